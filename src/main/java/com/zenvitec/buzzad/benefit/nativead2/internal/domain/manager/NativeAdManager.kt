/*
 * Declares the contract for loading native ads in batches, getting or refreshing one ad by key,
 * peeking the next ad and disposing.
 */
package com.zenvitec.buzzad.benefit.nativead2.internal.domain.manager

import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzbenefit.BuzzAdError

interface NativeAdManager {
    suspend fun loadAds(requestAdCount: Int): Int

    @Throws(BuzzAdError::class)
    suspend fun getNativeAd(adKey: Int): NativeAd?

    fun peekNextNativeAd(): NativeAd?

    suspend fun refreshNativeAd(adKey: Int): NativeAd?

    fun dispose()
}
