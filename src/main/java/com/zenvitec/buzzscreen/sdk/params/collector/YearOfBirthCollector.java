/*
 * Reports the injected user profile's birth year under year_of_birth.
 */
package com.zenvitec.buzzscreen.sdk.params.collector;

import com.zenvitec.buzzscreen.sdk.UserProfile;

import com.zenvitec.buzzcore.utils.params.Collector;
import com.zenvitec.buzzcore.utils.params.annotation.Key;

import javax.inject.Inject;

/** The user's year of birth; null when unknown. */
@Key("year_of_birth")
public class YearOfBirthCollector implements Collector {
    private final UserProfile userProfile;

    @Inject
    public YearOfBirthCollector(UserProfile userProfile) {
        this.userProfile = userProfile;
    }

    @Override
    public String collect() {
        int year = userProfile.getBirthYear();
        // A stored 0 stands for an unknown year and gives null. Any other value is sent as decimal
        // text, for example 1990 gives "1990".
        return year == 0 ? null : String.valueOf(year);
    }
}
