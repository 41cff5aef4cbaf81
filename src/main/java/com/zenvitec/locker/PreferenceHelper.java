package com.zenvitec.locker;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The locker's own preferences file, opened once by init (BuzzLocker names it) and read and
 * written through static calls. Writes are applied asynchronously.
 */
public final class PreferenceHelper {
    private static SharedPreferences preferences;

    private PreferenceHelper() {
    }

    public static void init(Context context, String name) {
        preferences = context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getPreferences() {
        return preferences;
    }

    public static int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public static String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public static void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public static void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    /** An editor that clears every entry once applied. */
    public static SharedPreferences.Editor clear() {
        return preferences.edit().clear();
    }
}
