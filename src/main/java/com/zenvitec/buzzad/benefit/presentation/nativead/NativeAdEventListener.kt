package com.zenvitec.buzzad.benefit.presentation.nativead

import com.zenvitec.buzzbenefit.buzznative.BuzzRewardResult

/**
 * Told of what happens to a NativeAd: impression, click, participation and reward.
 */
interface NativeAdEventListener {
    fun onImpressed(nativeAd: NativeAd)

    fun onClicked(nativeAd: NativeAd)

    fun onParticipated(nativeAd: NativeAd)

    fun onRewardRequested(nativeAd: NativeAd)

    fun onRewarded(nativeAd: NativeAd, nativeAdBuzzRewardResult: BuzzRewardResult?)
}
