/*
 * Keeps server-sent config values in a PreferenceStore and reads them back with fixed defaults.
 * setConfigs() takes a list of key/value pairs, writes only the six keys named in PrefKeys, and
 * converts each value to the type its getter reads; values that fail the check are skipped. The
 * in-memory initiated flag records that setConfigs() ran on this instance, and the scheduler and
 * retry worker use it to decide whether to keep retrying.
 */
package com.zenvitec.buzzscreen.sdk.config;

import com.zenvitec.buzzcore.utils.StringUtils;
import com.zenvitec.buzzlib.logger.BuzzLog;
import com.zenvitec.buzzscreen.sdk.PreferenceStore;
import com.zenvitec.buzzscreen.sdk.config.data.Config;

import java.util.List;

import javax.inject.Inject;

public class ConfigPreferenceStore {
    private PreferenceStore preferenceStore;

    /**
     * Not persisted: it starts false for each new instance, even when values from an earlier run
     * are already stored.
     */
    private boolean initiated = false;

    @Inject
    public ConfigPreferenceStore(PreferenceStore preferenceStore) {
        this.preferenceStore = preferenceStore;
    }

    public boolean isInitiated() {
        return initiated;
    }

    /**
     * Returns false for an empty key or a null value or type. For Integer and Long it parses the
     * value and rejects text that fails, such as "abc" or "99999999999", which overflows int; for
     * String and Boolean only the null and empty checks apply.
     */
    private boolean isValidEntry(String key, String value, Class valueType) {

        if (StringUtils.isEmpty(key) || value == null || valueType == null) {
            return false;
        }

        try {
            if (valueType == Integer.class) {
                Integer.parseInt(value);

            } else if (valueType == Long.class) {
                Long.parseLong(value);

            }

            return true;
        } catch (Throwable e) {
            BuzzLog.w("ConfigPreferenceStore", "Something is wrong on key[" + key + "], value[" + value + "]", e);

            return false;
        }
    }

    public boolean isBatteryOptimizationGuideAvailable() {
        // True only when a non-empty URL was stored; the empty-string default makes a missing key
        // read as unavailable.
        return StringUtils.isNotEmpty(
                preferenceStore.getString(PrefKeys.BATTERY_OPTIMIZATION_GUIDE_PAGE_URL, ""));
    }

    public boolean isOverlayPermissionGuideForced() {
        return preferenceStore.getBoolean(PrefKeys.OVERLAY_PERMISSION_GUIDE_FORCED, false);
    }

    public boolean isSTUOptOutEnabled() {
        return preferenceStore.getBoolean(PrefKeys.STU_OPT_OUT_ENABLED, false);
    }

    public int getSTUOptOutViewCountThreshold() {
        int defaultThreshold = 5;
        return preferenceStore.getInt(PrefKeys.STU_OPT_OUT_VIEW_COUNT_THRESHOLD, defaultThreshold);
    }

    public int getOverlayPermissionGuidePeriodInSec() {
        return preferenceStore.getInt(PrefKeys.OVERLAY_PERMISSION_GUIDE_PERIOD_IN_SEC, 0);
    }

    public String getBatteryOptimizationGuidePageUrl() {
        return preferenceStore.getString(PrefKeys.BATTERY_OPTIMIZATION_GUIDE_PAGE_URL, "");
    }

    public String getYoutubeKey() {
        return preferenceStore.getString(PrefKeys.YOUTUBE_KEY, "");
    }

    /**
     * Unknown keys and invalid values are skipped without a trace, so a stored value stays until a
     * valid one replaces it. initiated turns true even for an empty list; a null list throws
     * before reaching that line.
     */
    public void setConfigs(List<Config> configs) {
        for (Config config : configs) {
            String key = config.getKey();
            String value = config.getValue();

            if (PrefKeys.BATTERY_OPTIMIZATION_GUIDE_PAGE_URL.equals(key) &&
                    isValidEntry(key, value, String.class)) {
                preferenceStore.putString(key, value);

            } else if (PrefKeys.YOUTUBE_KEY.equals(key) &&
                    isValidEntry(key, value, String.class)) {
                preferenceStore.putString(key, value);

            } else if (PrefKeys.STU_OPT_OUT_ENABLED.equals(key) &&
                    isValidEntry(key, value, Boolean.class)) {
                // parseBoolean maps "true" in any letter case to true and every other text,
                // including "yes" or "1", to false.
                preferenceStore.putBoolean(key, Boolean.parseBoolean(value));

            } else if (PrefKeys.STU_OPT_OUT_VIEW_COUNT_THRESHOLD.equals(key) &&
                    isValidEntry(key, value, Integer.class)) {
                preferenceStore.putInt(key, Integer.parseInt(value));

            } else if (PrefKeys.OVERLAY_PERMISSION_GUIDE_FORCED.equals(key) &&
                    isValidEntry(key, value, Boolean.class)) {
                preferenceStore.putBoolean(key, Boolean.parseBoolean(value));

            } else if (PrefKeys.OVERLAY_PERMISSION_GUIDE_PERIOD_IN_SEC.equals(key) &&
                    isValidEntry(key, value, Integer.class)) {
                preferenceStore.putInt(key, Integer.parseInt(value));

            }
        }

        initiated = true;
    }

    public interface PrefKeys {
        String BATTERY_OPTIMIZATION_GUIDE_PAGE_URL = "BATTERY_OPTIMIZATION_GUIDE_PAGE_URL";

        String YOUTUBE_KEY = "YOUTUBE_KEY";

        String STU_OPT_OUT_ENABLED = "STU_OPT_OUT_ENABLED";
        String STU_OPT_OUT_VIEW_COUNT_THRESHOLD = "STU_OPT_OUT_VIEW_COUNT_THRESHOLD";

        String OVERLAY_PERMISSION_GUIDE_FORCED = "OVERLAY_PERMISSION_GUIDE_FORCED";
        String OVERLAY_PERMISSION_GUIDE_PERIOD_IN_SEC = "OVERLAY_PERMISSION_GUIDE_PERIOD_IN_SEC";
    }
}
