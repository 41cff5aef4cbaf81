/*
 * Declares the single suspending source of native ads, given a count and a first-request flag.
 */
package com.zenvitec.buzzad.benefit.nativead2.internal.domain.repository

import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd

interface NativeAdRepository {
    suspend fun loadNativeAds(
        adCount: Int,
        isFirstRequest: Boolean,
    ): List<NativeAd>
}
