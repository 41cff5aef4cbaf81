package com.zenvitec.buzzad.benefit.buzzbanner

import com.zenvitec.buzzad.benefit.policy.IsRestrictedByFamiliesPolicyUseCase
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerAgeVerifierWrapper

/**
 * The benefit SDK's banner age verifier: the user counts as verified only when the benefit
 * profile is not restricted by the Families Policy. The check runs again on every call.
 */
internal class BuzzBannerFamiliesAgeVerifier(
    private val isRestrictedByFamiliesPolicyUseCase: IsRestrictedByFamiliesPolicyUseCase,
) : BuzzBannerAgeVerifierWrapper {
    override fun isVerified(): Boolean = !isRestrictedByFamiliesPolicyUseCase()
}
