/*
 * Reports the injected user profile's gender under the key gender.
 */
package com.zenvitec.buzzscreen.sdk.params.collector;

import com.zenvitec.buzzscreen.sdk.UserProfile;

import com.zenvitec.buzzcore.utils.params.Collector;
import com.zenvitec.buzzcore.utils.params.annotation.Key;

import javax.inject.Inject;

/** The user's gender. */
@Key("gender")
public class GenderCollector implements Collector {
    private final UserProfile userProfile;

    @Inject
    public GenderCollector(UserProfile userProfile) {
        this.userProfile = userProfile;
    }

    @Override
    public String collect() {
        // The value is returned as the profile stores it, null included. SexCollector reads the
        // same value for the key sex.
        return userProfile.getGender();
    }
}
