/*
 * Saves the feed settings by turning them into JSON with Gson and putting the string in the
 * preference store. Reading parses the stored string back into settings.
 */
package com.zenvitec.buzzscreen.sdk.feed.data.cache;

import com.google.gson.Gson;
import com.zenvitec.buzzscreen.sdk.PreferenceStore;
import com.zenvitec.buzzscreen.sdk.feed.data.model.Settings;

import javax.inject.Inject;

/** Keeps the feed settings as JSON in the SDK's preferences; null until the first ad response. */
public class SettingsCachePreferenceStore implements SettingsCache {
    private static final String KEY_SETTINGS = "feed_settings";

    private final PreferenceStore preferenceStore;
    private final Gson gson = new Gson();

    @Inject
    public SettingsCachePreferenceStore(PreferenceStore preferenceStore) {
        this.preferenceStore = preferenceStore;
    }

    @Override
    public Settings getSettings() {
        String json = preferenceStore.getString(KEY_SETTINGS, null);
        // A missing entry skips Gson and answers null. Otherwise, the stored JSON is parsed into a
        // new Settings object on every call.
        return json == null ? null : gson.fromJson(json, Settings.class);
    }

    @Override
    public void setSettings(Settings settings) {
        // Gson writes a null settings object as the text null, which reads back as null.
        preferenceStore.putString(KEY_SETTINGS, gson.toJson(settings));
    }
}
