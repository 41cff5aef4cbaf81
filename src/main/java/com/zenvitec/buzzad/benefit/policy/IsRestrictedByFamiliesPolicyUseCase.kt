/*
 * Decides whether the current user profile or a given one is restricted. Only when families policy
 * mode is enabled in config does it ask FamiliesPolicy whether the profile's birth year counts as
 * a child; otherwise it returns false.
 */
package com.zenvitec.buzzad.benefit.policy

import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitBaseConfig
import com.zenvitec.buzzscreen.sdk.policy.FamiliesPolicy
import com.zenvitec.buzzad.benefit.core.models.UserProfileInternal

class IsRestrictedByFamiliesPolicyUseCase(
    private val config: BuzzAdBenefitBaseConfig,
    private val userProfileProvider: () -> UserProfileInternal,
) {
    private fun isRestrictedForBirthYear(birthYear: Int?): Boolean {
        return if (config.isFamiliesPolicyModeEnabled) FamiliesPolicy().isChild(birthYear) else false
    }

    operator fun invoke(): Boolean {
        return isRestrictedForBirthYear(userProfileProvider().birthYear)
    }

    operator fun invoke(userProfile: UserProfileInternal): Boolean {
        return isRestrictedForBirthYear(userProfile.birthYear)
    }

    /**
     * Unlike invoke, this ignores whether families policy mode is enabled.
     */
    fun isChild(birthYear: Int): Boolean {
        return FamiliesPolicy().isChild(birthYear)
    }

    val isFamiliesPolicyModeEnabled: Boolean get() = config.isFamiliesPolicyModeEnabled
}
