/*
 * Callable wrapper that asks NativeAdService to replace the ad bound to a key, emitting the new
 * ad.
 */
package com.zenvitec.buzzad.benefit.nativead2.internal.application

import io.reactivex.Single
import com.zenvitec.buzzad.benefit.nativead2.internal.domain.service.NativeAdService
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd

class RefreshNativeAdUseCase(
    private val nativeAdService: NativeAdService,
) {
    operator fun invoke(adKey: Int): Single<NativeAd?> = nativeAdService.refreshNativeAd(adKey)
}
