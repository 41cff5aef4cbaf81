package com.zenvitec.buzzad.benefit.feed.interstitial

import android.app.Activity
import android.view.WindowManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import com.zenvitec.buzzad.benefit.BenefitBI
import com.zenvitec.buzzad.benefit.feed.web.ActionResult
import com.zenvitec.buzzbanner.AdError
import com.zenvitec.buzzlib.logger.BuzzLog
import com.zenvitec.buzzsdkmediator.buzzbanner.interstitial.BuzzBannerInterstitialAdLoaderWrapper
import com.zenvitec.buzzsdkmediator.buzzbanner.interstitial.BuzzBannerInterstitialAdTypeWrapper
import org.json.JSONObject
import kotlin.coroutines.resume

/**
 * Interstitial ad loader for rewardable missions.
 * Call [onBackPressed] from the hosting activity's back press handling.
 */
internal class ZenrovelInterstitialLoader(
    private val activity: Activity,
    private val lifecycleScope: LifecycleCoroutineScope
) {
    private var holder: LoaderHolder? = null
    private var pendingLoad: CompletableDeferred<Boolean>? = null
    private var lastError: AdError? = null
    private var pipelineContext: Any? = null

    private var state = LoaderState(LoadPhase.EMPTY)
    private enum class LoadPhase { EMPTY, LOADING, LOADED }
    private data class LoaderState(private val initState: LoadPhase) {
        var state: LoadPhase = initState
            private set

        fun reset() {
            state = LoadPhase.EMPTY
        }

        fun markLoaded() {
            state = LoadPhase.LOADED
        }

        fun markLoading() {
            state = LoadPhase.LOADING
        }
    }

    init {
        // Lifecycle management
        if (activity is LifecycleOwner) {
            // The observer is added only when the activity is a LifecycleOwner. Pause, stop and
            // resume each clear the touch-blocking flag so the window is not left untouchable.
            activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onPause(owner: LifecycleOwner) {
                    clearWindowFlag()
                }

                override fun onStop(owner: LifecycleOwner) {
                    clearWindowFlag()
                }

                override fun onResume(owner: LifecycleOwner) {
                    clearWindowFlag()
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    reset()
                    // The observer removes itself on destroy, after releasing the loader.
                    owner.lifecycle.removeObserver(this)
                }
            })
        }
    }

    /**
     * Requests an ad for a single [placementId] and suspends until it loads or fails.
     *
     * @return `true` if the ad was loaded; `false` if it failed or [placementId] is empty.
     */
    private suspend fun loadAd(placementId: String): Boolean {
        // An empty id returns false without creating a wrapper, so the placement loop moves on to
        // the next id.
        if (placementId.isEmpty()) {
            BuzzLog.w(TAG, "loadAd - placementId is empty.")
            return false
        }
        return suspendCancellableCoroutine { cont ->
            val wrapper = BuzzBannerInterstitialAdLoaderWrapper(
                activity,
                placementId,
                object : BuzzBannerInterstitialAdLoaderWrapper.BuzzBannerInterstitialListener {
                    private var buzzBannerInterstitialAdTypeWrapper: BuzzBannerInterstitialAdTypeWrapper? =
                        null

                    override fun onLoaded(
                        executor: BuzzBannerInterstitialAdLoaderWrapper.BuzzBannerInterstitialExecutorWrapper,
                        adType: BuzzBannerInterstitialAdTypeWrapper
                    ) {
                        // The ad type is kept so the later show and click events can report it.
                        // Until then they report "UNKNOWN".
                        this.buzzBannerInterstitialAdTypeWrapper = adType
                        BuzzLog.d(
                            TAG,
                            "Load Success. executor=$executor, adType=$adType"
                        )
                        resumeSafely(cont, true)
                    }

                    override fun onOpened() {
                        BuzzLog.d(TAG, "Ad Opened.")
                        // logs for analysis
                        val params = mutableMapOf<String, String>().apply {
                            put("placementId", placementId)
                            put(
                                "adType",
                                buzzBannerInterstitialAdTypeWrapper?.name ?: "UNKNOWN"
                            )
                            // pipelineContext is read when the event fires. It reflects the latest
                            // value set by loadZenrovelInterstitialAd and is missing after a reset.
                            pipelineContext?.let { put("bi_mediation_pipeline_context", it.toString()) }
                        }
                        BenefitBI.trackEvent(
                            null,
                            "rewardable_mediation",
                            "rewardable_mediation_ad_show",
                            params
                        )
                    }

                    override fun onClicked() {
                        BuzzLog.d(TAG, "Ad Clicked.")
                        // logs for analysis
                        val params = mutableMapOf<String, String>().apply {
                            put("placementId", placementId)
                            put(
                                "adType",
                                buzzBannerInterstitialAdTypeWrapper?.name ?: "UNKNOWN"
                            )
                            pipelineContext?.let { put("bi_mediation_pipeline_context", it.toString()) }
                        }
                        BenefitBI.trackEvent(
                            null,
                            "rewardable_mediation",
                            "rewardable_mediation_ad_click",
                            params
                        )
                    }

                    override fun onClosed(completed: Boolean) {
                        BuzzLog.d(TAG, "Ad Closed. completed=$completed")
                        // The close callback must run before reset(). reset() calls destroy(),
                        // which sets the callback to null, so the result from showLoadedAd would
                        // be lost.
                        holder?.callback?.invoke(completed)
                        reset()
                    }

                    override fun onFailed(error: AdError) {
                        lastError = error
                        BuzzLog.d(
                            TAG,
                            "Load Failed. placementId=$placementId, error=$error"
                        )
                        resumeSafely(cont, false)
                    }
                }
            )

            holder?.destroy()
            holder =
                LoaderHolder(wrapper)
            // If the caller's coroutine is cancelled, the loader is released right away. This
            // avoids waiting for a callback that no longer has anyone to resume.
            cont.invokeOnCancellation {
                reset() // Release the loader on coroutine cancellation
            }
            wrapper.requestAd()
        }
    }

    /**
     * Helper function for safely resuming a coroutine continuation (usually for using suspendCancellableCoroutine)
     */
    private fun <T> resumeSafely(continuation: CancellableContinuation<T>, value: T) {
        // A callback can arrive after the continuation has already resumed or been cancelled, for
        // example onFailed after onLoaded or after cancellation. Such late calls are logged and
        // ignored instead of resuming twice.
        if (!continuation.isActive) {
            BuzzLog.w(TAG, "resumeSafely called but continuation is not active")
            return
        }
        try {
            continuation.resume(value)
        } catch (e: Throwable) {
            BuzzLog.e(TAG, "resume failed", e)
        }
    }

    private fun clearWindowFlag() {
        activity.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    private class LoaderHolder(
        val wrapper: BuzzBannerInterstitialAdLoaderWrapper,
        var callback: ((Boolean) -> Unit)? = null
    ) {
        /**
         * The callback is cleared before the wrapper is destroyed, so a close event that arrives
         * later has nothing to invoke.
         */
        fun destroy() {
            callback = null
            wrapper.onDestroy()
        }
    }

    private fun reset() {
        holder?.destroy()
        holder = null
        pendingLoad = null
        lastError = null
        pipelineContext = null
        state.reset()
    }

    /**
     * Loads an interstitial ad by attempting to load ads from a list of placement IDs in order.
     *
     * This suspending function manages loading ad content based on current internal state:
     * - If empty, it tries the placements in [orderedPlacementIdList] in order until one loads
     * - If loading is already in progress, it awaits its result
     * - If an ad is already loaded, it refuses to reload and returns a failure
     *
     * This function assumes that [orderedPlacementIdList] follows the intended priority order.
     *
     * @param orderedPlacementIdList Ordered list of placement IDs to attempt loading ads from.
     * @param biMediationPipelineContext the context for this rewardable mediation flow. It is attached to the BI events of the ad.
     * @return [ActionResult.Success] with success messages if the ad was successfully loaded,
     *         or [ActionResult.Failure] with an error message if loading failed or was invalid.
     */
    suspend fun loadZenrovelInterstitialAd(
        orderedPlacementIdList: List<String>,
        biMediationPipelineContext: Any? = null
    ): ActionResult {
        // The context is stored before the list is checked. An empty list then returns Failure
        // without resetting, so the stored value remains.
        this.pipelineContext = biMediationPipelineContext
        BuzzLog.d(TAG, "load - state : ${state.state}")

        if (orderedPlacementIdList.isEmpty()) {
            BuzzLog.d(TAG, "stop - orderedPlacementIdList is empty.")
            return ActionResult.Failure("orderedPlacementIdList is empty.")
        }

        val result: ActionResult = when (state.state) {
            LoadPhase.EMPTY -> {
                // Ready to start loading ad
                state.markLoading()
                // The deferred is shared, so a call that arrives while the state is LOADING waits
                // for this same load result instead of starting another.
                val job = CompletableDeferred<Boolean>()
                pendingLoad = job
                // The load runs in lifecycleScope, so it is bound to the host's lifecycle, while
                // this call waits on the deferred.
                val loadJob = lifecycleScope.launch {
                    // Placements are tried one at a time in list order, and the loop stops at the
                    // first one that loads. For example, with ["a", "b", "c"], if "a" fails and
                    // "b" loads, "c" is never requested.
                    for (placementId in orderedPlacementIdList) {
                        if (loadAd(placementId)) {
                            BuzzLog.d(TAG, "loaded")
                            job.complete(true)
                            return@launch
                        }
                    }
                    job.complete(false)
                }
                job.invokeOnCompletion { if (job.isCancelled) loadJob.cancel() }
                if (job.await()) {
                    BuzzLog.d(TAG, "deferred success")
                    ActionResult.Success("Load ad Success")
                } else {
                    // The error is read before reset() because reset() clears lastError. Only the
                    // error from the last placement that failed is reported.
                    val error = lastError
                    reset()
                    // errorCode is 0 when no AdError was recorded. That happens when every
                    // placement id was empty and none reached the SDK.
                    val errorCode = error?.errorCode ?: 0
                    val errorMessage = error?.errorMessage ?: "All ads are failed."
                    val attemptedPlacements = orderedPlacementIdList.joinToString(",")
                    ActionResult.Failure(
                        "errorCode=$errorCode, errorMessage=$errorMessage, attemptedPlacements=[$attemptedPlacements]"
                    )
                }
            }

            LoadPhase.LOADING -> {
                // onBackPressed sets pendingLoad to null, and the state can remain at LOADING. That
                // combination lands here, and the load is restarted from EMPTY.
                val pending = pendingLoad ?: run {
                    // If pendingLoad is not found while it is in the LOADING state, reset and retry.
                    reset()
                    return loadZenrovelInterstitialAd(orderedPlacementIdList, biMediationPipelineContext)
                }
                if (pending.await()) {
                    BuzzLog.d(TAG, "Success to load ad")
                    ActionResult.Success("Success to load ad")
                } else {
                    BuzzLog.d(TAG, "Fail to load all ads")
                    ActionResult.Failure("Fail to load all ads")
                }
            }

            LoadPhase.LOADED -> {
                // Ad has already been loaded: refuse to load a new one.
                BuzzLog.d(TAG, "Already Loaded Ad. Fail to load new ad.")
                ActionResult.Failure("Already Loaded Ad. Fail to load new ad.")
            }
        }

        // Only a successful load moves the state to LOADED. Every failure goes through reset(),
        // including the refusal in the LOADED branch, so that refusal also releases the held ad.
        if (result is ActionResult.Success) {
            state.markLoaded()
        } else if (result is ActionResult.Failure) {
            reset()
        }
        return result
    }

    /**
     * Cancels any pending ad loading and clears the window flag.
     * Should be called from the hosting Activity's [Activity.onBackPressed].
     */
    fun onBackPressed() {
        // Cancelling the deferred makes any caller still awaiting it receive a
        // CancellationException.
        if (pendingLoad?.isActive == true) {
            pendingLoad?.cancel()
        }
        pendingLoad = null
        clearWindowFlag()
    }

    /**
     * Shows the ad held by [loader] and suspends until it is closed.
     */
    private suspend fun showLoadedAd(loader: LoaderHolder): ActionResult =
        suspendCancellableCoroutine { cont ->
            loader.callback = {
                BuzzLog.d(TAG, "Ad closed callback from SDK. completed=${it}")
                val result = JSONObject().apply { put("isCompleted", it) }
                resumeSafely(cont, ActionResult.Success(result))
            }
            // The callback is set before showAd() so that a close reported during or right after
            // the show call is not missed.
            loader.wrapper.showAd()
        }

    /**
     * Opens the zenrovel interstitial ad associated with the given [orderedPlacementIdList].
     *
     * If the ad has already been loaded, it will be shown immediately.
     * If not loaded yet, this function will first load the ad and then display it once loading completes successfully.
     *
     * @param orderedPlacementIdList Ordered list of placement IDs to attempt loading ads from.
     * @param biMediationPipelineContext the context for this rewardable mediation flow. It is attached to the BI events of the ad.
     * @return [ActionResult] representing the result of the operation:
     *         - [ActionResult.Success] if the ad was shown and closed, carrying whether it was completed.
     *         - [ActionResult.Failure] if the ad failed to load or was not found.
     * */
    suspend fun openZenrovelInterstitialAd(
        orderedPlacementIdList: List<String>,
        biMediationPipelineContext: Any? = null
    ): ActionResult {
        BuzzLog.d(TAG, "open - state : ${state.state}")

        // Block touches on the activity window while the ad is being opened.
        activity.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

        // The finally block removes FLAG_NOT_TOUCHABLE on every exit path, including load failure,
        // cancellation and exceptions. Without it the window could stay unresponsive to touch.
        val result = try {
            when (state.state) {
                LoadPhase.EMPTY, LoadPhase.LOADING -> {
                    val loadResult =
                        loadZenrovelInterstitialAd(orderedPlacementIdList, biMediationPipelineContext)
                    if (loadResult is ActionResult.Success) {
                        // After a successful load, holder was set by loadAd for the placement that
                        // loaded. The null check covers a reset that happened in between.
                        val currentLoader = holder
                        if (currentLoader != null) {
                            showLoadedAd(currentLoader)
                        } else {
                            ActionResult.Failure("Fail to load all ads")
                        }
                    } else {
                        loadResult
                    }
                }

                LoadPhase.LOADED -> {
                    val currentLoader = holder
                    if (currentLoader == null) {
                        // holder is empty but the state is in LOADED, reset and retry
                        reset()
                        // reset() sets the state to EMPTY, so this call takes the load-then-show
                        // branch.
                        openZenrovelInterstitialAd(orderedPlacementIdList, biMediationPipelineContext)
                    } else {
                        showLoadedAd(currentLoader)
                    }
                }
            }
        } finally {
            // Remove it once the ad fails to load or the user presses 'close'.
            clearWindowFlag()
        }
        // After the ad is shown and closed, or after a failure, everything is cleared so the next
        // open starts from EMPTY.
        reset()
        return result
    }

    companion object {
        private const val TAG = "ZenrovelInterstitialLoader"
    }
}
