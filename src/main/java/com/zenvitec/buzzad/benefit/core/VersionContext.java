/*
 * Records in DataStore, per feature key, the version code at which something happened, and
 * compares the stored value with APP_VERSION_CODE to decide whether the current version still has
 * work to do. Two keys are tracked: one for the profile update and one for a video out-of-memory
 * event. The OOM flag is read from the store once, in the constructor, and then kept in memory,
 * where only markThisVersionOomOccurred changes it.
 */
package com.zenvitec.buzzad.benefit.core;

import com.zenvitec.buzzad.benefit.core.io.DataStore;

import javax.inject.Inject;

/**
 * Manages internal metadata to determine if certain changes exist.
 */
public class VersionContext {
    /**
     * Version code stored as the marker for this version.
     */
    private final static int APP_VERSION_CODE = 60710;
    private final static String USER_PROFILE_UPDATED_VERSION_KEY = "user-profile-updated-version-code";

    private final static String OOM_OCCURRED_VERSION_KEY = "oom-occurred-version-code";

    private final DataStore dataStore;
    private boolean videoOomOccurred;

    @Inject
    public VersionContext(DataStore dataStore) {
        this.dataStore = dataStore;
        // True when a stored OOM code exists and is not below APP_VERSION_CODE; a missing key
        // gives false.
        videoOomOccurred = isOomNotRecordedForThisVersion();
    }

    private boolean isOomNotRecordedForThisVersion() {
        return !isVersionCodeOutdated(OOM_OCCURRED_VERSION_KEY);
    }

    private boolean isVersionCodeOutdated(String key) {
        Integer versionCode = dataStore.get(key, Integer.class);
        // A missing key counts as outdated, so on a fresh install the profile update is reported
        // as still needed.
        return versionCode == null || versionCode < APP_VERSION_CODE;
    }

    private void storeCurrentVersionCode(String key) {
        dataStore.set(key, APP_VERSION_CODE);
    }

    public boolean isVideoOomOccurred() {
        return videoOomOccurred;
    }

    public void markProfileUpdatedForThisVersion() {
        storeCurrentVersionCode(USER_PROFILE_UPDATED_VERSION_KEY);
    }

    public void markThisVersionOomOccurred() {
        storeCurrentVersionCode(OOM_OCCURRED_VERSION_KEY);
        // Also set in memory, because the constructor reads the store only once.
        videoOomOccurred = true;
    }

    public boolean needToUpdateProfileForThisVersion() {
        return isVersionCodeOutdated(USER_PROFILE_UPDATED_VERSION_KEY);
    }
}
