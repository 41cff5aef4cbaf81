/*
 * Callable wrapper that forwards an ad key to NativeAdService and returns its Single, which may
 * emit null, unchanged.
 */
package com.zenvitec.buzzad.benefit.nativead2.internal.application

import io.reactivex.Single
import com.zenvitec.buzzad.benefit.nativead2.internal.domain.service.NativeAdService
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd

class GetNativeAdUseCase(
    private val nativeAdService: NativeAdService,
) {
    operator fun invoke(adKey: Int): Single<NativeAd?> = nativeAdService.getNativeAd(adKey)
}
