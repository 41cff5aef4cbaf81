package com.zenvitec.buzzscreen.sdk.feed.data.cache;

import com.zenvitec.buzzscreen.sdk.feed.data.model.Settings;

/** The feed settings that came with the last ad response. */
public interface SettingsCache {
    Settings getSettings();

    void setSettings(Settings settings);
}
