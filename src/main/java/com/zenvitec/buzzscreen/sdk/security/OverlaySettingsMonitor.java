package com.zenvitec.buzzscreen.sdk.security;

import android.app.Activity;

/**
 * Watches the overlay permission setting after the user is sent to it, and brings the given
 * activity back once it is granted.
 */
public class OverlaySettingsMonitor {

    public static void startOverlaySettingsMonitor(Activity activity) {
        new com.zenvitec.lib.buzzsettingsmonitor.OverlaySettingsMonitor(activity, activity.getClass(), 0).run();
    }
}
