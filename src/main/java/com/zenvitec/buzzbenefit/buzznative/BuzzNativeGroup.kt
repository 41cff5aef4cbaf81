/*
 * Loads a batch of native ads for one unit and exposes them as BuzzNative objects indexed from 0.
 * load checks the count, discards the previous batch, records the request, and then runs
 * nativeAdManager.loadAds in a main-thread coroutine. For each ad that loaded, it builds one
 * BuzzNative and one NativeAd2ViewModel; every BuzzNative shares the viewModels map, the manager
 * and the remote config, and finds its ad by its index. dispose tears all of these down.
 */
package com.zenvitec.buzzbenefit.buzznative

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.nativead.domain.RemoteConfigRepository
import com.zenvitec.buzzad.benefit.nativead.infrastructure.NativeRemoteConfig
import com.zenvitec.buzzad.benefit.nativead2.internal.data.manager.NativeAdManagerImpl
import com.zenvitec.buzzad.benefit.nativead2.internal.data.repository.NativeAdRepositoryImpl
import com.zenvitec.buzzad.benefit.nativead2.internal.domain.manager.NativeAdManager
import com.zenvitec.buzzad.benefit.nativead2.internal.insight.NativeAdMetricsRecorder
import com.zenvitec.buzzad.benefit.nativead2.internal.presentation.NativeAd2ViewModel
import com.zenvitec.buzzbenefit.BuzzAdError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

class BuzzNativeGroup(private val unitId: String) {
    companion object {
        const val MIN_AD_COUNT = 1
        const val MAX_AD_COUNT = 10
    }

    /**
     * Created on first use and shared by nativeAdManager and every BuzzNative built in load.
     */
    private val remoteConfigRepository: RemoteConfigRepository by lazy {
        NativeRemoteConfig()
    }
    private val nativeAdManager: NativeAdManager by lazy {
        NativeAdManagerImpl(
            nativeAdRepository = NativeAdRepositoryImpl(unitId),
            nativeRemoteConfig = remoteConfigRepository,
        )
    }

    /**
     * Keyed by ad index, the same index each BuzzNative receives; load sets entries 0 through
     * successCount minus 1 and replaces any view model already stored there.
     */
    private val viewModels: HashMap<Int, NativeAd2ViewModel> = hashMapOf()

    fun dispose() {
        // Cancelled first so that an in-flight load cannot add natives after they are disposed
        // below.
        scope.cancel()
        getNatives().forEach { it.dispose() }
        viewModels.forEach { (_, value) ->
            value.dispose()
        }
        viewModels.clear()
        nativeAdManager.dispose()
    }

    /**
     * SupervisorJob keeps one failed load from cancelling the scope; Main runs the load body and
     * both callbacks on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private var loadJob: Job? = null

    /**
     * Returns the count of natives in this group.
     */
    fun getNativeCount(): Int {
        return getNatives().count()
    }

    private val natives: MutableList<BuzzNative> = mutableListOf()

    /**
     * Returns the list of natives in this group.
     */
    fun getNatives(): List<BuzzNative> {
        return natives
    }

    fun load(
        count: Int,
        onSuccess: (nativeCount: Int) -> Unit,
        onFailure: (BuzzAdError) -> Unit,
    ) {
        // For example, a count of 0 or 11 fails at once with CLIENT_ERROR, before anything is
        // reset or recorded.
        if (count !in MIN_AD_COUNT..MAX_AD_COUNT) {
            onFailure(BuzzAdError(BuzzAdError.Type.CLIENT_ERROR))
            return
        }
        if (!BuzzAdBenefitBase.isInitialized()) {
            onFailure(BuzzAdError(BuzzAdError.Type.CLIENT_ERROR))
            return
        }
        // reset
        loadJob?.cancel()
        getNatives().forEach { it.dispose() }
        natives.clear()
        NativeAdMetricsRecorder.recordRequest(
            placementId = unitId,
            count = count,
        )

        loadJob = scope.launch {
            try {
                val successCount = nativeAdManager.loadAds(requestAdCount = count)
                // Stops here if a newer load or dispose cancelled this job while loadAds was
                // suspended, so stale results are never added.
                ensureActive()
                repeat(successCount) { i ->
                    viewModels[i] = NativeAd2ViewModel()
                    // The list was cleared before launch, so index i equals the current size and
                    // each native is appended in order.
                    natives.add(
                        i,
                        BuzzNative(
                            viewModels,
                            i,
                            unitId,
                            nativeAdManager,
                            remoteConfigRepository,
                        ),
                    )
                    // NativeAdManager의 getNativeAd는 광고 타입을 포함하고 있으므로 기록을 위해 사용
                    val ad = nativeAdManager.getNativeAd(adKey = i)
                    // When the manager has no ad at key i, ad is null and the allocation is
                    // recorded with a null revenue type.
                    NativeAdMetricsRecorder.recordAllocation(
                        placementId = unitId,
                        revenueType = ad?.getRevenueType(),
                    )
                }
                onSuccess(successCount)
            } catch (error: Throwable) {
                onFailure(BuzzAdError(error))
            }
        }
    }
}
