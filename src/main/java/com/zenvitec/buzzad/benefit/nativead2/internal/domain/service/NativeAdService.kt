package com.zenvitec.buzzad.benefit.nativead2.internal.domain.service

import io.reactivex.Single
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd

interface NativeAdService {
    fun loadAds(requestAdCount: Int): Single<Int>
    fun getNativeAd(adKey: Int): Single<NativeAd?>
    /**
     * Returns at once rather than through Single, and null is allowed.
     */
    fun peekNextNativeAd(): NativeAd?
    fun refreshNativeAd(adKey: Int): Single<NativeAd?>
}
