/*
 * Keeps key/value data in a private SharedPreferences file. On set, every value is encoded to a
 * string with a pluggable Serializer (Gson by default); on get, the string is decoded with the
 * caller's class. Writes use apply, so set and delete report success once the edit is queued, not
 * once it reaches disk.
 */
package com.zenvitec.buzzad.benefit.core.io;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenvitec.buzzlib.logger.BuzzLog;

/**
 *  Implementation of {@link DataStore} based on Android Preference API.
 *
 */
public class PreferenceStore implements DataStore {

    private final SharedPreferences preferences;
    /**
     * Raw type: any value reaches serialize without a compile-time check, and a runtime mismatch
     * is caught in set, which then returns false.
     */
    private final Serializer serializer;

    public PreferenceStore(Context context, String name) {
        this(context, name, new GsonSerializer());
    }

    public PreferenceStore(Context context, String name, Serializer serializer) {
        preferences = context.getSharedPreferences(name,
                Context.MODE_PRIVATE);
        this.serializer = serializer;
    }

    @Override
    public synchronized boolean set(String key, Object value) {
        try {
            String serialized = serializer.serialize(value);
            // apply updates the in-memory map at once and writes to disk in the background, so a
            // later get in this process already sees the value.
            preferences.edit().putString(key, serialized).apply();
            return true;
        } catch (Throwable e) {
            BuzzLog.e("PreferenceStore", "Failed to set the data.", e);
        }
        return false;
    }

    @Override
    public <T> T get(String key, Class<T> cls) {
        // A missing key yields null here, so get returns null without calling the serializer.
        String serialized = preferences.getString(key, null);
        if (serialized != null) {
            try {
                // A serializer that returns null on failure also leads to null here, without
                // logging at this level.
                return (T) serializer.deserialize(serialized, cls);
            } catch (Throwable e) {
                BuzzLog.e("PreferenceStore", "Failed to load data.", e);
            }
        }
        return null;
    }

    /**
     * Delete the key from the store.
     * @param key
     * @return Always {@code true}.
     */
    @Override
    public boolean delete(String key) {
        preferences.edit().remove(key).apply();
        return true;
    }
}
