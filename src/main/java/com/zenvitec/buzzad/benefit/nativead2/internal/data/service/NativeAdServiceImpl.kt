/*
 * Hands out native ads from one batch load. loadAds resets state, queues a fresh batch and, if
 * remote config allows auto-refresh, prefetches one spare ad. getNativeAd binds each new key to
 * the next queued ad and caches it, so repeat calls for that key return the same ad.
 * refreshNativeAd gives a key the spare and prefetches another. All of this state lives in plain
 * mutable fields shared by these methods.
 */
package com.zenvitec.buzzad.benefit.nativead2.internal.data.service

import io.reactivex.Single
import com.zenvitec.buzzad.benefit.nativead.domain.RemoteConfigRepository
import com.zenvitec.buzzad.benefit.nativead2.internal.domain.repository.NativeAdRepository
import com.zenvitec.buzzad.benefit.nativead2.internal.domain.service.NativeAdService
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzbenefit.BuzzAdError
import com.zenvitec.buzzlib.logger.BuzzLog
import kotlin.collections.ArrayDeque
import kotlinx.coroutines.rx2.rxSingle

class NativeAdServiceImpl(
    private val nativeAdRepository: NativeAdRepository,
    private val nativeRemoteConfig: RemoteConfigRepository,
) : NativeAdService {
    /**
     * Maps each adKey to its bound ad until loadAds or dispose clears it; refreshNativeAd
     * overwrites entries.
     */
    private val cache = HashMap<Int, NativeAd>()
    private val pendingAds = ArrayDeque<NativeAd>()
    private var nextNativeAd: NativeAd? = null

    internal fun dispose() {
        pendingAds.clear()
        cache.clear()
    }

    override fun getNativeAd(adKey: Int): Single<NativeAd?> {
        if (cache.containsKey(adKey)) {
            return Single.just(cache[adKey])
        }

        // An empty cache and an empty queue mean no batch has been bound yet, including a batch of
        // zero ads.
        if (cache.size == 0 && pendingAds.size == 0) {
            BuzzLog.e(TAG, "광고를 최초 할당받기 전 화면에 연결할 수 없습니다.")
            return Single.error(
                BuzzAdError(
                    BuzzAdError.Type.CLIENT_ERROR,
                ),
            )
        }

        // Here the cache is non-empty, so every loaded ad is taken; for example, three ads loaded
        // and a fourth distinct key requested.
        if (pendingAds.isEmpty()) {
            BuzzLog.e(TAG, "최초에 할당 받은 광고의 갯수보다 더 많은 갯수의 adKey를 사용할 수 없습니다.")
            return Single.error(
                BuzzAdError(
                    BuzzAdError.Type.CLIENT_ERROR,
                ),
            )
        }

        cache[adKey] = pendingAds.removeFirst()
        return Single.just(cache[adKey])
    }

    override fun loadAds(adKey: Int): Single<Int> {
        // Clearing first drops old key bindings and the spare, so keys rebind to the new batch.
        cache.clear()
        pendingAds.clear()
        nextNativeAd = null
        // The emitted count is the batch size only and never includes the prefetched spare.
        return rxSingle { nativeRemoteConfig.isAutoRefreshEnabled() }.flatMap { autoRefreshEnabled ->
            rxSingle { nativeAdRepository.loadNativeAds(adKey, true) }.flatMap { nativeAds ->
                pendingAds.addAll(nativeAds)
                if (autoRefreshEnabled) {
                    // Prefetch one ad to swap in on the next refresh; a failure still reports the loaded count.
                    rxSingle { nativeAdRepository.loadNativeAds(1, false) }
                        .map {
                            nextNativeAd = it.firstOrNull()
                            nativeAds.size
                        }.onErrorReturn {
                            nativeAds.size
                        }
                } else {
                    nextNativeAd = null
                    Single.just(nativeAds.size)
                }
            }
        }
    }

    override fun peekNextNativeAd(): NativeAd? = nextNativeAd

    override fun refreshNativeAd(adKey: Int): Single<NativeAd?> =
        rxSingle { nativeAdRepository.loadNativeAds(1, false) }.flatMap { nativeAds ->
            if (nextNativeAd != null) {
                cache[adKey] = nextNativeAd!!
                nextNativeAd = nativeAds.first()
            } else {
                cache[adKey] = nativeAds.first()
            }
            Single.just(cache[adKey])
        }

    companion object {
        private const val TAG = "NativeAdServiceImpl"
    }
}
