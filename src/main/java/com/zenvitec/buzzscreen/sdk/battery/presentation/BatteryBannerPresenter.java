package com.zenvitec.buzzscreen.sdk.battery.presentation;

import com.zenvitec.buzzscreen.sdk.PreferenceStore;

/**
 * Decides whether the lock screen's battery-optimization banner shows: while the app is still
 * optimized, unless the user dismissed the banner within the last day.
 */
public class BatteryBannerPresenter {
    static final String KEY_DISMISSED_AT = "battery_guide_banner_dismissed_at";
    private static final long DISMISS_PERIOD_MILLIS = 24L * 60L * 60L * 1000L;

    private final PreferenceStore preferenceStore;
    private BatteryBannerView view;

    public BatteryBannerPresenter(PreferenceStore preferenceStore) {
        this.preferenceStore = preferenceStore;
    }

    public void setView(BatteryBannerView view) {
        this.view = view;
    }

    public void checkAvailability(boolean batteryOptimized) {
        long dismissedAt = preferenceStore.getLong(KEY_DISMISSED_AT, 0L);
        if (batteryOptimized && System.currentTimeMillis() - dismissedAt >= DISMISS_PERIOD_MILLIS) {
            view.show();
        } else {
            view.hide();
        }
    }

    public void dismiss() {
        preferenceStore.putLong(KEY_DISMISSED_AT, System.currentTimeMillis());
        view.hide();
    }
}
