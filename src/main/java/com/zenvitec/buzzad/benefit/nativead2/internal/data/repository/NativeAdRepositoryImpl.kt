/*
 * Loads native ads for one unit through a single NativeAdLoader. Each call builds loader params
 * from the requested count and a first-request flag, then runs the load on the IO dispatcher under
 * a five-second timeout.
 */
package com.zenvitec.buzzad.benefit.nativead2.internal.data.repository

import com.zenvitec.buzzad.benefit.nativead2.internal.domain.repository.NativeAdRepository
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdLoader
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdLoaderParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

internal class NativeAdRepositoryImpl(
    unitId: String,
) : NativeAdRepository {
    private val adLoader = NativeAdLoader(unitId)

    private suspend fun remoteLoadNativeAds(
        adCount: Int?,
        isFirstRequest: Boolean,
    ): List<NativeAd> {
        // Image types are always turned off, and the refresh flag is true exactly when the caller
        // marks the call as the first request.
        val params =
            NativeAdLoaderParams.Builder()
                .count(adCount)
                .imageTypesEnabled(false)
                .refresh(isFirstRequest)
                .build()
        return withContext(Dispatchers.IO) {
            // If the load takes longer than 5000 ms, withTimeout cancels it and throws
            // TimeoutCancellationException to the caller instead of returning a list.
            withTimeout(5000) {
                // NOTE: 피드에서 사용되는 Native Ad 의 경우 [imageTypesEnabled] 값이 항상 [false] 입니다.
                adLoader.loadAds(params)
            }
        }
    }

    override suspend fun loadNativeAds(
        adCount: Int,
        isFirstRequest: Boolean,
    ): List<NativeAd> {
        return remoteLoadNativeAds(adCount, isFirstRequest)
    }

    companion object
}
