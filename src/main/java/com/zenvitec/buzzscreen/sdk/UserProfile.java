package com.zenvitec.buzzscreen.sdk;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * The user whom the SDK reports to its servers. Every value is kept in the SDK's
 * {@link PreferenceStore}, so it outlives the process; the device id is the one that the init
 * call of the server hands back.
 */
public class UserProfile {
    static final String KEY_USER_ID = "user_id";
    static final String KEY_USER_DEVICE_ID = "user_device_id";
    static final String KEY_BIRTH_YEAR = "birth_year";
    static final String KEY_GENDER = "gender";
    static final String KEY_REGION = "region";
    static final String KEY_SESSION_KEY = "session_key";
    static final String KEY_FAVORITE_CATEGORIES = "favorite_categories";
    static final String KEY_FORCE_ALLOCATION_PULL = "force_allocation_pull";

    public static final String GENDER_MALE = "M";
    public static final String GENDER_FEMALE = "F";

    private final PreferenceStore preferenceStore;

    @Inject
    public UserProfile(Context context, PreferenceStore preferenceStore) {
        this.preferenceStore = preferenceStore;
    }

    public String getUserId() {
        return preferenceStore.getString(KEY_USER_ID, null);
    }

    /** Another user's device id is not this user's: the device registers anew for the new user. */
    public void setUserId(String userId) {
        if (!isSameUser(userId)) {
            setUserDeviceId(0);
        }
        preferenceStore.putString(KEY_USER_ID, userId);
    }

    public int getUserDeviceId() {
        return preferenceStore.getInt(KEY_USER_DEVICE_ID, 0);
    }

    public void setUserDeviceId(int userDeviceId) {
        preferenceStore.putInt(KEY_USER_DEVICE_ID, userDeviceId);
    }

    public int getBirthYear() {
        return preferenceStore.getInt(KEY_BIRTH_YEAR, 0);
    }

    public void setBirthYear(int birthYear) {
        preferenceStore.putInt(KEY_BIRTH_YEAR, birthYear);
    }

    public String getGender() {
        return preferenceStore.getString(KEY_GENDER, "");
    }

    public void setGender(String gender) {
        preferenceStore.putString(KEY_GENDER, gender);
    }

    public String getRegion() {
        return preferenceStore.getString(KEY_REGION, "");
    }

    public void setRegion(String region) {
        preferenceStore.putString(KEY_REGION, region);
    }

    public String getSessionKey() {
        return preferenceStore.getString(KEY_SESSION_KEY, null);
    }

    public void setSessionKey(String sessionKey) {
        preferenceStore.putString(KEY_SESSION_KEY, sessionKey);
    }

    public List<String> getFavoriteCategories() {
        String joined = preferenceStore.getString(KEY_FAVORITE_CATEGORIES, "");
        if (TextUtils.isEmpty(joined)) {
            return new ArrayList<>();
        }
        return new ArrayList<>(Arrays.asList(joined.split(",")));
    }

    public void setFavoriteCategories(List<String> categories) {
        preferenceStore.putString(KEY_FAVORITE_CATEGORIES, TextUtils.join(",", categories));
    }

    /** A pull is forced once after the profile changed; the flag clears when it is read. */
    public boolean isForceAllocationPullEnabled() {
        boolean enabled = preferenceStore.getBoolean(KEY_FORCE_ALLOCATION_PULL, false);
        if (enabled) {
            preferenceStore.putBoolean(KEY_FORCE_ALLOCATION_PULL, false);
        }
        return enabled;
    }

    public void setForceAllocationPullEnabled(boolean enabled) {
        preferenceStore.putBoolean(KEY_FORCE_ALLOCATION_PULL, enabled);
    }

    public boolean isSameUser(String userId) {
        return TextUtils.equals(getUserId(), userId);
    }
}
