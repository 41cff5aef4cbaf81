/*
 * Plays one bound VAST ad in a full-size VideoPlayerView child and turns player callbacks into
 * VAST tracking and listener events. bind() builds a fresh PlaybackTracker and PlayerController
 * for the ad, installs the player callback, then hands the media URL to the player. Progress
 * callbacks drive quartile and skip-availability events, each gated by a flag so it fires once per
 * bind or replay. Call bind() before getController(). unbind() clears the ad so the view can be
 * bound again, while release() and detaching from the window end the view for good.
 */
package com.zenvitec.vastplayer

import android.content.Context
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import com.zenvitec.vastplayer.internal.presentation.player.AspectRatioFrameLayout
import com.zenvitec.vastplayer.internal.presentation.player.VideoPlayerCallback
import com.zenvitec.vastplayer.internal.presentation.player.VideoPlayerView
import com.zenvitec.vastplayer.internal.presentation.tracking.PlaybackTracker
import com.zenvitec.vastplayer.internal.presentation.tracking.TrackingEventDispatcher

/**
 * Custom view that renders and plays a VAST ad with tracking and event callbacks.
 *
 * Usage:
 * ```
 * val view = VastAdView(context)
 * container.addView(view, LayoutParams(MATCH_PARENT, MATCH_PARENT))
 * view.bind(ad, listener)
 * view.getController().play()
 * ```
 */
class VastAdView : FrameLayout {

    companion object {}

    /**
     * Each value maps one-to-one onto the AspectRatioFrameLayout mode of the same name in
     * setResizeMode.
     */
    enum class ResizeMode {
        FIT,
        FIXED_WIDTH,
        FIXED_HEIGHT,
        FILL,
        ZOOM,
    }

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * The property initializers below run before this body, so the playerView assigned here is not
     * overwritten. The player fills the frame and is centered.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        playerView = VideoPlayerView(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT,
                Gravity.CENTER,
            )
        }
        addView(playerView)
    }

    /**
     * Created once per view and reused across bind and unbind until release.
     */
    private val playerView: VideoPlayerView
    private var ad: VastAd? = null
    private var listener: VastAdEventListener? = null
    private var playbackTracker: PlaybackTracker? = null
    private var controller: PlayerController? = null

    private var muted = false
    private var skipAvailable = false
    /**
     * Guards onPlaybackStarted so Start tracking and onAdStarted fire only on the first start
     * after a bind or replay, not on every resume.
     */
    private var started = false
    /**
     * These three flags make each quartile callback fire at most once per bind or replay.
     */
    private var firstQuartileSent = false
    private var midpointSent = false
    private var thirdQuartileSent = false
    /**
     * One-way flag: once set, every public method returns early, except getController, which
     * throws.
     */
    private var released = false

    /**
     * Bind a parsed [VastAd] to this view and start preparing the video.
     *
     * @param vastAd The parsed VAST ad data.
     * @param eventListener Optional callback for playback events.
     */
    fun bind(vastAd: VastAd, eventListener: VastAdEventListener? = null) {
        // A bind after release is ignored silently.
        if (released) return

        this.ad = vastAd
        this.listener = eventListener
        // The per-ad flags are reset so a view bound to a second ad fires its one-shot events
        // again.
        this.skipAvailable = false
        this.started = false
        this.firstQuartileSent = false
        this.midpointSent = false
        this.thirdQuartileSent = false

        // Each bind gets its own dispatcher and tracker, so tracking state never carries over from
        // a previous ad.
        val trackingDispatcher = TrackingEventDispatcher.create()
        playbackTracker = PlaybackTracker(
            trackingEvents = vastAd.trackingEvents,
            impressionUrls = vastAd.impressionUrls,
            dispatcher = trackingDispatcher,
        )

        // The lambdas close over this view's fields. Mute changes reach the tracker, and replay
        // clears the one-shot flags and resets the tracker.
        controller = PlayerController(
            videoPlayerView = playerView,
            onMuteChanged = { isMuted ->
                muted = isMuted
                if (isMuted) {
                    playbackTracker?.onMute()
                } else {
                    playbackTracker?.onUnmute()
                }
            },
            onReplay = {
                skipAvailable = false
                started = false
                firstQuartileSent = false
                midpointSent = false
                thirdQuartileSent = false
                playbackTracker?.reset()
            },
        )

        // The callback is installed before the URL is set, so player events for this ad go to the
        // tracker created above.
        playerView.setCallback(createPlayerCallback())
        playerView.setVideoUrl(vastAd.mediaFileUrl)
    }

    /**
     * Returns the [VastAdController] for controlling playback.
     * The view must be bound to a [VastAd] first via [bind].
     */
    fun getController(): VastAdController {
        // error() throws IllegalStateException both after release and before the first bind.
        if (released) error("VastAdView has been released.")
        return controller ?: error("VastAdView is not bound to a VastAd. Call bind() first.")
    }

    /**
     * Dispatch ClickTracking URLs and notify the click callback.
     * Call this from your own clickable surface.
     */
    fun notifyClicked() {
        if (released) return
        val ad = ad ?: return
        // ClickTracking URLs are dispatched before the listener hears of the click. An unbound
        // view does neither.
        playbackTracker?.onVideoClicked(ad.clickTrackingUrls)
        listener?.onAdClicked()
    }

    /**
     * Returns the resolved ClickThrough URL, or null if not bound or not specified in the VAST.
     */
    fun getClickThroughUrl(): String? = ad?.clickThroughUrl

    /**
     * Skip the ad if [VastAd.isSkippable] is true and skip offset has been reached.
     * Fires Skip tracking event and [VastAdEventListener.onAdSkipped], then stops playback.
     */
    fun skipAd() {
        if (released) return
        val currentAd = ad ?: return
        // An ad with no skip offset cannot be skipped, so no Skip tracking is sent.
        val skipOffsetMs = currentAd.skipOffsetMs ?: return

        val posMs = playerView.getCurrentPosition()

        // The position check covers a skip requested before the next progress tick has set
        // skipAvailable. For example, with an offset of 5000 ms and a position of 5200 ms, the
        // skip goes ahead even if skipAvailable is still false.
        if (skipAvailable || posMs >= skipOffsetMs) {
            playbackTracker?.onSkip()
            listener?.onAdSkipped()
            // Playback is stopped, not reset, so the ad stays bound.
            playerView.stop()
        }
    }

    /**
     * Release internal resources tied to the current ad.
     * The view can be re-bound to a new VastAd after calling this.
     */
    fun unbind() {
        if (released) return
        // reset rather than release keeps the player usable for a later bind.
        playerView.reset()
        clearState()
    }

    /**
     * Release all resources. The view cannot be used after this call.
     */
    fun release() {
        if (released) return
        // The flag is set first, so the release() call from onDetachedFromWindow after an explicit
        // release returns at once.
        released = true
        playerView.release()
        clearState()
    }

    /**
     * Set the resize mode controlling how the video is scaled within the view.
     */
    fun setResizeMode(mode: ResizeMode) {
        if (released) return
        val aspectMode = when (mode) {
            ResizeMode.FIT -> AspectRatioFrameLayout.ResizeMode.FIT
            ResizeMode.FIXED_WIDTH -> AspectRatioFrameLayout.ResizeMode.FIXED_WIDTH
            ResizeMode.FIXED_HEIGHT -> AspectRatioFrameLayout.ResizeMode.FIXED_HEIGHT
            ResizeMode.FILL -> AspectRatioFrameLayout.ResizeMode.FILL
            ResizeMode.ZOOM -> AspectRatioFrameLayout.ResizeMode.ZOOM
        }
        playerView.setResizeMode(aspectMode)
    }

    /**
     * Detaching is final: a view re-attached later ignores bind.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        release()
    }

    private fun createPlayerCallback(): VideoPlayerCallback = object : VideoPlayerCallback {
        override fun onPlaybackStarted() {
            if (!started) {
                started = true
                playbackTracker?.onPlaybackStarted()
                listener?.onAdStarted()
            }
        }

        override fun onPrepared(durationMs: Long) {
        }

        // Complete and then close-linear tracking are both sent before the listener hears of
        // completion.
        override fun onPlaybackCompleted() {
            playbackTracker?.onPlaybackCompleted()
            playbackTracker?.onCloseLinear()
            listener?.onAdCompleted()
        }

        // Raw progress goes to the tracker and listener before the derived quartile and skip
        // events are checked.
        override fun onProgress(currentPositionMs: Long, durationMs: Long) {
            playbackTracker?.onProgress(currentPositionMs, durationMs)
            listener?.onAdProgress(currentPositionMs, durationMs)
            trackQuartiles(currentPositionMs, durationMs)
            checkSkipAvailable(currentPositionMs)
        }

        override fun onError(what: Int, extra: Int, errorMessage: String) {
            val errorCode = mapErrorCode(what, extra)
            val error = BuzzVastPlayerError.PlaybackError(
                errorCode = errorCode,
                message = errorMessage,
            )
            // Error URLs are dispatched with the mapped VAST code only while an ad is bound. The
            // listener is told in either case.
            ad?.let { playbackTracker?.onError(it.errorUrls, error.errorCode.code) }
            listener?.onError(error)
        }

        override fun onPlaybackPaused() {
            playbackTracker?.onPause()
            listener?.onAdPaused()
        }

        override fun onPlaybackResumed() {
            playbackTracker?.onResume()
            listener?.onAdResumed()
        }
    }

    private fun trackQuartiles(currentPositionMs: Long, durationMs: Long) {
        // Skips the check while the duration is unknown or zero, since dividing by it would fire
        // all quartiles or none.
        if (durationMs <= 0) return
        // For example, 7500 ms of 30000 ms gives 0.25, which fires the first quartile. A seek from
        // 0.2 to 0.8 fires all three callbacks in one call, in order.
        val progress = currentPositionMs.toFloat() / durationMs

        if (!firstQuartileSent && progress >= 0.25f) {
            firstQuartileSent = true
            listener?.onFirstQuartile()
        }
        if (!midpointSent && progress >= 0.50f) {
            midpointSent = true
            listener?.onMidpoint()
        }
        if (!thirdQuartileSent && progress >= 0.75f) {
            thirdQuartileSent = true
            listener?.onThirdQuartile()
        }
    }

    private fun checkSkipAvailable(currentPositionMs: Long) {
        // Once set, stays true until bind or replay clears it, so onSkipAvailable fires once.
        if (skipAvailable) return
        val skipOffsetMs = ad?.skipOffsetMs ?: return
        if (currentPositionMs >= skipOffsetMs) {
            skipAvailable = true
            listener?.onSkipAvailable()
        }
    }

    /**
     * The extra codes are tested before what, so a matching extra wins even when what is
     * MEDIA_ERROR_SERVER_DIED.
     */
    private fun mapErrorCode(what: Int, extra: Int): VastErrorCode = when {
        extra == MediaPlayer.MEDIA_ERROR_UNSUPPORTED || extra == MediaPlayer.MEDIA_ERROR_MALFORMED -> VastErrorCode.LINEAR_MEDIA_FILE_TYPE_NOT_SUPPORTED
        extra == MediaPlayer.MEDIA_ERROR_IO -> VastErrorCode.LINEAR_FILE_NOT_FOUND
        extra == MediaPlayer.MEDIA_ERROR_TIMED_OUT -> VastErrorCode.LINEAR_MEDIA_FILE_TIMEOUT
        // Any other combination falls to the general linear error.
        what == MediaPlayer.MEDIA_ERROR_SERVER_DIED -> VastErrorCode.LINEAR_MEDIA_FILE_DISPLAY_ERROR
        else -> VastErrorCode.LINEAR_GENERAL_ERROR
    }

    private fun clearState() {
        // Only the references are dropped. The one-shot flags are reset by the next bind.
        ad = null
        listener = null
        playbackTracker = null
        controller = null
    }

    /**
     * Internal [VastAdController] implementation backed by [VideoPlayerView].
     */
    private class PlayerController(
        private val videoPlayerView: VideoPlayerView,
        private val onMuteChanged: (Boolean) -> Unit,
        private val onReplay: () -> Unit,
    ) : VastAdController {

        /**
         * The volume is remembered separately from mute, so unmuting restores the last chosen
         * level instead of full volume.
         */
        private var muted = false
        private var volume = 1.0f

        override fun play() {
            videoPlayerView.play()
        }

        override fun pause() {
            videoPlayerView.pause()
        }

        override fun resume() {
            videoPlayerView.resume()
        }

        override fun stop() {
            videoPlayerView.stop()
        }

        override fun replay() {
            // The flags and tracker are cleared before the restart, so progress from the new run
            // fires start, quartile and skip events again.
            onReplay.invoke()
            videoPlayerView.restart()
        }

        override fun seekTo(positionMs: Long) {
            videoPlayerView.seekTo(positionMs)
        }

        override val isPlaying: Boolean
            get() = videoPlayerView.isPlaying()

        /**
         * For example, setVolume(0.4f) while muted stores 0.4 and leaves the player at 0. A later
         * setMuted(false) then applies 0.4.
         */
        override fun setMuted(muted: Boolean) {
            this.muted = muted
            onMuteChanged.invoke(muted)
            if (muted) {
                videoPlayerView.setVolume(0f)
            } else {
                videoPlayerView.setVolume(volume)
            }
        }

        override val isMuted: Boolean
            get() = muted

        override fun setVolume(volume: Float) {
            this.volume = volume
            if (!muted) {
                videoPlayerView.setVolume(volume)
            }
        }

        /**
         * Read live from the player on each access. Nothing is cached here.
         */
        override val currentPositionMs: Long
            get() = videoPlayerView.getCurrentPosition()

        override val durationMs: Long
            get() = videoPlayerView.getDuration()
    }
}
