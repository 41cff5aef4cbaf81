package com.zenvitec.buzzbenefit.interstitial

import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdLoader
import com.zenvitec.buzzbenefit.BuzzAdError

/**
 * Keeps the ads that a [BuzzInterstitial] loaded for its next show, and reports the load to the
 * app's listener.
 */
internal class BuzzInterstitialNativeAdEventListener(
    private val listener: BuzzInterstitialListener,
    private val interstitial: BuzzInterstitial,
) : NativeAdLoader.OnAdsLoadedListener {
    override fun onAdsLoaded(nativeAds: Collection<NativeAd>) {
        interstitial.nativeAds.clear()
        interstitial.nativeAds.addAll(nativeAds)
        if (nativeAds.isEmpty()) {
            listener.onAdLoadFailed(BuzzAdError(BuzzAdError.Type.EMPTY_RESPONSE))
        } else {
            listener.onAdLoaded()
        }
    }

    override fun onLoadError(error: BuzzAdError) {
        interstitial.nativeAds.clear()
        listener.onAdLoadFailed(error)
    }
}
