package com.zenvitec.buzzscreen.sdk.security;

import com.zenvitec.buzzscreen.sdk.PreferenceStore;
import com.zenvitec.buzzscreen.sdk.config.ConfigPreferenceStore;

/**
 * Whether the user opted out of showing the lock screen over the secure system lock screen (STU
 * opt-out), and whether the server allows that opt-out at all.
 */
public class SecurityPreferenceHelper {
    static final String KEY_STU_OPT_OUT = "STU_OPT_OUT";

    private final PreferenceStore preferenceStore;
    private final ConfigPreferenceStore configPreferenceStore;

    public SecurityPreferenceHelper(PreferenceStore preferenceStore, ConfigPreferenceStore configPreferenceStore) {
        this.preferenceStore = preferenceStore;
        this.configPreferenceStore = configPreferenceStore;
    }

    public boolean isSTUOptOutEnabled() {
        return configPreferenceStore.isSTUOptOutEnabled();
    }

    public boolean isSTUOptOut() {
        return preferenceStore.getBoolean(KEY_STU_OPT_OUT, false);
    }
}
