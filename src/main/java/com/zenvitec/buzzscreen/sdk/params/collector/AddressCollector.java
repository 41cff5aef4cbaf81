package com.zenvitec.buzzscreen.sdk.params.collector;

import com.zenvitec.buzzscreen.sdk.UserProfile;

import com.zenvitec.buzzcore.utils.params.Collector;
import com.zenvitec.buzzcore.utils.params.annotation.Key;

import javax.inject.Inject;

/** The user's address; the SDK's profile keeps none. */
@Key("address")
public class AddressCollector implements Collector {
    private final UserProfile userProfile;

    @Inject
    public AddressCollector(UserProfile userProfile) {
        this.userProfile = userProfile;
    }

    @Override
    public String collect() {
        // The profile holds no address; the parameter is left out.
        return null;
    }
}
