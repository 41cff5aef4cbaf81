/*
 * Adapts loader callbacks to the public load listener. A successful collection is copied into a
 * list, and errors are passed through unchanged.
 */
package com.zenvitec.buzzad.benefit.presentation.nativead

import com.zenvitec.buzzbenefit.BuzzAdError

internal class BuzzAdNativeLoadAdsListener(
    private val listener: BuzzAdNative.AdsLoadListener,
) : NativeAdLoader.OnAdsLoadedListener {
    override fun onAdsLoaded(nativeAds: Collection<NativeAd>) {
        listener.onAdsLoaded(nativeAds.toList())
    }

    override fun onLoadError(error: BuzzAdError) {
        listener.onLoadFailed(error)
    }
}
