/*
 * Reads the stored session key from the injected preference store and reports it under
 * session_key.
 */
package com.zenvitec.buzzscreen.sdk.params.collector;

import com.zenvitec.buzzscreen.sdk.PreferenceStore;

import com.zenvitec.buzzcore.utils.params.Collector;
import com.zenvitec.buzzcore.utils.params.annotation.Key;

import javax.inject.Inject;

/** The session key that the last session call stored. */
@Key("session_key")
public class SessionKeyCollector implements Collector {
    private final PreferenceStore preferenceStore;

    @Inject
    public SessionKeyCollector(PreferenceStore preferenceStore) {
        this.preferenceStore = preferenceStore;
    }

    @Override
    public String collect() {
        // The preference name matches the params key. The result is null until some session key
        // has been stored.
        return preferenceStore.getString("session_key", null);
    }
}
