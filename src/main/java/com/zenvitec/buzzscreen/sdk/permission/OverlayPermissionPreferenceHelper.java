package com.zenvitec.buzzscreen.sdk.permission;

import com.zenvitec.buzzcore.utils.TimeUtils;
import com.zenvitec.buzzscreen.sdk.PreferenceStore;
import com.zenvitec.buzzscreen.sdk.config.ConfigPreferenceStore;

import javax.inject.Inject;

/**
 * When the overlay permission guide may show again: it is forced when the server's config says
 * so, and otherwise shows once per configured period after it was last shown.
 */
public class OverlayPermissionPreferenceHelper {
    static final String KEY_GUIDE_LAST_SHOWN = "overlay_permission_guide_last_shown";

    private final PreferenceStore preferenceStore;
    private final ConfigPreferenceStore configPreferenceStore;

    @Inject
    public OverlayPermissionPreferenceHelper(PreferenceStore preferenceStore, ConfigPreferenceStore configPreferenceStore) {
        this.preferenceStore = preferenceStore;
        this.configPreferenceStore = configPreferenceStore;
    }

    public boolean isGuideForced() {
        return configPreferenceStore.isOverlayPermissionGuideForced();
    }

    public boolean isGuidePeriodPassed() {
        int lastShown = preferenceStore.getInt(KEY_GUIDE_LAST_SHOWN, 0);
        return TimeUtils.getCurrentTimestamp() - lastShown >= configPreferenceStore.getOverlayPermissionGuidePeriodInSec();
    }

    public void markGuideLastShownTimestamp() {
        preferenceStore.putInt(KEY_GUIDE_LAST_SHOWN, TimeUtils.getCurrentTimestamp());
    }
}
