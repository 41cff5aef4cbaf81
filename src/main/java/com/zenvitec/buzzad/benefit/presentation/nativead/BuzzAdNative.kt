package com.zenvitec.buzzad.benefit.presentation.nativead

import com.zenvitec.buzzbenefit.BuzzAdError

/**
 * The native-ad loading entry's callback type, as BuzzAdNativeLoadAdsListener hands the loaded ads on.
 */
class BuzzAdNative {
    interface AdsLoadListener {
        fun onAdsLoaded(nativeAds: List<NativeAd>)

        fun onLoadFailed(error: BuzzAdError)
    }
}
