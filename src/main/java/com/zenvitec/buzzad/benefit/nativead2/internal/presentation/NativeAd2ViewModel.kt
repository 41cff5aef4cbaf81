/*
 * bind remembers the views it was given. It then either starts the first load or shows the ad
 * already held, refreshing it when needed. request runs one load at a time: it tells the refresh
 * listeners about the request, then reports a failure, or on success moves the internal event
 * listener onto the new ad and shows that ad. The internal listener counts impressions and clicks
 * through NativeAdMetricsRecorder and passes every event on to the public listeners, wrapped in
 * BuzzNativeAd. After dispose the scope is cancelled, so it starts no further loads.
 */
package com.zenvitec.buzzad.benefit.nativead2.internal.presentation

import com.zenvitec.buzzad.benefit.nativead2.internal.insight.NativeAdMetricsRecorder
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdEventListener
import com.zenvitec.buzzbenefit.BuzzAdError
import com.zenvitec.buzzbenefit.buzznative.BuzzNativeAd
import com.zenvitec.buzzbenefit.buzznative.BuzzNativeAdEventsListener
import com.zenvitec.buzzbenefit.buzznative.BuzzNativeRefreshEventsListener
import com.zenvitec.buzzbenefit.buzznative.BuzzRewardResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Holds the ad of one ad key and puts it into the views bound to that key. The first bind asks the
 * provider for the ad; a later bind of an ad that was participated asks for the next one when auto
 * refresh is on. Refresh listeners hear of each request, ad event listeners of the ad's events.
 * Runs on the main thread.
 */
internal class NativeAd2ViewModel {
    /**
     * SupervisorJob keeps one failed child from cancelling the scope; Main makes the listener
     * calls and view binding run on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * A listener added twice is kept once, and iteration runs over a snapshot, so a listener may
     * remove itself inside its own callback.
     */
    private val adEventsListeners = CopyOnWriteArraySet<BuzzNativeAdEventsListener>()
    private val refreshEventsListeners = CopyOnWriteArraySet<BuzzNativeRefreshEventsListener>()

    /**
     * Null until the first successful load, and again after dispose.
     */
    private var nativeAd: NativeAd? = null
    private var components: NativeAd2ViewComponents? = null
    /**
     * The load in flight, if any; request cancels it before starting a new one.
     */
    private var requestJob: Job? = null

    private val nativeAdEventListener =
        object : NativeAdEventListener {
            override fun onImpressed(nativeAd: NativeAd) {
                NativeAdMetricsRecorder.recordImpression(nativeAd.unitId, nativeAd.revenueType)
                adEventsListeners.forEach { it.onImpressed(BuzzNativeAd(nativeAd)) }
            }

            override fun onClicked(nativeAd: NativeAd) {
                NativeAdMetricsRecorder.recordClick(nativeAd.unitId, nativeAd.revenueType)
                adEventsListeners.forEach { it.onClicked(BuzzNativeAd(nativeAd)) }
            }

            override fun onParticipated(nativeAd: NativeAd) {
                adEventsListeners.forEach { it.onParticipated(BuzzNativeAd(nativeAd)) }
            }

            override fun onRewardRequested(nativeAd: NativeAd) {
                adEventsListeners.forEach { it.onRewardRequested(BuzzNativeAd(nativeAd)) }
            }

            override fun onRewarded(nativeAd: NativeAd, nativeAdBuzzRewardResult: BuzzRewardResult?) {
                // A null reward result is passed on as UNKNOWN, so listeners never receive null.
                val result = nativeAdBuzzRewardResult ?: BuzzRewardResult.UNKNOWN
                adEventsListeners.forEach { it.onRewarded(BuzzNativeAd(nativeAd), result) }
            }
        }

    fun addNativeAd2EventListener(listener: BuzzNativeAdEventsListener) {
        adEventsListeners.add(listener)
    }

    fun removeNativeAd2EventListener(listener: BuzzNativeAdEventsListener) {
        adEventsListeners.remove(listener)
    }

    fun addNativeAd2StateChangedListener(listener: BuzzNativeRefreshEventsListener) {
        refreshEventsListeners.add(listener)
    }

    fun removeNativeAd2StateChangedListener(listener: BuzzNativeRefreshEventsListener) {
        refreshEventsListeners.remove(listener)
    }

    fun bind(
        provider: NativeAd2Provider,
        adKey: Int,
        nativeAd2ViewComponents: NativeAd2ViewComponents,
    ) {
        // Earlier views are unbound only when they differ from the new ones; the same views are
        // unbound and rebound inside show.
        components?.takeIf { it !== nativeAd2ViewComponents }?.viewBinder?.unbind()
        components = nativeAd2ViewComponents
        val current = nativeAd
        // With no ad yet, each bind starts the load again, cancelling any load that is still
        // running.
        if (current == null) {
            request { awaitNativeAd(provider, adKey) }
            return
        }
        show(current, nativeAd2ViewComponents)
        // A participated ad is still shown first and stays in place until the refreshed ad
        // arrives.
        if (current.isParticipated) {
            // isAutoRefreshEnabled suspends, so the check runs in the scope.
            scope.launch {
                if (provider.isAutoRefreshEnabled()) {
                    request { provider.refreshNativeAd(adKey) }
                }
            }
        }
    }

    /**
     * The given views are always unbound, but the field is cleared only when they are the current
     * views, so unbinding older views does not detach newer ones.
     */
    fun unbindView(nativeAd2ViewComponents: NativeAd2ViewComponents) {
        nativeAd2ViewComponents.viewBinder.unbind()
        if (components === nativeAd2ViewComponents) {
            components = null
        }
    }

    fun dispose() {
        // Cancelling first stops a running load from binding an ad after the views below are
        // released.
        scope.cancel()
        components?.viewBinder?.unbind()
        components = null
        nativeAd?.removeNativeAdEventListener(nativeAdEventListener)
        nativeAd = null
        adEventsListeners.clear()
        refreshEventsListeners.clear()
    }

    private fun request(load: suspend () -> NativeAd) {
        // A newer request replaces one that is still running.
        requestJob?.cancel()
        requestJob =
            scope.launch {
                refreshEventsListeners.forEach { it.onRequest() }
                val ad =
                    try {
                        load()
                    } catch (error: Throwable) {
                        // A cancelled load, replaced by a newer request or ended by dispose, is
                        // rethrown rather than reported to listeners as a failure.
                        if (error is kotlinx.coroutines.CancellationException) throw error
                        val buzzAdError = BuzzAdError(error)
                        refreshEventsListeners.forEach { it.onFailure(buzzAdError) }
                        return@launch
                    }
                // Moving the listener means only the ad being held reports impressions and clicks.
                nativeAd?.removeNativeAdEventListener(nativeAdEventListener)
                nativeAd = ad
                ad.addNativeAdEventListener(nativeAdEventListener)
                // If the views were unbound in the meantime, the ad is still kept and is shown on
                // the next bind.
                components?.let { show(ad, it) }
                refreshEventsListeners.forEach { it.onSuccess(BuzzNativeAd(ad)) }
            }
    }

    private fun show(
        ad: NativeAd,
        nativeAd2ViewComponents: NativeAd2ViewComponents,
    ) {
        nativeAd2ViewComponents.viewBinder.apply {
            // Unbinding first releases the binder from whatever ad it showed before.
            unbind()
            bind(ad)
        }
    }

    /**
     * A view may be bound before the load that it shows has ended: while a load was requested, the
     * ad is asked for again until the load's time limit has passed.
     */
    private suspend fun awaitNativeAd(
        provider: NativeAd2Provider,
        adKey: Int,
    ): NativeAd {
        var attempts = 0
        while (true) {
            try {
                return provider.getNativeAd(adKey)
            } catch (error: BuzzAdError) {
                // With no load ever requested (count 0), the error is thrown at once. Otherwise
                // 5500 / 100 = 55, and attempts is raised before the comparison, so the 56th
                // failed call throws after 55 waits of 100 ms.
                if (provider.lastRequestAdCount == 0 || ++attempts > LOAD_WAIT_MILLIS / RETRY_MILLIS) throw error
                delay(RETRY_MILLIS)
            }
        }
    }

    companion object {
        // The repository gives up a load after 5000 ms.
        private const val LOAD_WAIT_MILLIS = 5500L
        /**
         * Wait between two calls to getNativeAd.
         */
        private const val RETRY_MILLIS = 100L
    }
}
