package com.zenvitec.buzzbenefit.buzznative

/**
 * Told what happens to the ad that a BuzzNative shows: impression, click, reward and participation.
 */
interface BuzzNativeAdEventsListener {
    fun onImpressed(buzzNativeAd: BuzzNativeAd)

    fun onClicked(buzzNativeAd: BuzzNativeAd)

    fun onRewardRequested(buzzNativeAd: BuzzNativeAd)

    fun onRewarded(buzzNativeAd: BuzzNativeAd, buzzRewardResult: BuzzRewardResult)

    fun onParticipated(buzzNativeAd: BuzzNativeAd)
}
