package com.zenvitec.buzzcore.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * What the running OS version and the granted permissions allow.
 */
public final class CompatibilityUtils {
    private CompatibilityUtils() {
    }

    /**
     * Video ads play from Jelly Bean (API 16) on.
     */
    public static boolean isVideoAvailable(int sdkVersion) {
        return sdkVersion >= Build.VERSION_CODES.JELLY_BEAN;
    }

    /**
     * Call state can be read before Android 12, or later with READ_PHONE_STATE granted.
     */
    public static boolean canCheckCallState(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.S
                || context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
    }
}
