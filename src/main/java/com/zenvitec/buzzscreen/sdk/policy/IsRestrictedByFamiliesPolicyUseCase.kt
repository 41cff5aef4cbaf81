/*
 * Restricts the user only while BuzzScreen's families-policy mode is on, passing the profile's
 * birth year, or null without a profile, to FamiliesPolicy.isChild.
 */
package com.zenvitec.buzzscreen.sdk.policy

import com.zenvitec.buzzscreen.sdk.BuzzScreen

class IsRestrictedByFamiliesPolicyUseCase(private val buzzScreen: BuzzScreen) {

    operator fun invoke(): Boolean {
        return if (buzzScreen.isFamiliesPolicyModeEnabled) {
            val birthYear = buzzScreen.userProfile?.birthYear
            FamiliesPolicy().isChild(birthYear)
        } else {
            // FamiliesPolicy 모드가 Enable되어 있지 않은 경우에는 제한하지 않는다.
            false
        }
    }
}
