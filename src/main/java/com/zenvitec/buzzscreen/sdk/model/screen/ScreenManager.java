/*
 * Wraps DeviceUtils.isScreenOn with a stored context, so callers can ask about the screen without
 * a Context. Each call queries the device anew.
 */
package com.zenvitec.buzzscreen.sdk.model.screen;

import android.content.Context;

import com.zenvitec.buzzcore.utils.DeviceUtils;

/**
 * Answers whether the screen is on now.
 */
public class ScreenManager {
    private final Context context;

    public ScreenManager(Context context) {
        this.context = context;
    }

    public boolean isScreenOn() {
        return DeviceUtils.isScreenOn(context);
    }
}
