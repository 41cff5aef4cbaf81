/*
 * Stores the session key in the SDK's preference store under one fixed key. getSessionKey asks for
 * it with null as the default, and setSessionKey writes the given string under the same key.
 */
package com.zenvitec.buzzscreen.sdk.feed.data.cache;

import com.zenvitec.buzzscreen.sdk.PreferenceStore;

import javax.inject.Inject;

/** Keeps the session key under "session_key", where the session key collector reads it. */
public class SessionCachePreferenceStore implements SessionCache {
    /**
     * Package-visible, so other code in this package reads the same entry. Changing the value
     * would lose keys already saved on devices.
     */
    static final String KEY_SESSION_KEY = "session_key";

    private final PreferenceStore preferenceStore;

    @Inject
    public SessionCachePreferenceStore(PreferenceStore preferenceStore) {
        this.preferenceStore = preferenceStore;
    }

    @Override
    public String getSessionKey() {
        return preferenceStore.getString(KEY_SESSION_KEY, null);
    }

    @Override
    public void setSessionKey(String sessionKey) {
        preferenceStore.putString(KEY_SESSION_KEY, sessionKey);
    }
}
