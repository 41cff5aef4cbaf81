package com.zenvitec.buzzad.benefit.nativead2.internal.domain.service

import ba.y_2
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd

internal interface NativeAdService {
    fun loadAds(requestAdCount: Int): y_2<Int>
    fun getNativeAd(adKey: Int): y_2<NativeAd?>
    /**
     * Returns at once rather than through y_2, and null is allowed.
     */
    fun peekNextNativeAd(): NativeAd?
    fun refreshNativeAd(adKey: Int): y_2<NativeAd?>
}
