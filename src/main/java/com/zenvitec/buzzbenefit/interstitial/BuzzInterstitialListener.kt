package com.zenvitec.buzzbenefit.interstitial

import com.zenvitec.buzzbenefit.BuzzAdError

/**
 * Receives the load result of a [BuzzInterstitial] and the events of the screen it shows.
 */
interface BuzzInterstitialListener {
    fun onAdLoaded()

    fun onAdLoadFailed(error: BuzzAdError?)

    fun onAdClicked() {}

    fun onAdClosed() {}
}
