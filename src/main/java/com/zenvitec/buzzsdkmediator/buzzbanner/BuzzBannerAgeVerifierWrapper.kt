package com.zenvitec.buzzsdkmediator.buzzbanner

import com.zenvitec.buzzbanner.BuzzBannerAgeVerifier

/**
 * The mediator's age verifier: the SDK asks it whether the user may see banner ads.
 */
interface BuzzBannerAgeVerifierWrapper : BuzzBannerAgeVerifier {
    fun isVerified(): Boolean
}
