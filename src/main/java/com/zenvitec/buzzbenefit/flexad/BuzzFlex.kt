/*
 * Manages a queue of flex ads for one unit. load fetches a first batch. show, and later bindNext,
 * pops the head of the queue and hands it to the view through onBind, and a cursor-based fetch
 * refills the queue as it drains. A click opens a browser intent through onOpenBrowser and sets a
 * pending flag. Clicks on mediation static ads and on completed VAST ads also start an HTTP
 * tracking request. On the next handleResume the flag decides whether to await that request, run a
 * conversion check or just check viewability, and the outcome becomes a reward, pending, error or
 * refresh state. Coroutines run in one main-dispatcher scope, which dispose cancels. The view
 * callbacks should be set before show.
 */
package com.zenvitec.buzzbenefit.flexad

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.base.R
import com.zenvitec.buzzad.benefit.core.ad.CampaignEventDispatcher
import com.zenvitec.buzzad.benefit.core.ad.EventRequestListener
import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.FetchAdUseCase
import com.zenvitec.buzzad.benefit.core.ad.reward.RewardError
import com.zenvitec.buzzad.benefit.core.auth.AuthManager
import com.zenvitec.buzzbenefit.BuzzAdError
import com.zenvitec.buzzbenefit.flexad.internal.FlexAd
import com.zenvitec.buzzbenefit.flexad.internal.FlexAdEventTracker
import com.zenvitec.buzzbenefit.flexad.internal.FlexAdFireImpressionUseCase
import com.zenvitec.buzzbenefit.flexad.internal.FlexAdResolveClickUseCase
import com.zenvitec.buzzbenefit.flexad.internal.FlexAdRevenueType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection
import java.net.URL
import javax.inject.Inject

/**
 * unitId is sent to the ad fetch as a Long; a value that does not parse as a number is sent as 0.
 */
class BuzzFlex(
    internal val unitId: String,
) {
    /**
     * UI commands pushed through onStateChanged; the class only emits them and never keeps track
     * of which one was sent last.
     */
    sealed class StateChange {
        data class ShowToast(val messageResId: Int) : StateChange()

        data class ShowRewardToast(val point: Int) : StateChange()

        object ShowVastRefreshButton : StateChange()

        object ShowStaticRefreshButton : StateChange()

        object ShowError : StateChange()

        object PauseVast : StateChange()

        object VastPillCompleted : StateChange()

        object StaticPillCompleted : StateChange()

        object StaticPillConfirmingParticipation : StateChange()

        object CheckViewability : StateChange()

        object DismissToast : StateChange()
    }

    /**
     * Outcome of a tracking URL request, mapped from the HTTP status in trackingResult;
     * handleResume treats BAD_REQUEST and OTHER_ERROR the same way.
     */
    enum class TrackingResult {
        SUCCESS,
        PENDING,
        OTHER_ERROR,
        BAD_REQUEST,
    }

    /**
     * Injected fields are filled only if the SDK was already initialized when this object was
     * constructed; otherwise they stay unset and any read throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var authManager: AuthManager

    @Inject
    internal lateinit var fetchAdUseCase: FetchAdUseCase

    @Inject
    internal lateinit var flexAdFireImpressionUseCase: FlexAdFireImpressionUseCase

    @Inject
    internal lateinit var flexAdResolveClickUseCase: FlexAdResolveClickUseCase

    @Inject
    internal lateinit var campaignEventDispatcher: CampaignEventDispatcher

    /**
     * Built on first use, so the appId is read then rather than at construction; NONE means there
     * is no locking around that first creation.
     */
    private val eventTrackerLazy =
        lazy(LazyThreadSafetyMode.NONE) {
            FlexAdEventTracker(unitId, BuzzAdBenefitBase.instance.core.appId)
        }
    private val eventTracker: FlexAdEventTracker
        get() = eventTrackerLazy.value

    private var listener: Listener? = null

    /**
     * Cursor returned by the last successful fetch; reloadAds passes it back to get the following
     * page.
     */
    private var loadCursor: String? = null

    /**
     * Null until a first load has finished; after a failed load it is an empty deque. show and
     * load both use null as "not loaded yet".
     */
    internal var adQueue: ArrayDeque<FlexAd>? = null

    /**
     * Keeps bindNext from starting a second reload while one is running; reloadAds clears it when
     * it finishes, whether the fetch succeeded or failed.
     */
    internal var isReloading = false

    /**
     * This flag and the two below are set by click handlers and read and cleared once by
     * handleResume.
     */
    internal var isPendingBindAfterStaticAd = false

    internal var isPendingBindAfterVastAd = false

    internal var isPendingBindAfterHub = false

    /**
     * True only when the user actually entered the hub; handleResume uses it to decide between
     * binding the next ad and checking viewability.
     */
    internal var userHubClicked = false

    internal var currentBoundAd: FlexAd? = null

    internal var isVastCompleted = false

    internal var isVastStarted = false

    /**
     * Point value used in VAST reward tracking and in the VAST reward toast.
     */
    internal var currentPoint = 0

    internal var currentSkipOffset: Int? = null

    /**
     * Latest tracking request; handleResume awaits it and then clears it, and a newer
     * sendTrackingUrl replaces an older one that was never awaited.
     */
    private var trackingJob: Deferred<TrackingResult>? = null

    /**
     * View-layer hooks; each one is optional, and calls made while one is unset are simply
     * skipped.
     */
    internal var onBind: ((FlexAd) -> Unit)? = null

    internal var onBindBenefitHub: (() -> Unit)? = null

    internal var onStateChanged: ((StateChange) -> Unit)? = null

    internal var onStartLoadingAnimation: (() -> Unit)? = null

    internal var onOpenBrowser: ((Intent) -> Unit)? = null

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others in this scope.
     */
    internal val buzzFlexScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    internal var primaryColor: Int = Color.parseColor(DEFAULT_PRIMARY_COLOR)

    /**
     * Injection happens only here, so initializing the SDK after construction does not fill the
     * lateinit fields.
     */
    init {
        if (BuzzAdBenefitBase.isInitialized()) {
            BuzzAdBenefitBase.instance.benefitBaseComponent.inject(this)
        }
    }

    /**
     * Returns false without opening anything when no opener is set or the URL is blank. Any
     * Throwable from the opener also counts as not opened, so callers can switch to their error
     * path.
     */
    private fun openClickUrl(url: String?): Boolean {
        val opener = onOpenBrowser ?: return false
        if (url.isNullOrBlank()) {
            return false
        }
        return try {
            opener(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            true
        } catch (t: Throwable) {
            false
        }
    }

    /**
     * Experiments are copied from feature flags only while the tracker has none, so later loads
     * keep the first set. On failure the queue becomes empty rather than null, so a later show
     * goes straight to the benefit hub.
     */
    private fun loadAds() {
        buzzFlexScope.launch {
            val targetFillType = BuzzAdBenefitBase.instance.featureFlags.getTargetFillAbtestUniversal()
            if (eventTracker.experiments.isEmpty()) {
                eventTracker.experiments = BuzzAdBenefitBase.instance.featureFlags.getExperiments() ?: emptyMap()
            }

            runCatching {
                fetchAdUseCase.loadFlexads(unitId.toLongOrNull() ?: 0)
            }.onSuccess { (ads, cursor) ->
                adQueue = ArrayDeque(ads)
                loadCursor = cursor
                eventTracker.trackAdAllocated(targetFillType, ads.size, ads)
                listener?.onSuccess()
            }.onFailure { e ->
                adQueue = ArrayDeque()
                listener?.onFailure(BuzzAdError(e))
            }
        }
    }

    /**
     * async rather than launch so that handleResume can await the result later; trackingResult
     * itself moves the network call onto Dispatchers.IO.
     */
    private fun sendTrackingUrl(url: String) {
        trackingJob =
            buzzFlexScope.async {
                trackingResult(url)
            }
    }

    /**
     * New ads are appended to the existing queue, and nothing is added if adQueue is null. A
     * failed fetch is dropped without a callback; only isReloading is reset.
     */
    private fun reloadAds() {
        buzzFlexScope.launch {
            val targetFillType = BuzzAdBenefitBase.instance.featureFlags.getTargetFillAbtestUniversal()
            runCatching {
                fetchAdUseCase.loadFlexads(unitId.toLongOrNull() ?: 0, loadCursor)
            }.onSuccess { (ads, cursor) ->
                adQueue?.addAll(ads)
                loadCursor = cursor
                eventTracker.trackAdAllocated(targetFillType, ads.size, ads)
            }
            isReloading = false
        }
    }

    private fun trackClickIfNeeded() {
        val ad = currentBoundAd ?: return
        eventTracker.trackAdClickIfNeeded(ad)
    }

    private fun trackRewardIfNeeded() {
        val ad = currentBoundAd ?: return
        eventTracker.trackAdRewardIfNeeded(ad, currentPoint)
    }

    /**
     * benefit hub 진입 클릭을 기록하고, 다음 `handleResume`에서 처리할
     * `isPendingBindAfterHub` / `userHubClicked` 플래그를 세운다.
     */
    internal fun notifyBenefitHubClicked(clickType: String = HUB_CLICK_TYPE_BOTTOM_BAR) {
        isPendingBindAfterHub = true
        userHubClicked = true
        eventTracker.trackHubEntryClick(clickType)
        listener?.onClicked()
    }

    /**
     * Hides any toast first. With an empty queue it shows the hub and starts a reload. Otherwise
     * it pops the next ad, resets per-ad VAST state, and prefetches when that was the last ad:
     * with two queued, the first call leaves one and does not reload, and the second leaves none
     * and starts a reload.
     */
    internal fun bindNext() {
        onStateChanged?.invoke(StateChange.DismissToast)
        val queue = adQueue
        if (queue.isNullOrEmpty()) {
            onBindBenefitHub?.invoke()
            if (!isReloading) {
                isReloading = true
                reloadAds()
            }
            return
        }
        val next = queue.removeFirst()
        currentBoundAd = next
        isVastStarted = false
        isVastCompleted = false
        eventTracker.resetVastState()

        if (queue.isEmpty() && !isReloading) {
            isReloading = true
            reloadAds()
        }

        eventTracker.trackAdImpression(next)
        onBind?.invoke(next)
    }

    /**
     * After cancel, coroutines launched in this scope are cancelled before their body runs,
     * including the delayed bindNext calls.
     */
    fun dispose() {
        buzzFlexScope.cancel()
    }

    internal fun fireImpressionUrl(url: String) {
        flexAdFireImpressionUseCase.execute(url)
    }

    /**
     * Tracking and the pending rebind only happen when the browser opened and the video had
     * already completed. The click is tracked and reported even if opening failed.
     */
    internal fun handleClickThroughOpened(clickUrl: String?) {
        val opened = openClickUrl(clickUrl)
        if (opened && isVastCompleted) {
            val trackingUrl = (currentBoundAd as? FlexAd.VastAd)?.trackingUrl
            if (trackingUrl != null) {
                sendTrackingUrl(trackingUrl)
            }
            isPendingBindAfterVastAd = true
        }
        trackClickIfNeeded()
        listener?.onClicked()
    }

    internal fun handlePause() {
        onStateChanged?.invoke(StateChange.PauseVast)
    }

    /**
     * All flags are copied and cleared before branching, so a second resume does not repeat the
     * work. The VAST case takes priority over static, and static over hub.
     */
    internal fun handleResume() {
        val shouldTryBindVast = isPendingBindAfterVastAd
        val shouldTryBindCache = isPendingBindAfterStaticAd
        val shouldTryBindHub = isPendingBindAfterHub
        val didClickHub = userHubClicked
        isPendingBindAfterVastAd = false
        isPendingBindAfterStaticAd = false
        isPendingBindAfterHub = false
        userHubClicked = false

        when {
            shouldTryBindVast -> {
                buzzFlexScope.launch {
                    // A null result means no tracking request was started; the ad then counts as
                    // completed without reward tracking or a toast.
                    val result = trackingJob?.await()
                    trackingJob = null
                    when (result) {
                        null -> {
                            onStateChanged?.invoke(StateChange.VastPillCompleted)
                            delay(BIND_DELAY_MS)
                            bindNext()
                        }
                        TrackingResult.SUCCESS -> {
                            trackRewardIfNeeded()
                            onStateChanged?.invoke(StateChange.VastPillCompleted)
                            onStateChanged?.invoke(StateChange.ShowRewardToast(currentPoint))
                            delay(BIND_DELAY_MS)
                            bindNext()
                        }
                        // PENDING (HTTP 500) keeps the current ad bound and offers a refresh
                        // button instead of moving on.
                        TrackingResult.PENDING -> {
                            onStateChanged?.invoke(StateChange.ShowToast(R.string.buzz_flex_ad_reward_pending))
                            onStateChanged?.invoke(StateChange.ShowVastRefreshButton)
                        }
                        else -> {
                            onStateChanged?.invoke(StateChange.ShowError)
                            onStateChanged?.invoke(StateChange.ShowVastRefreshButton)
                        }
                    }
                }
            }
            shouldTryBindCache -> {
                val staticAd = currentBoundAd as? FlexAd.StaticAd
                // Mediation static ads are settled by the tracking request started in
                // handleStaticAdClicked; other static ads use a status check URL.
                if (staticAd?.adSource == AD_SOURCE_MEDIATION) {
                    // 미디에이션 광고는 trackingUrl 호출 결과로 reward를 검증
                    buzzFlexScope.launch {
                        val result = trackingJob?.await()
                        trackingJob = null
                        when (result) {
                            null -> {
                                onStateChanged?.invoke(StateChange.StaticPillCompleted)
                                delay(BIND_DELAY_MS)
                                bindNext()
                            }
                            TrackingResult.SUCCESS -> {
                                trackRewardIfNeeded()
                                onStateChanged?.invoke(StateChange.StaticPillCompleted)
                                staticAd?.let { onStateChanged?.invoke(StateChange.ShowRewardToast(it.point)) }
                                delay(BIND_DELAY_MS)
                                bindNext()
                            }
                            TrackingResult.PENDING -> {
                                onStateChanged?.invoke(StateChange.ShowToast(R.string.buzz_flex_ad_reward_pending))
                                onStateChanged?.invoke(StateChange.ShowStaticRefreshButton)
                            }
                            else -> {
                                onStateChanged?.invoke(StateChange.ShowError)
                                onStateChanged?.invoke(StateChange.ShowStaticRefreshButton)
                            }
                        }
                    }
                } else {
                    val statusCheckUrl = staticAd?.statusCheckUrl
                    // CPA ads get a softer "confirming participation" state when the conversion
                    // check fails, instead of an error with a refresh button.
                    val isCpa = staticAd?.revenueType == FlexAdRevenueType.CPA.value
                    if (statusCheckUrl != null) {
                        campaignEventDispatcher.requestConversionCheck(
                            statusCheckUrl,
                            object : EventRequestListener {
                                override fun onSuccess() {
                                    // The listener work is launched in buzzFlexScope so that the
                                    // UI callbacks and bindNext run on the main dispatcher.
                                    buzzFlexScope.launch {
                                        trackRewardIfNeeded()
                                        onStateChanged?.invoke(StateChange.StaticPillCompleted)
                                        staticAd?.let {
                                            onStateChanged?.invoke(StateChange.ShowRewardToast(it.point))
                                        }
                                        delay(BIND_DELAY_MS)
                                        bindNext()
                                    }
                                }

                                override fun onFailure(error: RewardError) {
                                    buzzFlexScope.launch {
                                        if (isCpa) {
                                            onStateChanged?.invoke(StateChange.StaticPillConfirmingParticipation)
                                        } else {
                                            onStateChanged?.invoke(StateChange.ShowError)
                                            onStateChanged?.invoke(StateChange.ShowStaticRefreshButton)
                                        }
                                    }
                                }
                            },
                        )
                    } else {
                        // Without a status check URL the ad is treated as completed and the next
                        // one is bound, but no reward is tracked.
                        buzzFlexScope.launch {
                            onStateChanged?.invoke(StateChange.StaticPillCompleted)
                            staticAd?.let { onStateChanged?.invoke(StateChange.ShowRewardToast(it.point)) }
                            delay(BIND_DELAY_MS)
                            bindNext()
                        }
                    }
                }
            }
            shouldTryBindHub -> {
                // hub 클릭 없이 돌아왔고 큐에 광고가 남아 있으면 다음 광고를 바인딩하고,
                // 그렇지 않으면 viewability를 검사한다.
                if (!didClickHub && adQueue?.isNotEmpty() == true) {
                    // Returning from the hub without entering it moves to the next ad if one is
                    // queued. Otherwise, including an empty or null queue, the view is asked to
                    // check viewability.
                    bindNext()
                } else {
                    onStateChanged?.invoke(StateChange.CheckViewability)
                }
            }
            else -> {
                onStateChanged?.invoke(StateChange.CheckViewability)
            }
        }
    }

    /**
     * Mediation ads open their clickUrl directly and start the tracking request. Other ads first
     * resolve a landing URL through the use case, inside a coroutine. In both paths the pending
     * static flag is set only when the browser actually opened.
     */
    internal fun handleStaticAdClicked(
        ad: FlexAd.StaticAd,
        packageName: String,
    ) {
        if (ad.adSource == AD_SOURCE_MEDIATION) {
            val launched = openClickUrl(ad.clickUrl)
            if (launched) {
                isPendingBindAfterStaticAd = true
                ad.trackingUrl?.let { sendTrackingUrl(it) }
                trackClickIfNeeded()
                listener?.onClicked()
            } else {
                notifyStaticAdClickFailed()
            }
        } else {
            buzzFlexScope.launch {
                val landingUrl = flexAdResolveClickUseCase.execute(ad, packageName)
                if (landingUrl != null) {
                    val launched = openClickUrl(landingUrl)
                    if (launched) {
                        isPendingBindAfterStaticAd = true
                        trackClickIfNeeded()
                        listener?.onClicked()
                    } else {
                        notifyLog("[handleStaticAdClicked] failed to open landingUrl=$landingUrl")
                        notifyStaticAdClickFailed()
                    }
                } else {
                    notifyLog("[handleStaticAdClicked] failed: landingUrl is null")
                    notifyStaticAdClickFailed()
                }
            }
        }
    }

    /**
     * Shared failure path: an error state followed by a refresh button for the static pill.
     */
    internal fun notifyStaticAdClickFailed() {
        onStateChanged?.invoke(StateChange.ShowError)
        onStateChanged?.invoke(StateChange.ShowStaticRefreshButton)
    }

    /**
     * Works like handleClickThroughOpened, but the caller supplies the tracking URL instead of it
     * being read from the bound VAST ad.
     */
    internal fun handleVastLearnMoreClicked(
        clickUrl: String?,
        trackingUrl: String?,
    ) {
        val opened = openClickUrl(clickUrl)
        if (opened && isVastCompleted) {
            trackingUrl?.let { sendTrackingUrl(it) }
            isPendingBindAfterVastAd = true
        }
        trackClickIfNeeded()
        listener?.onClicked()
    }

    internal fun notifyViewabilityChanged(
        visiblePercent: Float,
        isPlaying: Boolean,
    ) {
    }

    /**
     * The SDK check comes first so the listener hears NOT_INITIALIZED. After that, load returns
     * early once a result, success or failure, has been stored in adQueue.
     */
    fun load() {
        if (!BuzzAdBenefitBase.isInitialized()) {
            listener?.onFailure(BuzzAdError(BuzzAdError.Type.NOT_INITIALIZED))
            return
        }
        if (adQueue != null) {
            return
        }
        loadAds()
    }

    /**
     * Runs only once per bound ad, because bindNext resets isVastCompleted. The flag is set even
     * when no ad is bound, and only the tracker call needs an ad.
     */
    internal fun notifyVastAdCompleted() {
        if (isVastCompleted) return
        isVastCompleted = true
        val ad = currentBoundAd ?: return
        eventTracker.trackVideoComplete(ad.adId, VIDEO_COMPLETE_REASON_REWARD_REACHED)
    }

    /**
     * A VAST failure is reported as SERVER_ERROR and playback moves straight on to the next ad or
     * to the hub.
     */
    internal fun notifyVastAdError(message: String) {
        notifyLog("[VAST error] $message")
        listener?.onFailure(BuzzAdError(BuzzAdError.Type.SERVER_ERROR))
        bindNext()
    }

    internal fun notifyVastAdLoaded(durationMs: Long) {
        eventTracker.currentVastDurationMs = durationMs
    }

    internal fun notifyVastAdPlaybackEnded() {
        currentBoundAd?.let { eventTracker.notifyPlaybackEnded(it.adId) }
    }

    internal fun notifyVastAdSkipped() {}

    internal fun notifyLog(message: String) {}

    internal fun notifyTrackingUrlCalled(url: String) {}

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun setPrimaryColor(color: Int) {
        primaryColor = color
    }

    /**
     * Fails with CLIENT_ERROR until a load has finished. Session start is tracked before the first
     * bind.
     */
    internal fun show() {
        if (adQueue == null) {
            listener?.onFailure(BuzzAdError(BuzzAdError.Type.CLIENT_ERROR))
            return
        }
        eventTracker.trackSessionStartIfNeeded()
        bindNext()
    }

    /**
     * HTTP 200 and 409 both count as success, 400 as a bad request and 500 as pending, and any
     * other code is OTHER_ERROR. Any exception, such as a malformed URL, a timeout after 5 seconds
     * or an I/O failure, also gives OTHER_ERROR.
     */
    internal suspend fun trackingResult(url: String): TrackingResult =
        withContext(Dispatchers.IO) {
            try {
                val connection = URL(url).openConnection() as HttpURLConnection
                try {
                    connection.requestMethod = "GET"
                    connection.connectTimeout = 5000
                    connection.readTimeout = 5000
                    val code = connection.responseCode
                    when (code) {
                        200 -> TrackingResult.SUCCESS
                        409 -> TrackingResult.SUCCESS
                        400 -> TrackingResult.BAD_REQUEST
                        500 -> TrackingResult.PENDING
                        else -> TrackingResult.OTHER_ERROR
                    }
                } finally {
                    connection.disconnect()
                }
            } catch (e: Exception) {
                TrackingResult.OTHER_ERROR
            }
        }

    internal fun trackHubEntryShow() {
        eventTracker.trackHubEntryShow()
    }

    internal fun trackRefreshClick() {
        val ad = currentBoundAd ?: return
        eventTracker.trackRefreshClick(ad)
    }

    /**
     * The ad is captured before launching, so a bind that happens during the flag lookup does not
     * change which ad is reported. The delay is cut down to whole seconds: 2500 ms reports 2.
     */
    internal fun trackRefreshShow() {
        val ad = currentBoundAd ?: return
        buzzFlexScope.launch {
            val state = BuzzAdBenefitBase.instance.featureFlags.getRefreshDisplayState()
            val waitSec = (state.delayTimeMs / 1000).toInt()
            eventTracker.trackRefreshShow(ad, waitSec)
        }
    }

    /**
     * Tracks the start once per bound ad; bindNext clears isVastStarted for the next one.
     */
    internal fun trackVideoStart() {
        val ad = currentBoundAd ?: return
        if (isVastStarted) return
        isVastStarted = true
        eventTracker.trackVideoStart(ad.adId)
    }

    /**
     * Every method has an empty default, so an implementer only overrides the events it needs.
     */
    interface Listener {
        fun onSuccess() {}

        fun onFailure(adError: BuzzAdError) {}

        fun onClicked() {}
    }

    internal val appId: String
        get() = BuzzAdBenefitBase.instance.core.appId

    companion object {
        const val AD_SOURCE_MEDIATION = "mediation"

        /**
         * Pause between a completed pill or reward toast and binding the next ad.
         */
        internal const val BIND_DELAY_MS = 1500L
        internal const val VIDEO_COMPLETE_REASON_REWARD_REACHED = "reward_reached"
        internal const val DEFAULT_PRIMARY_COLOR = "#2563EB"

        internal const val HUB_CLICK_TYPE_BOTTOM_BAR = "bottom_bar"

        internal const val HUB_CLICK_TYPE_BENEFIT_HUB_CONTENT = "benefit_hub_content"
    }
}
