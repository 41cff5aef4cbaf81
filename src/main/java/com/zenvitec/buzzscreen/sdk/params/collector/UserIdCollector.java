/*
 * Reports the injected user profile's user id under user_id.
 */
package com.zenvitec.buzzscreen.sdk.params.collector;

import com.zenvitec.buzzscreen.sdk.UserProfile;

import com.zenvitec.buzzcore.utils.params.Collector;
import com.zenvitec.buzzcore.utils.params.annotation.Key;

import javax.inject.Inject;

/** The publisher's user id. */
@Key("user_id")
public class UserIdCollector implements Collector {
    private final UserProfile userProfile;

    @Inject
    public UserIdCollector(UserProfile userProfile) {
        this.userProfile = userProfile;
    }

    @Override
    public String collect() {
        // The id is returned as stored. UnitDeviceTokenCollector sends the same field, but reads
        // it through the BuzzScreen singleton's profile.
        return userProfile.getUserId();
    }
}
