package com.zenvitec.buzzscreen.sdk.model.screen;

import android.content.Context;
import android.os.PowerManager;

/**
 * Answers whether the screen is on now.
 */
public class ScreenManager {
    private final Context context;

    public ScreenManager(Context context) {
        this.context = context;
    }

    public boolean isScreenOn() {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return powerManager != null && powerManager.isInteractive();
    }
}
