package com.zenvitec.buzzscreen.sdk.buzzbanner

import com.zenvitec.buzzscreen.sdk.policy.IsRestrictedByFamiliesPolicyUseCase
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerAgeVerifierWrapper

/**
 * The verifier that reports the user as verified only when the user is not restricted
 * by the Families Policy.
 */
internal class BuzzBannerFamiliesAgeVerifier(
    private val isRestrictedByFamiliesPolicyUseCase: IsRestrictedByFamiliesPolicyUseCase,
) : BuzzBannerAgeVerifierWrapper {
    /**
     * Inverts the restriction check and re-runs it on every call, so policy changes apply right
     * away.
     */
    override fun isVerified(): Boolean = !isRestrictedByFamiliesPolicyUseCase()
}
