/*
 * Keeps one NativeAd2ViewModel per ad key and routes loading, fetching, peeking and refreshing of
 * native ads to use cases that all share one NativeAdServiceImpl. That service is built from a
 * repository for the given unit id and a NativeRemoteConfig, and the auto-refresh check reads the
 * same config. Listener, bind and unbind calls first look up the view model for the key, creating
 * and storing it when the key is new. The view model is handed this pool and its key on bind.
 * dispose tears down every stored view model and then the shared service.
 */
package com.zenvitec.buzzad.benefit.nativead2.internal.presentation

import io.reactivex.Single
import com.zenvitec.buzzad.benefit.nativead.infrastructure.NativeRemoteConfig
import com.zenvitec.buzzad.benefit.nativead2.internal.application.GetNativeAdUseCase
import com.zenvitec.buzzad.benefit.nativead2.internal.application.IsAutoRefreshEnabledOnUseCase
import com.zenvitec.buzzad.benefit.nativead2.internal.application.LoadAdsUseCase
import com.zenvitec.buzzad.benefit.nativead2.internal.application.PeekNextNativeAdUseCase
import com.zenvitec.buzzad.benefit.nativead2.internal.application.RefreshNativeAdUseCase
import com.zenvitec.buzzad.benefit.nativead2.internal.data.repository.NativeAdRepositoryImpl
import com.zenvitec.buzzad.benefit.nativead2.internal.data.service.NativeAdServiceImpl
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzbenefit.buzznative.BuzzNativeAdEventsListener
import com.zenvitec.buzzbenefit.buzznative.BuzzNativeRefreshEventsListener

internal class NativeAd2PoolInternal(unitId: String) {
    /**
     * Grows only: entries are added by getViewModel and never removed here, not even by dispose.
     */
    private val nativeAd2ViewModels: HashMap<Int, NativeAd2ViewModel> = HashMap()

    // One config instance is shared by the ad service and the auto-refresh check
    private val nativeRemoteConfig = NativeRemoteConfig()

    private val nativeAdService = NativeAdServiceImpl(
        NativeAdRepositoryImpl(unitId),
        nativeRemoteConfig
    )

    private val loadAdsUseCase = LoadAdsUseCase(nativeAdService)
    private val getNativeAdUseCase = GetNativeAdUseCase(nativeAdService)
    private val peekNextNativeAdUseCase = PeekNextNativeAdUseCase(nativeAdService)
    private val isAutoRefreshEnabledOnUseCase = IsAutoRefreshEnabledOnUseCase(nativeRemoteConfig)
    private val refreshNativeAdUseCase = RefreshNativeAdUseCase(nativeAdService)

    /**
     * Stays 0 until loadAds is first called.
     */
    private var lastRequestAdCount: Int = 0

    /**
     * Lookup-or-create, so remove and unbind on an unseen key also create and store an empty view
     * model. For example, unbind(5, c) on a new pool adds key 5 before unbinding.
     */
    private fun getViewModel(adKey: Int): NativeAd2ViewModel {
        return if (nativeAd2ViewModels.containsKey(adKey)) {
            nativeAd2ViewModels[adKey]!!
        } else {
            val nativeAd2ViewModel = NativeAd2ViewModel()
            putViewModel(adKey, nativeAd2ViewModel)
            nativeAd2ViewModel
        }
    }

    private fun putViewModel(adKey: Int, nativeAd2ViewModel: NativeAd2ViewModel) {
        nativeAd2ViewModels[adKey] = nativeAd2ViewModel
    }

    internal fun addNativeAd2EventListener(adKey: Int, listener: BuzzNativeAdEventsListener) {
        getViewModel(adKey).addNativeAd2EventListener(listener)
    }

    internal fun addNativeAd2StateChangedListener(
        adKey: Int,
        listener: BuzzNativeRefreshEventsListener
    ) {
        getViewModel(adKey).addNativeAd2StateChangedListener(listener)
    }

    internal fun bind(adKey: Int, nativeAd2ViewComponents: NativeAd2ViewComponents) {
        // Passing this pool and the key lets the view model call back into the pool for that key.
        getViewModel(adKey).bind(this, adKey, nativeAd2ViewComponents)
    }

    internal fun dispose() {
        // Every view model is disposed before the service they depend on.
        nativeAd2ViewModels.map {
            it.value.dispose()
        }
        nativeAdService.dispose()
    }

    internal fun getLastRequestAdCount(): Int {
        return lastRequestAdCount
    }

    internal fun getNativeAd(adKey: Int): Single<NativeAd?> {
        return getNativeAdUseCase(adKey)
    }

    internal fun isAutoRefreshEnabled(): Single<Boolean> {
        return isAutoRefreshEnabledOnUseCase()
    }

    internal fun loadAds(requestAdCount: Int): Single<Int> {
        // Recorded before the Single is subscribed, so it holds the requested count even if the
        // load later fails or never runs.
        lastRequestAdCount = requestAdCount
        return loadAdsUseCase(requestAdCount)
    }

    internal fun peekNextNativeAd(): NativeAd? {
        return peekNextNativeAdUseCase()
    }

    internal fun refreshNativeAd(adKey: Int): Single<NativeAd?> {
        return refreshNativeAdUseCase(adKey)
    }

    internal fun removeNativeAd2EventListener(
        adKey: Int,
        listener: BuzzNativeAdEventsListener
    ) {
        getViewModel(adKey).removeNativeAd2EventListener(listener)
    }

    internal fun removeNativeAd2StateChangedListener(
        adKey: Int,
        listener: BuzzNativeRefreshEventsListener
    ) {
        getViewModel(adKey).removeNativeAd2StateChangedListener(listener)
    }

    internal fun unbind(adKey: Int, nativeAd2ViewComponents: NativeAd2ViewComponents) {
        getViewModel(adKey).unbindView(nativeAd2ViewComponents)
    }

    companion object {
        const val MIN_AD_COUNT = 1
        const val MAX_AD_COUNT = 10
    }
}
