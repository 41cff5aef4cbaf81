/*
 * Hosts a video ad player inside a LinearLayout and ties its playback to a reward flow.
 * updateNativeAd cancels pending requests, resets the reward state to Idle and asks BuzzCovi to
 * load a player view; onLoaded swaps that view in and stores the controller that clicks, touch
 * interception and visibility changes then use. The first start of a video sends a click request
 * that moves the state to InfoReady, and a video end with valid info sends a reward postback that
 * moves it to Rewarded and notifies the reward listener. Every launched request job is kept in
 * pendingJobs, so the next ad can cancel it. onMeasure sizes the view from the stored aspect ratio
 * and ratio type.
 */
package com.zenvitec.buzzad.benefit.presentation.video

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import com.zenvitec.buzzad.benefit.core.ad.reward.RewardError
import com.zenvitec.buzzad.benefit.core.models.AutoplayType
import com.zenvitec.buzzad.benefit.core.models.Creative
import com.zenvitec.buzzad.benefit.core.models.CreativeVideoSdkCovi
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoClickError
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoSdkCoviRewardInfo
import com.zenvitec.buzzad.benefit.presentation.common.CampaignInteractor
import com.zenvitec.buzzad.benefit.presentation.common.VisibilityTracker
import com.zenvitec.buzzad.benefit.presentation.media.MediaViewComponent
import com.zenvitec.buzzad.benefit.presentation.media.MediaViewComponent.AspectRatioType
import com.zenvitec.buzzad.benefit.presentation.media.VideoMediaViewComponent
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.os.NetworkStatus
import com.zenvitec.buzzad.benefit.presentation.reward.RewardEventListener
import com.zenvitec.buzzad.benefit.presentation.video.data.mapper.VideoErrorMapper
import com.zenvitec.buzzad.benefit.presentation.video.data.model.NetworkType
import com.zenvitec.buzzad.benefit.presentation.video.data.model.VideoError
import com.zenvitec.buzzad.benefit.presentation.video.domain.usecase.RequestClickAndFetchVideoSdkRewardInfoUseCase
import com.zenvitec.buzzad.benefit.presentation.video.domain.usecase.RequestRewardPostbackUseCase
import com.zenvitec.buzzbenefit.buzznative.BuzzRewardResult
import com.zenvitec.buzzlib.logger.BuzzLog
import com.zenvitec.lib.covi.BuzzCovi
import com.zenvitec.lib.covi.BuzzCoviConfig
import com.zenvitec.lib.covi.BuzzCoviVideoAdEventListener
import com.zenvitec.lib.covi.BuzzCoviVideoController
import com.zenvitec.lib.covi.BuzzCoviVideoViewError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

internal class VideoSdkCoviMediaViewComponent(
    context: Context,
    creativeVideo: CreativeVideoSdkCovi,
    private val requestClickAndFetchVideoSdkItemUseCase: RequestClickAndFetchVideoSdkRewardInfoUseCase,
    private val requestRewardPostbackUseCase: RequestRewardPostbackUseCase,
    private val videoEventListener: VideoEventListener,
) : LinearLayout(context),
    MediaViewComponent,
    VideoMediaViewComponent {
    /**
     * Replaced only by updateCreative when the new creative is not equal; loadVideoView reads its
     * key and autoplay setting at load time.
     */
    private var creative: CreativeVideoSdkCovi = creativeVideo

    init {
        BuzzLog.d(TAG, "init()")
    }

    /**
     * Moves Idle to InfoReady when a click request succeeds and InfoReady to Rewarded when a
     * postback succeeds; only updateNativeAd returns it to Idle.
     */
    private sealed interface RewardState

    private object Idle : RewardState
    private class InfoReady(
        val videoRewardInfo: VideoSdkCoviRewardInfo,
    ) : RewardState

    private object Rewarded : RewardState

    private var nativeAd: NativeAd? = null
    private var campaignInteractor: CampaignInteractor? = null
    private var rewardEventListener: RewardEventListener? = null
    private var videoController: BuzzCoviVideoController? = null
    /**
     * A fresh flow holding Idle is assigned on every updateNativeAd, so reward progress never
     * carries over from one ad to the next.
     */
    private var rewardState: MutableStateFlow<RewardState> = MutableStateFlow(Idle)

    private val buzzCovi = BuzzCovi()

    private var aspectRatio: Double = DEFAULT_ASPECT_RATIO
    private var aspectRatioType = MediaViewComponent.AspectRatioType.WIDTH_FIXED
    private var scaleX: Float = 1f
    private var scaleY: Float = 1f

    /**
     * Jobs stay in this list after they finish and are only cancelled and cleared by the next
     * updateNativeAd.
     */
    private val pendingJobs = mutableListOf<Job>()

    private val visibilityTracker: VisibilityTracker = createVisibilityTracker()

    /**
     * Built while the view is constructed; the listener reads videoController on each change, so
     * visibility changes that arrive before a player has loaded are dropped.
     */
    private fun createVisibilityTracker(): VisibilityTracker = VisibilityTracker(this, DEFAULT_VISIBILITY_THRESHOLD, getScaleX(), getScaleY(), ).apply {
        addOnVisibilityChangeListener { isVisible ->
            videoController?.onVisibilityChanged(isVisible)
        }
    }

    /**
     * The when is exhaustive over AutoplayType, so adding a constant there stops this from
     * compiling until it is mapped.
     */
    private fun AutoplayType.toBuzzCoviAutoPlay(): BuzzCoviConfig.AutoPlay = when (this) {
        AutoplayType.ENABLED -> BuzzCoviConfig.AutoPlay.ENABLED
        AutoplayType.DISABLED -> BuzzCoviConfig.AutoPlay.DISABLED
        AutoplayType.ON_WIFI -> BuzzCoviConfig.AutoPlay.ON_WIFI
    }

    override fun setScaleValue(scaleX: Float, scaleY: Float) {
        this.scaleX = scaleX
        this.scaleY = scaleY

        // The tracker gets the new scale so its visibility checks use the scaled size.
        visibilityTracker.updateScale(scaleX, scaleY)
    }

    /**
     * Nothing loads without both a video ad key and a native ad; in either case the error is
     * logged and any previous player view is left in place.
     */
    private fun loadVideoView() {
        val context = context.applicationContext
        val videoAdKey = creative.videoAdKey
        if (videoAdKey == null) {
            BuzzLog.e(TAG, "Creative doesn't have VideoAdKey. Video Player cannot be initialized.")
            return
        }

        val nativeAd = nativeAd
        if (nativeAd == null) {
            BuzzLog.e(TAG, "NativeAd is null. Video Player cannot be initialized.")
            return
        }

        // AutoplayType.valueOf throws IllegalArgumentException if creative.autoplay doesn't match
        // a constant name exactly.
        buzzCovi.loadView(
            getContext(),
            videoAdKey,
            AutoplayType.valueOf(creative.autoplay).toBuzzCoviAutoPlay(),
            object : BuzzCovi.BuzzCoviViewLoadListener {
                // A load failure is only logged; no VideoEventListener error is raised and
                // videoController keeps its previous value.
                override fun onError(videoAdError: BuzzCoviVideoViewError) {
                    BuzzLog.e(TAG, "Error is occurred while preparing video player: ${videoAdError.message}")
                }

                override fun onLoaded(
                    videoView: View,
                    videoController: BuzzCoviVideoController,
                ) {
                    // Clearing first keeps a single player child, and MATCH_PARENT makes it fill
                    // the size onMeasure chose.
                    removeAllViews()
                    addView(videoView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

                    if (nativeAd.isParticipated) {
                        videoController.applyPersistentVideoStatus()
                    }

                    // Stored last, so click, touch interception and visibility forwarding keep
                    // seeing the old or null controller until the new view is attached.
                    this@VideoSdkCoviMediaViewComponent.videoController = videoController
                }
            },
            object : BuzzCoviVideoAdEventListener {
                override fun onError() {
                    // Playback errors from the SDK carry no detail, so they are all reported as
                    // PLAY_ERROR_UNKNOWN.
                    videoEventListener.onError(VideoErrorStatus.PLAY_ERROR_UNKNOWN, "Error occurred while playing video")
                }

                override fun onLanding() {
                    videoEventListener.onLanding()
                }

                override fun onPause() {
                    videoEventListener.onPause()
                }

                override fun onReplay() {
                    videoEventListener.onReplay()
                }

                override fun onResume() {
                    videoEventListener.onResume()
                }

                override fun onVideoEnded() {
                    // The reward postback is sent on an end that finds valid InfoReady. In the
                    // Idle case this end fetches the info, and the postback is sent once that
                    // fetch succeeds. Rewarded ends do nothing.
                    when (val rewardState = rewardState.value) {
                        is Idle -> {
                            BuzzLog.d(TAG, "Video is ended but VideoRewardInfo is not found. Try to request click to get it.")
                            requestClickAndFetchVideoRewardInfo(nativeAd, postbackOnInfo = true)
                        }

                        is InfoReady -> {
                            val videoRewardInfo = rewardState.videoRewardInfo
                            if (!videoRewardInfo.isValid()) {
                                BuzzLog.e(TAG, "The VideoRewardInfo is invalid. Try to request click to get new one.")
                                // Without postbackOnInfo this end sends no postback; the refreshed
                                // InfoReady waits for a later end to trigger one.
                                requestClickAndFetchVideoRewardInfo(nativeAd)
                            } else {
                                requestRewardPostback(nativeAd, videoRewardInfo)
                            }
                        }

                        Rewarded -> {
                            // no-op
                        }
                    }

                    // Called on every end, whatever the state; the requests above run in
                    // coroutines, so this doesn't wait for them.
                    videoEventListener.onVideoEnded()
                }

                // A start with wasVideoEnded true is a replay after an end and doesn't send the
                // click request again.
                override fun onVideoStarted(wasVideoEnded: Boolean) {
                    if (!wasVideoEnded) {
                        requestClickAndFetchVideoRewardInfo(nativeAd)
                    }

                    videoEventListener.onVideoStarted()
                }
            },
            loadVideoViewCallback(context),
        )
    }

    /**
     * Runs the click request on the main dispatcher and stores the returned info as InfoReady.
     * Failures are reported through videoEventListener rather than thrown. postbackOnInfo chains a
     * reward postback right after the info arrives.
     */
    private fun requestClickAndFetchVideoRewardInfo(nativeAd: NativeAd, postbackOnInfo: Boolean = false) {
        BuzzLog.d(TAG, "requestClickAndFetchVideoRewardInfo()")

        if (nativeAd.isParticipated) {
            BuzzLog.d(TAG, "Already participated. The request to Click API is aborted.")
            return
        }

        val context = context.applicationContext
        val requestClickAndFetchVideoRewardInfoScope = CoroutineScope(Dispatchers.Main)
        val requestClickAndFetchVideoRewardInfoJob = requestClickAndFetchVideoRewardInfoScope.launch {
            try {
                val videoRewardInfo = requestClickAndFetchVideoSdkItemUseCase.execute(
                    nativeAd,
                    creative,
                )
                BuzzLog.d(TAG, "requestClickAndFetchVideoRewardInfo() - onSuccess(VideoRewardInfo)")
                rewardState.value = InfoReady(videoRewardInfo)
                // Set by an end that found no info, so that end's postback is sent now.
                if (postbackOnInfo) {
                    requestRewardPostback(nativeAd, videoRewardInfo)
                }
            } catch (throwable: Throwable) {
                BuzzLog.e(TAG, "requestClickAndFetchVideoRewardInfo() - onError", throwable)

                // For example, an ALREADY_PARTICIPATED click error maps to AlreadyParticipated
                // whatever the network state, while any other failure becomes
                // NetworkErrorOnConnected with the cause if the device is online, or
                // NetworkDisconnected if it isn't.
                val error = if (throwable is VideoClickError && throwable.errorType == VideoClickError.ErrorType.ALREADY_PARTICIPATED) {
                    VideoError.AlreadyParticipated
                } else {
                    if (NetworkStatus(context).isConnected()) {
                        VideoError.NetworkErrorOnConnected(NetworkType.RequestClickAndFetchVideoItem, throwable)
                    } else {
                        VideoError.NetworkDisconnected(NetworkType.RequestClickAndFetchVideoItem)
                    }
                }
                videoEventListener.onError(VideoErrorMapper.transform(error), "Error occurred while playing video")
            }
        }
        pendingJobs.add(requestClickAndFetchVideoRewardInfoJob)
    }

    /**
     * Sends the postback for the given info, then sets Rewarded and calls onSuccess, or calls
     * onFailure with a mapped result. A participated ad or a reward of 0 or less (for example 0)
     * returns early, without onRequested.
     */
    private fun requestRewardPostback(nativeAd: NativeAd, videoRewardInfo: VideoSdkCoviRewardInfo) {
        BuzzLog.d(TAG, "requestRewardPostback()")

        if (nativeAd.isParticipated) {
            BuzzLog.d(TAG, "Already participated. The request to Reward API is aborted.")
            return
        }

        if (nativeAd.reward <= 0) {
            BuzzLog.d(TAG, "Reward must be bigger than 0: but ${nativeAd.reward}. The request to Reward API is aborted.")
            return
        }

        val requestRewardPostbackScope = CoroutineScope(Dispatchers.Main)
        val requestRewardPostbackJob = requestRewardPostbackScope.launch {
            try {
                // A null postbackUrl or sessionId throws NullPointerException here, which the
                // catch below reports as UNKNOWN.
                requestRewardPostbackUseCase.requestRewardPostback(videoRewardInfo.postbackUrl!!, videoRewardInfo.sessionId!!)
                BuzzLog.d(TAG, "requestRewardPostback() - onSuccess()")
                // Rewarded makes every later video end skip reward handling.
                rewardState.value = Rewarded
                rewardEventListener?.onSuccess()
            } catch (throwable: Throwable) {
                BuzzLog.e(TAG, "requestRewardPostback() - onError()", throwable)

                if (throwable is RewardError) {
                    // RewardError is translated by BuzzRewardResult; every other throwable becomes
                    // UNKNOWN.
                    rewardEventListener?.onFailure(BuzzRewardResult.getNativeAdRewardResultFromExceptionForJava(throwable))
                } else {
                    rewardEventListener?.onFailure(BuzzRewardResult.UNKNOWN)
                }
            }
        }

        pendingJobs.add(requestRewardPostbackJob)
        // Launch on Dispatchers.Main queues the job body instead of running it in place, so when
        // called on the main thread the listener gets onRequested before onSuccess or onFailure.
        rewardEventListener?.onRequested()
    }

    /**
     * The listener hears every click, but the player is told to play only when landing is
     * required, and only if a controller has loaded.
     */
    fun click(landingRequired: Boolean) {
        rewardEventListener?.onClicked()
        if (landingRequired) {
            videoController?.play()
        }
    }

    override fun onClicked(landingRequired: Boolean) {
        click(landingRequired)
    }

    // Touches are intercepted while the loaded video isn't visible.
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Before a player has loaded, interception falls back to LinearLayout's default.
        val videoController = videoController ?: return super.onInterceptTouchEvent(ev)
        return !videoController.isVisible
    }

    override fun loadMediaImage(imageUrl: String?) {
        // no-op
    }

    /**
     * Autoplay comes only from creative.autoplay when the view is loaded, so this toggle has no
     * effect.
     */
    override fun setAutoPlayEnabled(enabled: Boolean) {
        // no-op
    }

    override fun setCreativeType(creativeType: Creative.Type?) {
        // no-op
    }

    /**
     * With a positive ratio, one side is taken from its spec size and the other is derived, and
     * both are passed as EXACTLY, ignoring the incoming modes. For example, WIDTH_FIXED with width
     * 1080 and ratio 0.5 gives height 540; HEIGHT_FIXED with height 600 gives width 300. A ratio
     * of 0 or less uses the specs unchanged.
     */
    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int,
    ) {
        if (aspectRatio > 0) {
            var viewWidth = View.MeasureSpec.getSize(widthMeasureSpec)
            var viewHeight = View.MeasureSpec.getSize(heightMeasureSpec)

            if (AspectRatioType.WIDTH_FIXED == aspectRatioType) {
                viewHeight = (viewWidth * aspectRatio).toInt()
            } else if (AspectRatioType.HEIGHT_FIXED == aspectRatioType) {
                viewWidth = (viewHeight * aspectRatio).toInt()
            }
            super.onMeasure(
                View.MeasureSpec.makeMeasureSpec(viewWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(viewHeight, View.MeasureSpec.EXACTLY),
            )
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    override fun setAspectRatio(aspectRatio: Double) {
        this.aspectRatio = aspectRatio
        // A relayout is requested so the new ratio takes effect in onMeasure at once.
        requestLayout()
    }

    override fun setAspectRatioType(aspectRatioType: AspectRatioType) {
        // This method doesn't request a layout, so the new type applies at the next measure pass.
        this.aspectRatioType = aspectRatioType
    }

    override fun updateCampaignInteractor(campaignInteractor: CampaignInteractor?) {
        this.campaignInteractor = campaignInteractor
    }

    /**
     * An equal creative keeps the current player. A different one drops the controller and view
     * but doesn't load a new player; that happens on the next updateNativeAd.
     */
    override fun updateCreative(creative: CreativeVideoSdkCovi) {
        if (this.creative == creative) {
            return
        }

        this.creative = creative
        this.videoController = null
        removeAllViews()
    }

    /**
     * Order matters: the ad is stored before loadVideoView reads it, and old jobs are cancelled
     * and the state reset before the new player can start new requests. A null ad makes
     * loadVideoView log and return.
     */
    override fun updateNativeAd(nativeAd: NativeAd?) {
        this.nativeAd = nativeAd

        pendingJobs.forEach { it.cancel() }
        pendingJobs.clear()

        rewardState = MutableStateFlow(Idle)

        loadVideoView()
    }

    override fun updateRewardEventListener(rewardEventListener: RewardEventListener?) {
        this.rewardEventListener = rewardEventListener
    }

    override fun updateVideoUiConfig(videoUIConfig: VideoUIConfig) {
        // no-op
    }

    companion object {
        private const val TAG = "VideoSdkMediaViewComponent"

        /**
         * Positive, so onMeasure derives a side from it until setAspectRatio replaces it.
         */
        private const val DEFAULT_ASPECT_RATIO = 0.5224999785423279

        private const val DEFAULT_VISIBILITY_THRESHOLD = 1f
    }
}
