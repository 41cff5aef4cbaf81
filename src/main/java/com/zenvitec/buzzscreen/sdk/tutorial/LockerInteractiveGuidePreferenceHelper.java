/*
 * Keeps the interactive guide's settings and progress in a PreferenceStore. The host's config is
 * written as one JSON string and parsed back with Gson on every getter call. Without a stored
 * config, each config getter gives null, 0 or false. Progress consists of the last completed step,
 * a completion flag and the start hour. isExpired compares the start hour with the configured
 * duration, so the guide can expire only after setStartedAtInHour has been called.
 */
package com.zenvitec.buzzscreen.sdk.tutorial;

import com.google.gson.Gson;
import com.zenvitec.buzzcore.utils.TimeUtils;
import com.zenvitec.buzzscreen.sdk.PreferenceStore;

/**
 * The interactive guide's settings and progress: the host's {@link InteractiveGuideConfig} (kept
 * as JSON), the last completed step, when the guide started and whether it was completed.
 */
public class LockerInteractiveGuidePreferenceHelper {
    static final String KEY_CONFIG = "interactive_guide_config";
    static final String KEY_STEP = "interactive_guide_step";
    static final String KEY_COMPLETED = "interactive_guide_completed";
    static final String KEY_STARTED_AT_IN_HOUR = "interactive_guide_started_at_in_hour";
    /**
     * One hour is 3,600,000 ms.
     */
    private static final long HOUR_IN_MILLIS = 60L * 60L * 1000L;

    private final PreferenceStore preferenceStore;

    public LockerInteractiveGuidePreferenceHelper(PreferenceStore preferenceStore) {
        this.preferenceStore = preferenceStore;
    }

    public void setConfig(InteractiveGuideConfig config) {
        preferenceStore.putString(KEY_CONFIG, config == null ? null : config.toJsonString());
    }

    private InteractiveGuideConfig getConfig() {
        String json = preferenceStore.getString(KEY_CONFIG, null);
        // The config is parsed afresh on each call, so a config set after this helper was made is
        // seen at once.
        return json == null ? null : new Gson().fromJson(json, InteractiveGuideConfig.class);
    }

    public boolean isEnabled() {
        InteractiveGuideConfig config = getConfig();
        return config != null && config.isEnabled();
    }

    public InteractiveGuideConfig.Type getType() {
        InteractiveGuideConfig config = getConfig();
        return config == null ? null : config.getType();
    }

    public String getLandingUrl() {
        InteractiveGuideConfig config = getConfig();
        return config == null ? null : config.getLandingUrl();
    }

    public String getLandingImageUrl() {
        InteractiveGuideConfig config = getConfig();
        return config == null ? null : config.getLandingImageUrl();
    }

    public int getLandingImageResourceId() {
        InteractiveGuideConfig config = getConfig();
        return config == null ? 0 : config.getLandingImageResourceId();
    }

    public int getDurationInHour() {
        InteractiveGuideConfig config = getConfig();
        return config == null ? 0 : config.getDurationInHour();
    }

    /** The last completed step, -1 while none is. */
    public int getStep() {
        return preferenceStore.getInt(KEY_STEP, -1);
    }

    public void setStep(int step) {
        preferenceStore.putInt(KEY_STEP, step);
    }

    public boolean isCompleted() {
        return preferenceStore.getBoolean(KEY_COMPLETED, false);
    }

    public void setCompleted(boolean completed) {
        preferenceStore.putBoolean(KEY_COMPLETED, completed);
    }

    /** The hour (since the epoch) the guide started in, 0 before it started. */
    public long getStartedAtInHour() {
        return preferenceStore.getLong(KEY_STARTED_AT_IN_HOUR, 0L);
    }

    public void setStartedAtInHour() {
        // The stored value is whole hours since the epoch with the remainder dropped, so a start
        // at 10:59 counts from 10:00.
        preferenceStore.putLong(KEY_STARTED_AT_IN_HOUR, TimeUtils.getCurrentTimeMillis() / HOUR_IN_MILLIS);
    }

    /** The guide runs out the configured number of hours after it started. */
    public boolean isExpired() {
        long startedAt = getStartedAtInHour();
        // A start hour of 0 means the guide never expires. For example, a guide started at hour
        // 480000 with a duration of 24 expires from hour 480024 on, and a duration of 0, which is
        // also what no config gives, expires it as soon as it has started.
        return startedAt != 0L
                && TimeUtils.getCurrentTimeMillis() / HOUR_IN_MILLIS - startedAt >= getDurationInHour();
    }
}
