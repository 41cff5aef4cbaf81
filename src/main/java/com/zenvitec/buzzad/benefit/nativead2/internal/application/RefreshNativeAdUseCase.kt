package com.zenvitec.buzzad.benefit.nativead2.internal.application

import reactive.AsyncResult
import com.zenvitec.buzzad.benefit.nativead2.internal.domain.service.NativeAdService
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd

class RefreshNativeAdUseCase(
    private val nativeAdService: NativeAdService,
) {
    /**
     * Uses the prefetched ad when one exists, otherwise the ad loaded by this call.
     */
    operator fun invoke(adKey: Int): AsyncResult<NativeAd?> = nativeAdService.refreshNativeAd(adKey)
}
