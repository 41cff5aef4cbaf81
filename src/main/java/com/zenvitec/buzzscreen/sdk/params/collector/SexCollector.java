/*
 * Reports the injected user profile's gender a second time, under the key sex.
 */
package com.zenvitec.buzzscreen.sdk.params.collector;

import com.zenvitec.buzzscreen.sdk.UserProfile;

import com.zenvitec.buzzcore.utils.params.Collector;
import com.zenvitec.buzzcore.utils.params.annotation.Key;

import javax.inject.Inject;

/** The user's gender under the key sex. */
@Key("sex")
public class SexCollector implements Collector {
    private final UserProfile userProfile;

    @Inject
    public SexCollector(UserProfile userProfile) {
        this.userProfile = userProfile;
    }

    @Override
    public String collect() {
        // This is the same read as GenderCollector's, null included, so both keys always carry
        // equal values within one collection.
        return userProfile.getGender();
    }
}
