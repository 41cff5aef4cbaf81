/*
 * Fills a NativeAdCache from the repository and serves ads by key. loadAds must run first: it
 * resets the cache, fills the pool and, with auto refresh on, tries to preload one reserve ad.
 * getNativeAd turns a missing cache entry into a CLIENT_ERROR. refreshNativeAd loads one ad and
 * lets the cache swap in the reserve.
 */
package com.zenvitec.buzzad.benefit.nativead2.internal.data.manager

import com.zenvitec.buzzad.benefit.nativead.domain.RemoteConfigRepository
import com.zenvitec.buzzad.benefit.nativead2.internal.data.cache.NativeAdCache
import com.zenvitec.buzzad.benefit.nativead2.internal.domain.manager.NativeAdManager
import com.zenvitec.buzzad.benefit.nativead2.internal.domain.repository.NativeAdRepository
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzbenefit.BuzzAdError

internal class NativeAdManagerImpl(
    private val nativeAdRepository: NativeAdRepository,
    private val nativeRemoteConfig: RemoteConfigRepository,
) : NativeAdManager {
    private var cache = NativeAdCache()

    override fun dispose() {
        cache.dispose()
    }

    override suspend fun getNativeAd(adKey: Int): NativeAd {
        return cache.getAd(adKey) ?: throw BuzzAdError(BuzzAdError.Type.CLIENT_ERROR)
    }

    override suspend fun loadAds(requestAdCount: Int): Int {
        // Clearing first means a repeated load drops every earlier key mapping and reserve.
        cache.clear()

        val isAutoRefreshEnabled = nativeRemoteConfig.isAutoRefreshEnabled()
        val ads = nativeAdRepository.loadNativeAds(requestAdCount, isFirstRequest = true)

        cache.addAds(ads)

        if (isAutoRefreshEnabled) {
            // A failed reserve load is ignored, and nextAd stays null from the clear above. The
            // pool ads are still kept and counted.
            try {
                val nextAds = nativeAdRepository.loadNativeAds(1, isFirstRequest = false)
                cache.setNextAd(nextAds.firstOrNull())
            } catch (e: Exception) {
                // 예약 광고 로딩 실패는 무시
            }
        } else {
            // Auto Refresh가 비활성화된 경우 nextAd를 null로 만들어준다.
            cache.setNextAd(null)
        }

        // The pool size caps how many distinct keys getNativeAd can serve.
        return ads.size
    }

    override fun peekNextNativeAd() = cache.peekNextAd()

    override suspend fun refreshNativeAd(adKey: Int): NativeAd {
        // first() throws on an empty result. Any load failure propagates before the cache is
        // touched.
        val ad = nativeAdRepository.loadNativeAds(1, isFirstRequest = false).first()
        // When a reserve exists, the caller gets the reserve and the ad just loaded becomes the
        // new reserve.
        return cache.replaceAd(adKey, ad)
    }
}
