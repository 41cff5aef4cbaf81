/*
 * Wraps one private SharedPreferences file in typed get and put pairs that the SDK's other stores
 * share. Getters return the given default when a key is absent. Every put and remove opens its own
 * editor and commits with apply(), which changes the in-memory values at once and writes to disk
 * in the background, so a read right after a put sees the new value.
 */
package com.zenvitec.buzzscreen.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;

/**
 * The SDK's key-value store: one private SharedPreferences file that the SDK's settings, user
 * profile and flags share.
 */
public class PreferenceStore {
    /**
     * Any code that opens a preferences file of this name reads and writes the same values.
     */
    static final String NAME = "buzzscreen_preferences";

    private final SharedPreferences preferences;

    @Inject
    public PreferenceStore(Context context) {
        // The application context is used so the store holds no reference to whichever activity or
        // service created it.
        this.preferences = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void putString(String key, String value) {
        // Each put is applied on its own, so several puts in a row are not one atomic change.
        preferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public boolean contains(String key) {
        return preferences.contains(key);
    }

    /**
     * After removal contains returns false and every getter falls back to its default.
     */
    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }
}
