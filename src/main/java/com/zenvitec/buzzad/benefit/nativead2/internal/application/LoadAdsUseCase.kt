/*
 * Callable wrapper forwarding an ad key to NativeAdService.loadAds, whose Single emits the loaded
 * count.
 */
package com.zenvitec.buzzad.benefit.nativead2.internal.application

import io.reactivex.Single
import com.zenvitec.buzzad.benefit.nativead2.internal.domain.service.NativeAdService

class LoadAdsUseCase(
    private val nativeAdService: NativeAdService,
) {
    operator fun invoke(adKey: Int): Single<Int> = nativeAdService.loadAds(adKey)
}
