/*
 * Wraps a native ad manager and a map of per-key view models for one ad unit. The public
 * constructor creates the manager lazily on the first load, while the internal constructor injects
 * the manager and remote config and marks them as external. load checks SDK initialization, builds
 * the manager, attaches listeners to the view model for adKey, then loads one ad in a background
 * coroutine and reports the result through the callbacks. View models receive dataSource when
 * bindPool is called and fetch or refresh ads through it. dispose cancels pending work and, unless
 * the dependencies were injected, also disposes the view models and the manager.
 */
package com.zenvitec.buzzbenefit.buzznative

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.nativead.domain.RemoteConfigRepository
import com.zenvitec.buzzad.benefit.nativead.infrastructure.NativeRemoteConfig
import com.zenvitec.buzzad.benefit.nativead2.internal.data.manager.NativeAdManagerImpl
import com.zenvitec.buzzad.benefit.nativead2.internal.data.repository.NativeAdRepositoryImpl
import com.zenvitec.buzzad.benefit.nativead2.internal.domain.manager.NativeAdManager
import com.zenvitec.buzzad.benefit.nativead2.internal.insight.NativeAdMetricsRecorder
import com.zenvitec.buzzad.benefit.nativead2.internal.presentation.NativeAd2Provider
import com.zenvitec.buzzad.benefit.nativead2.internal.presentation.NativeAd2ViewComponents
import com.zenvitec.buzzad.benefit.nativead2.internal.presentation.NativeAd2ViewModel
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzbenefit.BuzzAdError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Loads native ads for a single ad unit.
 */
class BuzzNative {
    private var adManager: NativeAdManager? = null
    private val unitId: String
    /**
     * Set to true only by the internal constructor. When it is true, dispose leaves the view
     * models and the manager undisposed.
     */
    private var externalDeps: Boolean = false
    private var adEventsListener: BuzzNativeAdEventsListener? = null
    private var refreshEventsListener: BuzzNativeRefreshEventsListener? = null
    /**
     * Keyed by ad key and filled on demand by viewModelFor.
     */
    private var viewModels: HashMap<Int, NativeAd2ViewModel> = hashMapOf()
    private var remoteConfigRepository: RemoteConfigRepository? = null
    private val adKey: Int

    internal val dataSource: NativeAd2Provider =
        object : NativeAd2Provider {
            // Throws CLIENT_ERROR when the manager does not exist yet, which is the case before
            // the first load on the public constructor, or when the manager returns null.
            override suspend fun getNativeAd(adKey: Int): NativeAd = adManager?.getNativeAd(adKey) ?: throw BuzzAdError(BuzzAdError.Type.CLIENT_ERROR)

            // Reports false when no remote config exists yet.
            override suspend fun isAutoRefreshEnabled(): Boolean = remoteConfigRepository?.isAutoRefreshEnabled() ?: false

            override suspend fun refreshNativeAd(adKey: Int): NativeAd = adManager?.refreshNativeAd(adKey) ?: throw BuzzAdError(BuzzAdError.Type.CLIENT_ERROR)

            override fun peekNextNativeAd(): NativeAd? = adManager?.peekNextNativeAd()

            // load sets this to 1 before each request.
            override var lastRequestAdCount: Int = 0
        }

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope. Dispatchers.Default means
     * the load callbacks run off the main thread.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * @param unitId the ad unit ID
     */
    constructor(unitId: String) {
        // The public constructor always uses ad key 1.
        this.adKey = 1
        this.unitId = unitId
    }

    internal constructor(viewModels: HashMap<Int, NativeAd2ViewModel>, adKey: Int, unitId: String,
        nativeAdManager: NativeAdManager, remoteConfigRepository: RemoteConfigRepository) {
        this.viewModels = viewModels
        this.adKey = adKey
        this.unitId = unitId
        this.externalDeps = true
        this.adManager = nativeAdManager
        this.remoteConfigRepository = remoteConfigRepository
    }

    private fun viewModelFor(adKey: Int): NativeAd2ViewModel {
        // Lookup or create: the first call with key 1 stores a new view model, and later calls
        // with key 1 return that same instance.
        return if (viewModels.containsKey(adKey)) {
            viewModels[adKey]!!
        } else {
            val viewModel = NativeAd2ViewModel()
            viewModels[adKey] = viewModel
            viewModel
        }
    }

    private fun initAdManager() {
        // Builds the manager once. An injected manager is never replaced.
        if (adManager == null) {
            remoteConfigRepository = NativeRemoteConfig()

            val nativeAdRepository: NativeAdRepositoryImpl = NativeAdRepositoryImpl(unitId)
            adManager = NativeAdManagerImpl(nativeAdRepository, remoteConfigRepository!!)
        }
    }

    /**
     * Ad event listener.
     */
    fun setAdEventsListener(newAdEventsListener: BuzzNativeAdEventsListener?) {
        // Removes the old listener first so the view model drops it. Passing null only clears the
        // listener.
        this.adEventsListener?.let {
            viewModelFor(adKey).removeNativeAd2EventListener(it)
        }
        this.adEventsListener = newAdEventsListener
        this.adEventsListener?.let {
            viewModelFor(adKey).addNativeAd2EventListener(it)
        }
    }

    /**
     * Refresh event listener.
     */
    fun setRefreshEventsListener(newRefreshEventsListener: BuzzNativeRefreshEventsListener?) {
        this.refreshEventsListener?.let {
            viewModelFor(adKey).removeNativeAd2StateChangedListener(it)
        }
        this.refreshEventsListener = newRefreshEventsListener
        this.refreshEventsListener?.let {
            viewModelFor(adKey).addNativeAd2StateChangedListener(it)
        }
    }

    /**
     * Loads a BuzzNativeAd.
     */
    fun load(
        onSuccess: (BuzzNativeAd) -> Unit,
        onFailure: (BuzzAdError) -> Unit,
    ) {
        if (!BuzzAdBenefitBase.isInitialized()) {
            onFailure(BuzzAdError(BuzzAdError.Type.CLIENT_ERROR))
            return
        }
        initAdManager()

        NativeAdMetricsRecorder.recordRequest(unitId, 1)

        // Attaches the current listeners to the view model for adKey, which creates that view
        // model if it is absent.
        refreshEventsListener?.let {
            viewModelFor(adKey).addNativeAd2StateChangedListener(it)
        }
        adEventsListener?.let {
            viewModelFor(adKey).addNativeAd2EventListener(it)
        }

        dataSource.lastRequestAdCount = 1
        coroutineScope.launch {
            try {
                // loadAds(1) returns the key of the loaded ad, and that key is used to fetch the
                // ad. A null ad throws, and the catch below turns it into a failure.
                val requestedAdKey = adManager!!.loadAds(1)
                val nativeAd = adManager!!.getNativeAd(requestedAdKey)!!

                NativeAdMetricsRecorder.recordAllocation(unitId, nativeAd.revenueType)

                val buzzNativeAd = BuzzNativeAd(nativeAd)
                onSuccess(buzzNativeAd)
            } catch (throwable: Throwable) {
                // Any throwable from the load is wrapped in a BuzzAdError and passed to onFailure.
                onFailure(BuzzAdError(throwable))
            }
        }
    }

    internal fun bindPool(
        adKey: Int,
        nativeAd2ViewComponents: NativeAd2ViewComponents,
    ) {
        // The view model gets dataSource, so it loads ads through this instance's manager.
        viewModelFor(adKey).bind(dataSource, adKey, nativeAd2ViewComponents)
    }

    internal fun unbindPool(
        adKey: Int,
        nativeAd2ViewComponents: NativeAd2ViewComponents,
    ) {
        viewModelFor(adKey).unbindView(nativeAd2ViewComponents)
    }

    internal fun getAdKey(): Int = adKey

    internal fun dispose() {
        // Cancelling first stops in-flight loads before the manager is disposed.
        coroutineScope.cancel()

        if (!externalDeps) {
            viewModels.values.forEach {
                it.dispose()
            }
            adManager?.dispose()
        }
        // Going through the setters detaches both listeners from the view model before the
        // references are cleared.
        setRefreshEventsListener(null)
        setAdEventsListener(null)
    }
}
