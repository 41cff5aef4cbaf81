/*
 * Plays one VAST video ad inside a RelativeLayout and reports its progress to an AdListener, to
 * tracking URLs and, when the ad carries a verification resource, to an OMSDK session. Attaching
 * to a window creates the ExoPlayer, builds the player, end-screen and control views, opens the
 * OMSDK session and schedules position-based tracking messages. Detaching cancels those messages
 * and releases the player and the session. A 200 ms background timer polls on-screen visibility
 * and buffering and posts any play or pause to the main thread, while a 200 ms main-thread
 * runnable refreshes the countdown and CTA.
 */
package kr.co.dorlaro.coviad.view

import vast.VastAd
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import adsession.AdEvents
import adsession.AdSession
import adsession.CreativeType
import media.InteractionType
import media.MediaEvents
import media.Position
import media.VastProperties
import omsdk.OmSdk
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.PlayerMessage
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.video.VideoListener
import java.io.IOException
import java.net.MalformedURLException
import java.util.Timer
import java.util.TimerTask
import kr.co.dorlaro.coviad.R

/**
 * setVastAd must be called before the view is attached, because onAttachedToWindow and every view
 * factory read vastAd without a check and a lateinit throws when unset. As a
 * DefaultLifecycleObserver it mutes and pauses on the owner's onPause and re-enables playback on
 * onResume, but only while attached.
 */
class CoviAdPlayerView : RelativeLayout, DefaultLifecycleObserver {

    companion object {}

    // ─── Enums ───────────────────────────────────────────────────────────────────────
    enum class PlayState {
        /**
         * Holds the last playback transition seen by this view. startPlayback treats PAUSE or
         * ERROR as a pending resume and then reports onResume.
         */
        NONE, STARTED, PAUSE, RESUME, ENDED, ERROR
    }

    // ─── Callback Interface ──────────────────────────────────────────────────────────
    interface AdListener {
        /**
         * Implementers must supply every callback except the two buffering ones, which default to
         * doing nothing.
         */
        fun onReadyToPlay()
        fun onBufferingStart() {}
        fun onBufferingEnd() {}
        fun onVideoStarted()
        fun onVideoEnded()
        fun onPause()
        fun onResume()
        fun onLanding()
        fun onReplay()
        fun onError()
    }

    // ─── Constructors ────────────────────────────────────────────────────────────────
    constructor(context: Context) : super(context) {
        // The listeners are only built here; they are added to the player in onAttachedToWindow,
        // once the player exists.
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
        applyAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
        applyStyleAttributes(attrs, defStyleAttr)
    }

    // ─── Player State ────────────────────────────────────────────────────────────────
    internal lateinit var exoPlayer: SimpleExoPlayer
    /**
     * Rebuilt on each attach by initViews and bound to the current exoPlayer there.
     */
    internal lateinit var playerView: PlayerView
    /**
     * Mirrors ExoPlayer's onIsPlayingChanged; checkVisibility pauses on scroll-out only while this
     * is true.
     */
    private var isPlaying: Boolean = false
    /**
     * Set by handleVideoEnded and cleared by replayVideo; while true, attach shows the end screen
     * and lifecycle resume does not re-enable playback.
     */
    private var videoEnded = false
    /**
     * Makes registerListeners idempotent; unregisterListeners clears it so the next attach
     * registers on the new player.
     */
    private var listenersRegistered = false

    /**
     * Cleared on detach after the player is released, so the next attach builds a fresh player.
     */
    private var playerCreated = false
    /**
     * When false, checkVisibility skips all geometry and keeps playback enabled regardless of what
     * is on screen.
     */
    private var autoPlay = true
    private var debugLog = false
    private var showNetworkLog: Boolean = false
    private var verboseLog: Boolean = false
    private var omsdkLog: Boolean = false
    private var bufferingLog: Boolean = false
    /**
     * Zero means onReadyToPlay has not yet fired for the current player. It is reset on attach and
     * on player error, so either one lets the next STATE_READY report readiness again.
     */
    private var readyCount: Int = 0

    // ─── View State ──────────────────────────────────────────────────────────────────
    internal lateinit var vastAd: VastAd

    /**
     * Set by handleVideoEnded or from outside through setAdCompleted; when true at attach time the
     * view goes straight to the end screen.
     */
    private var adCompleted = false


    /**
     * Debounce for replayVideo; a java.util.Timer clears it 3 s after a replay starts, and taps
     * before that are ignored.
     */
    private var replaying = false

    /**
     * Buffering steps: 0 none, 1 STATE_BUFFERING seen, 2 playback actually stopped and reported as
     * buffering, 3 ready again after a reported buffering, which waits for checkBufferingEnd to
     * finish it and return to 0.
     */
    private var bufferingState = 0
    /**
     * Cached copy of the last state from onPlayerStateChanged; isReady reads this rather than
     * asking the player.
     */
    private var playbackState = Player.STATE_IDLE

    /**
     * Only startPlayback, showPausedState, checkVisibility and onPlayerError write this.
     */
    private var prevVideoPlayState = PlayState.NONE

    /**
     * Reposts itself from updateProgress every 200 ms on playerView's handler.
     */
    private var progressRunnable = Runnable { updateProgress() }
    /**
     * Whole seconds, taken from the VAST creative when the player is created; updateProgress turns
     * it into milliseconds.
     */
    private var videoDurationSec = 0
    private var savedVolume: Float = 0f
    /**
     * Starts true to match the player volume of 0 set in createExoPlayer.
     */
    private var muted = true

    // ─── Runtime State ───────────────────────────────────────────────────────────────
    private var attached = false
    /**
     * Counts first starts for this view instance. It is only reset in init, so onVideoStarted
     * fires at most once per view and not again on replay.
     */
    private var startCount = 0
    /**
     * False until the first startPlayback after creation or after a replay; that first call counts
     * as a start, later ones as possible resumes.
     */
    private var started = false
    /**
     * Guards against sending the impression twice: both onRenderedFirstFrame and the "start"
     * tracking message may try to send it.
     */
    private var isSentImpressionLog = false
    /**
     * Compared against "atp", where visibility or readiness starts playback, and "ctp", where only
     * the play button is shown.
     */
    private var playType = "atp"
    private var playButtonEnabled = true

    // ─── Listeners & Timers ──────────────────────────────────────────────────────────
    private lateinit var videoPlayerListener: Player.EventListener
    /**
     * Only used to send the impression on the first rendered frame.
     */
    private lateinit var videoEventListener: VideoListener
    /**
     * The visibility and buffering poller from startProgressTimer; it runs on its own thread, not
     * the main thread.
     */
    private var progressTimer: Timer? = null

    // ─── OMSDK ───────────────────────────────────────────────────────────────────────
    private var activeOmsdk = false
    /**
     * Created in setupAdSession only when activeOmsdk is true at attach; released on detach even
     * if a replay has since cleared activeOmsdk.
     */
    private var adSession: AdSession? = null
    private var adEvents: AdEvents? = null
    private var mediaEvents: MediaEvents? = null
    /**
     * The inflated player layout, kept only when OMSDK is active so setupAdSession can register it
     * as the ad view.
     */
    private var inflatedView: View? = null
    /**
     * Ensures the OMSDK loaded event goes out once per view instance; it is never reset.
     */
    private var loadedSent = false

    // ─── ExoPlayer Messages ──────────────────────────────────────────────────────────
    private var exoPlayerMessageMap: MutableMap<String, PlayerMessage?> = mutableMapOf(
        "start" to null, "qtr1" to null, "qtr2" to null, "qtr3" to null, "qtr4" to null
    )

    // ─── Networking ──────────────────────────────────────────────────────────────────
    private val httpClient = OkHttpClient()

    // ─── Views ───────────────────────────────────────────────────────────────────────
    private val screenSize = Point()
    /**
     * Either the replay-image screen or the static end-image screen, picked in initViews; hidden
     * until playback ends.
     */
    private lateinit var endScreenView: View
    /**
     * Assigned only when the ad's showLogo is "Y".
     */
    private lateinit var coviButton: ImageButton
    private lateinit var volumeOnOffButton: ImageButton
    /**
     * The circular countdown badge; updateProgress hides it once under one second remains.
     */
    private lateinit var videoDurationView: ViewGroup
    private lateinit var playButton: ViewGroup
    private lateinit var pauseButton: ViewGroup
    /**
     * Only assigned for the "normal" duration view, which is the one updateProgress writes.
     */
    private lateinit var videoTimeTextView: TextView
    /**
     * Assigned only when ctaEnabled is true; every read of it in this class is behind a ctaEnabled
     * check.
     */
    private lateinit var ctaButton: View

    // ─── Dimensions (px) ─────────────────────────────────────────────────────────────
    private var smallMarginPx = 0
    /**
     * All of these stay 0 until onAttachedToWindow converts them, so the view factories must not
     * run before that point.
     */
    private var mediumMarginPx = 0
    private var dp4Px = 0
    private var dp5Px = 0
    private var paddingPx = 0
    private var marginPx = 0
    private var textPx = 0
    private var dp24Px = 0
    private var dp25Px = 0
    private var buttonSizePx = 0
    private var ctaHeightPx = 0
    private var dp34Px = 0
    private var dp38Px = 0
    private var dp42Px = 0
    private var dp45Px = 0
    private var dp72Px = 0
    private var ctaWidthPx = 0
    private var iconSizePx = 0
    private var dp120Px = 0

    // ─── Flags ───────────────────────────────────────────────────────────────────────
    private var fixedAspectRatio = false
    /**
     * True when the creative has a non-blank clickThrough; decides whether CTA buttons are built
     * and whether openLandingPage does anything.
     */
    private var ctaEnabled = false

    // ─── Listener Reference ──────────────────────────────────────────────────────────
    private var adListener: AdListener? = null

    // ─── Public Setters ──────────────────────────────────────────────────────────────
    fun setAdListener(listener: AdListener) { adListener = listener }
    /**
     * Read at attach and on every visibility change, so it can be changed before or after
     * attaching.
     */
    fun setPlaytype(type: String) { playType = type }
    /**
     * Passing true before attach makes onAttachedToWindow show the end screen instead of preparing
     * playback.
     */
    fun setAdCompleted(completed: Boolean) { adCompleted = completed }
    fun setAutoPlay(enable: Boolean) { autoPlay = enable }
    fun setControlsEnabled(enable: Boolean) {}
    /**
     * Must be called before the view is attached.
     */
    fun setVastAd(ad: VastAd) { vastAd = ad }
    /**
     * Reports the cached ExoPlayer isPlaying flag, not the play state of this view.
     */
    fun isPlayingNow(): Boolean = isPlaying

    // ─── Initialization ──────────────────────────────────────────────────────────────

    private fun init(context: Context) {
        // Runs from every constructor before any attribute handling; nothing here touches the
        // player, which does not exist yet.
        if (debugLog) {
            Log.d("CoviAdPlayerView", "init() called with: context = [$context]")
        }
        (context.resources.displayMetrics).apply {
            // Captured once at construction; checkVisibility compares the view's screen position
            // against this height.
            screenSize.x = widthPixels
            screenSize.y = heightPixels
        }
        // Default layout of full width and content height; a parent's own layout params can
        // replace it when the view is added.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        // These three are also reset by replayVideo (except startCount), so a first start and a
        // first impression can happen again after replay.
        startCount = 0
        videoEnded = false
        isSentImpressionLog = false
        // Player callbacks run on the main thread, so they can touch views directly.
        videoPlayerListener = object : Player.EventListener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                super.onIsPlayingChanged(isPlaying)
                // The qualified name is needed because the parameter shadows the field.
                this@CoviAdPlayerView.isPlaying = isPlaying
                if (verboseLog) {
                    Log.d("CoviAdPlayerView",
                        "onIsPlayingChanged() called with: isPlaying = [$isPlaying]")
                }
                // Buffering is reported only when playback actually stops while in step 1. A
                // buffering state that never interrupts playing goes back to 0 on STATE_READY and
                // is never reported.
                if (!isPlaying && bufferingState == 1) {
                    if (bufferingLog) {
                        Log.d("CoviAdPlayerView", "buffering 시작")
                    }
                    adListener?.onBufferingStart()
                    if (activeOmsdk) {
                        mediaEvents?.bufferStart()
                    }
                    showPausedState()
                    bufferingState = 2
                }
            }

            override fun onPlayerError(error: ExoPlaybackException) {
                super.onPlayerError(error)
                // Marking ERROR lets the next startPlayback treat playback as a resume and report
                // onResume.
                prevVideoPlayState = PlayState.ERROR
                adListener?.onError()
                readyCount = 0
                if (verboseLog) {
                    Log.d("CoviAdPlayerView",
                        "onPlayerError() called with: error = [$error]")
                }
            }

            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                super.onPlayerStateChanged(playWhenReady, playbackState)
                if (verboseLog) {
                    Log.d("CoviAdPlayerView",
                        "onPlaybackStateChanged() called with: playbackState = [$playbackState]")
                }
                // Refreshing here keeps the countdown current on every state change and starts the
                // 200 ms progress loop again after it stopped in IDLE or ENDED.
                updateProgress()
                // Cached before dispatch so handlers and isReady see the new state.
                this@CoviAdPlayerView.playbackState = playbackState
                // STATE_IDLE needs no handling here; updateProgress already stops the progress
                // loop for it.
                when (playbackState) {
                    Player.STATE_BUFFERING -> handleBufferingStart()
                    Player.STATE_READY -> handlePlaybackReadyState()
                    Player.STATE_ENDED -> handleVideoEnded()
                }
            }
        }

        // Sends the impression when the first frame appears, but only while playback is enabled by
        // visibility and only if it was not already sent.
        videoEventListener = object : VideoListener {
            override fun onRenderedFirstFrame() {
                super.onRenderedFirstFrame()
                if (verboseLog) {
                    Log.d("CoviAdPlayerView", "onRenderedFirstFrame() called")
                }
                if (!enablePlay || isSentImpressionLog) {
                    return
                }
                sendImpressionLog()
            }
        }
    }

    /**
     * Safe to call more than once per player; only the first call adds the listeners.
     */
    private fun registerListeners() {
        if (listenersRegistered) return
        exoPlayer.addListener(videoPlayerListener)
        exoPlayer.addVideoListener(videoEventListener)
        listenersRegistered = true
    }

    /**
     * Called on detach before the player is released.
     */
    private fun unregisterListeners() {
        exoPlayer.removeListener(videoPlayerListener)
        exoPlayer.removeVideoListener(videoEventListener)
        listenersRegistered = false
    }

    // ─── Lifecycle ───────────────────────────────────────────────────────────────────

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (debugLog) {
            Log.d("CoviAdPlayerView", "onResume() called with: owner = [$owner]")
        }
        // Lifecycle resume re-enables playback directly; the visibility poller can disable it
        // again on its next tick.
        resumeActive()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        if (debugLog) {
            Log.d("CoviAdPlayerView", "onPause() called with: owner = [$owner]")
        }
        // Lifecycle pause mutes the ad and, unless it has ended, pauses it and shows the pause
        // button.
        pauseIfAttached()
    }

    /**
     * The order of steps matters: activeOmsdk must be known before initViews so the inflated view
     * is kept for OMSDK, dimensions before any view is built, the player before views bind to it,
     * and the views before changeMute sets the volume icon.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // OMSDK is turned on only when the ad carries a verification resource URL.
        if (vastAd.verification.resourceUrl.isNotEmpty()) {
            activeOmsdk = true
        }

        if (debugLog) {
            Log.d("CoviAdPlayerView", "onAttachedToWindow() called")
        }
        attached = true
        // Each value is truncated to whole pixels by dpToPx.
        smallMarginPx = dpToPx(2)
        mediumMarginPx = dpToPx(3)
        dp4Px = dpToPx(4)
        dp5Px = dpToPx(5)
        paddingPx = dpToPx(6)
        marginPx = dpToPx(8)
        textPx = dpToPx(12)
        dp24Px = dpToPx(24)
        dp25Px = dpToPx(25)
        buttonSizePx = dpToPx(30)
        ctaHeightPx = dpToPx(32)
        dp34Px = dpToPx(34)
        dp38Px = dpToPx(38)
        dp42Px = dpToPx(42)
        dp45Px = dpToPx(45)
        dp72Px = dpToPx(72)
        ctaWidthPx = dpToPx(80)
        iconSizePx = dpToPx(96)
        dp120Px = dpToPx(120)
        // A new attach means a new player, so its first STATE_READY must report readiness again.
        readyCount = 0
        createExoPlayer()
        // Listeners are added to the player created just above.
        registerListeners()
        // Computed before initViews because the end-screen and control builders check it.
        ctaEnabled = !vastAd.creative.videoClicks.clickThrough.isBlank()
        initViews()
        // Every attach starts muted, whatever the mute state was before detaching.
        changeMute()
        // An ended or completed ad is shown as its end screen; no OMSDK session, tracking messages
        // or progress timer are set up in this branch.
        if (videoEnded || adCompleted) {
            // With an end image, player events are detached so no later state change can alter the
            // static end screen.
            if (!vastAd.extension.endImageUrl.isBlank()) {
                exoPlayer.removeListener(videoPlayerListener)
                exoPlayer.removeVideoListener(videoEventListener)
            }
            playButton.visibility = View.GONE
            pausePlayback()
            showEndScreen()
        } else {
            // The session is created after initViews so inflatedView is available for
            // registerAdView.
            if (activeOmsdk) {
                Log.i("CoviAdPlayerView", "OMSDK Active")
                setupAdSession()
            }
            startProgressTimer()
            // Tracking keys are collected before messages are scheduled on the newly prepared
            // player.
            prepareMessages()
            refreshMessages()
            // In "atp" mode playback starts here only if visibility has already enabled it;
            // otherwise the poller starts it later.
            if (playType == "atp" && enablePlay) {
                startPlayback()
            }
        }
    }

    /**
     * Teardown runs in reverse of attach: stop polling, detach listeners and cancel pending
     * messages before the player is released.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        attached = false
        stopProgressTimer()
        unregisterListeners()
        releaseMessages()
        // A released player cannot be reused, so playerCreated is cleared and the next attach
        // builds a new one.
        exoPlayer.release()
        playerCreated = false
        if (debugLog) {
            Log.d("CoviAdPlayerView", "onDetachedFromWindow() called")
        }
        // A replay clears activeOmsdk but leaves the session open, so the session itself is
        // checked.
        if (adSession != null) {
            releaseAdSession()
        }
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, heightSpec)
        // Matches the view's height to the media aspect ratio. Example: a 1080 px width with a
        // 1920x1080 media file gives 1080 / 1920 * 1080 = 607.5, stored as 607.
        if (fixedAspectRatio) {
            val scaledWidth = vastAd.creative.mediaFile.width
            val scaledHeight = vastAd.creative.mediaFile.height
            val width = MeasureSpec.getSize(widthSpec)
            // The new height goes into layoutParams and takes effect on a later layout pass, not
            // in this measure.
            layoutParams.height = (width.toFloat() / scaledWidth * scaledHeight).toInt()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // Only "ctp" playback reacts to rotation: it always pauses, and in portrait it also swaps
        // the pause button for the play button.
        if (newConfig != null && newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (playType == "ctp") {
                pausePlayback()
                pauseButton.visibility = GONE
                playButton.visibility = VISIBLE
            }
        } else if (playType == "ctp") {
            // Landscape, any other orientation and a null configuration all land here.
            pausePlayback()
        }
    }

    // ─── Video Playback ──────────────────────────────────────────────────────────────

    private fun createExoPlayer() {
        // One player per attach; detach clears the flag after releasing it.
        if (playerCreated) return
        exoPlayer = SimpleExoPlayer.Builder(context).build()
        val videoUrl = vastAd.creative.mediaFile.url
        videoDurationSec = vastAd.creative.duration
        val uri = Uri.parse(videoUrl)
        val mediaSource = createMediaSource(uri)
        exoPlayer.prepare(mediaSource)
        // The player is prepared at once, so buffering and STATE_READY can occur before anything
        // calls play.
        savedVolume = exoPlayer.volume
        // The player starts silent, matching the initial muted flag.
        exoPlayer.volume = 0f
        playerCreated = true
    }

    private fun createMediaSource(uri: Uri): MediaSource {
        // The app package name is used as the HTTP user agent.
        val dataSourceFactory = DefaultHttpDataSourceFactory(context.packageName)
        return ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(uri)
    }

    // ─── UI Setup ────────────────────────────────────────────────────────────────────

    private fun initViews() {
        // Each attach builds the layout anew, so the one of an earlier attach, bound to its
        // released player, is removed first.
        removeAllViews()
        // A blank end image selects the replay screen; otherwise a static end image without a
        // replay button is shown.
        val imageUrl = vastAd.extension.endImageUrl
        // The player layout is added first, so it sits under the end screen and control overlay
        // added to it afterwards.
        inflatePlayerView("normal", this, context).let {
            playerView = it
        }
        endScreenView = if (imageUrl.isBlank()) {
            createImageScreenWithReplay("normal")
        } else {
            createImageScreen("normal")
        }
        // Hidden until showEndScreen runs when playback ends or at attach for a completed ad.
        endScreenView.visibility = GONE
        playerView.addView(endScreenView)
        // The controls overlay is added last so it draws above the end screen.
        playerView.addView(createEndScreenLayout("normal"))
    }

    /**
     * Inflates the player layout, adds it to parent and returns its PlayerView; only the "normal"
     * type is bound to exoPlayer and styled.
     */
    fun inflatePlayerView(type: String, parent: ViewGroup, context: Context): PlayerView {
        val rootView = View.inflate(context, R.layout.video_player_view, null)
        val playerView = rootView.findViewById<PlayerView>(R.id.player_view)
        parent.addView(rootView)
        // The root view is kept only when OMSDK is active, which requires activeOmsdk to be set
        // before this call.
        if (activeOmsdk) {
            inflatedView = rootView
        }
        // The built-in ExoPlayer controls are turned off; this class draws its own buttons.
        playerView.useController = false
        if (type == "normal") {
            playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
            playerView.setBackgroundColor(Color.BLACK)
            playerView.layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Binding needs the player that createExoPlayer made during this attach.
            playerView.player = exoPlayer
        }
        return playerView
    }

    /**
     * Builds the full-size overlay holding the play, pause, volume, countdown, logo and CTA
     * controls; for a non-"normal" type it stays empty and the lateinit fields are not assigned.
     */
    fun createEndScreenLayout(type: String): FrameLayout {
        return FrameLayout(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
            if (type == "normal") {
                playButton = createPlayButton("common")
                addView(playButton)
                pauseButton = createPauseButton("common")
                // Play and pause share the centre; only one of them is shown at a time.
                pauseButton.visibility = GONE
                addView(pauseButton)
                volumeOnOffButton = createVolumeButton("common")
                addView(volumeOnOffButton)
                videoDurationView = createDurationView("normal")
                addView(videoDurationView)
                // Only the exact value "Y" shows the logo button.
                if (vastAd.extension.showLogo == "Y") {
                    coviButton = createCoviButton("common")
                    addView(coviButton)
                }
                if (ctaEnabled) {
                    ctaButton = createCtaButton()
                    addView(ctaButton)
                    // The CTA stays hidden until updateProgress sees at least 3 s of playback.
                    ctaButton.visibility = GONE
                }
            }
        }
    }

    /**
     * Creates the OMSDK session with event handles, registers the player layout as the ad view and
     * starts the session; it must run after initViews.
     */
    private fun setupAdSession() {
        try {
            adSession = OmSdk.createAdSession(context, "", CreativeType.VIDEO, vastAd.verification)
        } catch (e: MalformedURLException) {
            if (omsdkLog) {
                Log.d("CoviAdPlayerView", "setupAdSession failed", e)
            }
            // A malformed verification URL is rethrown, so it escapes onAttachedToWindow.
            throw UnsupportedOperationException(e)
        }
        mediaEvents = MediaEvents.createMediaEvents(adSession)
        adEvents = AdEvents.createAdEvents(adSession)
        // inflatedView is the root of the player layout that inflatePlayerView kept while
        // activeOmsdk was true.
        adSession?.registerAdView(inflatedView)
        adSession?.start()
    }

    /**
     * Centred play button over a half-transparent dark circle; tapping it starts playback only if
     * playback is currently enabled.
     */
    fun createPlayButton(type: String): ViewGroup {
        return RelativeLayout(context).apply {
            layoutParams = FrameLayout.LayoutParams(iconSizePx, iconSizePx).apply {
                gravity = Gravity.CENTER
            }
            ImageView(context).apply {
                setImageResource(R.drawable.ic_circle)
                setColorFilter(Color.parseColor("#ff000000"))
                alpha = 0.5f
                addView(this)
            }
            ImageButton(context).apply {
                setImageResource(R.drawable.ic_play)
                scaleType = ImageView.ScaleType.CENTER_INSIDE
                setBackgroundColor(Color.TRANSPARENT)
                layoutParams = FrameLayout.LayoutParams(iconSizePx, iconSizePx).apply {
                    gravity = Gravity.CENTER
                }
                // The tap goes through startFromPlayButton, so a hidden or not-yet-visible ad
                // ignores it.
                setOnClickListener { startFromPlayButton() }
                addView(this)
            }
        }
    }

    private fun startFromPlayButton() {
        // Both buttons are hidden only after startPlayback was actually called.
        if (enablePlay) {
            startPlayback()
            playButton.visibility = GONE
            pauseButton.visibility = GONE
        }
    }

    /**
     * Sets playWhenReady and records the transition: the first call after creation or replay
     * counts as a start, and later calls after a PAUSE or ERROR count as a resume.
     */
    private fun startPlayback() {
        // If the player is not ready yet it starts by itself once buffered.
        exoPlayer.playWhenReady = true
        if (!started) {
            started = true
            // onVideoStarted fires only for the first start of this view; a replay does not fire
            // it again.
            if (startCount == 0) {
                startCount++
                adListener?.onVideoStarted()
            }
            prevVideoPlayState = PlayState.STARTED
        } else {
            if (bufferingLog) {
                Log.d("CoviAdPlayerView", "prevVideoPlayState = ${describePlayState(prevVideoPlayState)}")
                Log.d("CoviAdPlayerView", "playbackState = ${describePlaybackState(exoPlayer.playbackState)}")
            }
            // A later call after STARTED or RESUME changes nothing, so repeated starts from the
            // poller do not repeat onResume.
            if (prevVideoPlayState == PlayState.PAUSE || prevVideoPlayState == PlayState.ERROR) {
                prevVideoPlayState = PlayState.RESUME
                adListener?.onResume()
                // While a buffering step is in progress the OMSDK resume is not sent; the
                // bufferFinish event covers that case.
                if (bufferingState == 0 && activeOmsdk) {
                    resumeOmsdk()
                }
            }
        }
    }

    /**
     * Centred pause-state button; despite showing a pause icon, tapping it resumes playback.
     */
    private fun createPauseButton(type: String): ViewGroup {
        return RelativeLayout(context).apply {
            layoutParams = FrameLayout.LayoutParams(iconSizePx, iconSizePx).apply {
                gravity = Gravity.CENTER
            }
            ImageView(context).apply {
                setImageResource(R.drawable.ic_circle)
                setColorFilter(Color.parseColor("#ff000000"))
                alpha = 0.5f
                addView(this)
            }
            ImageButton(context).apply {
                setImageResource(R.drawable.ic_pause)
                scaleType = ImageView.ScaleType.CENTER_INSIDE
                setBackgroundColor(Color.TRANSPARENT)
                layoutParams = FrameLayout.LayoutParams(iconSizePx, iconSizePx).apply {
                    gravity = Gravity.CENTER
                }
                // Resuming here goes through resumePlayback, which only sets playWhenReady, so no
                // onResume callback or OMSDK resume is sent.
                setOnClickListener { resumePlayback() }
                addView(this)
            }
        }
    }

    /**
     * Ignored while playback is disabled by visibility.
     */
    private fun resumePlayback() {
        if (!enablePlay) return
        exoPlayer.playWhenReady = true
        pauseButton.visibility = GONE
    }

    /**
     * Built once per attach with an icon that matches the current muted flag; changeMute and
     * changeUnmute update it afterwards.
     */
    fun createVolumeButton(type: String): ImageButton {
        return ImageButton(context).apply {
            // The icon shows the action a tap will take: unmute while muted, mute while playing
            // with sound.
            if (muted) {
                setImageResource(R.drawable.unmute_96x96)
            } else {
                setImageResource(R.drawable.mute_96x96)
            }
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            setBackgroundColor(Color.TRANSPARENT)
            setPadding(paddingPx, paddingPx, paddingPx, paddingPx)
            layoutParams = FrameLayout.LayoutParams(buttonSizePx, buttonSizePx).apply {
                bottomMargin = marginPx
                leftMargin = marginPx
                rightMargin = marginPx
                topMargin = marginPx
                gravity = Gravity.BOTTOM or Gravity.LEFT
            }
            setOnClickListener { toggleMute() }
        }
    }

    /**
     * Flips the flag and then applies it; each branch sets the flag again to the same value.
     */
    private fun toggleMute() {
        muted = !muted
        if (!muted) {
            changeUnmute()
        } else {
            changeMute()
        }
    }

    /**
     * Full volume, a matching icon and, with OMSDK active, a volume change of 1.
     */
    private fun changeUnmute() {
        muted = false
        // Volume is always 0 or 1; savedVolume is not restored.
        exoPlayer.volume = 1f
        volumeOnOffButton.setImageResource(R.drawable.mute_96x96)
        if (debugLog) {
            Log.d("CoviAdPlayerView", "changeUnmute() called")
        }
        if (activeOmsdk) {
            mediaEvents?.volumeChange(1f)
        }
    }

    /**
     * Called on every attach and on lifecycle pause, after volumeOnOffButton exists.
     */
    private fun changeMute() {
        muted = true
        exoPlayer.volume = 0f
        volumeOnOffButton.setImageResource(R.drawable.unmute_96x96)
        if (debugLog) {
            Log.d("CoviAdPlayerView", "changeMute() called")
        }
        if (activeOmsdk) {
            mediaEvents?.volumeChange(0f)
        }
    }

    /**
     * Small circular badge showing whole seconds left; its initial text is the creative duration
     * until updateProgress overwrites it.
     */
    fun createDurationView(type: String): RelativeLayout {
        return RelativeLayout(context).apply {
            layoutParams = FrameLayout.LayoutParams(buttonSizePx, buttonSizePx).apply {
                bottomMargin = marginPx
                leftMargin = marginPx
                rightMargin = marginPx
                topMargin = marginPx
                // Only "normal" places the badge at the top left; other types keep the default
                // FrameLayout gravity.
                if (type == "normal") {
                    gravity = Gravity.TOP or Gravity.LEFT
                }
            }
            ImageView(context).apply {
                setImageResource(R.drawable.ic_circle)
                setColorFilter(Color.parseColor("#ff000000"))
                alpha = 0.5f
                addView(this)
            }
            TextView(context).apply {
                layoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT
                )
                // videoDurationSec is already set because createExoPlayer runs before initViews.
                text = videoDurationSec.toString()
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
                gravity = Gravity.CENTER
                setTextColor(Color.WHITE)
                addView(this)
                // Only the "normal" badge becomes the text view that updateProgress writes.
                if (type == "normal") {
                    videoTimeTextView = this
                }
            }
        }
    }

    /**
     * The CTA label falls back to a fixed text when the ad gives a blank ctaText; tapping opens
     * the landing page.
     */
    fun createCtaButton(type: String = "common"): Button {
        return Button(context).apply {
            val text = vastAd.extension.ctaText
            if (text.isBlank()) {
                setText("더 알아보기")
            } else {
                setText(text)
            }
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            setTextColor(Color.WHITE)
            setBackgroundColor(Color.BLACK)
            setBackground(ContextCompat.getDrawable(context, R.drawable.radius))
            setPadding(paddingPx, paddingPx, paddingPx, paddingPx)
            layoutParams = FrameLayout.LayoutParams(ctaWidthPx, ctaHeightPx).apply {
                bottomMargin = marginPx
                leftMargin = marginPx
                rightMargin = marginPx
                topMargin = marginPx
                gravity = Gravity.BOTTOM or Gravity.RIGHT
            }
            setOnClickListener { openLandingPage() }
        }
    }

    /**
     * Top-right logo button that opens the privacy page in an external viewer.
     */
    private fun createCoviButton(type: String): ImageButton {
        return ImageButton(context).apply {
            setImageResource(R.drawable.ic_covi_logo_black)
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            setBackgroundColor(Color.TRANSPARENT)
            setPadding(paddingPx, paddingPx, paddingPx, paddingPx)
            layoutParams = FrameLayout.LayoutParams(buttonSizePx, buttonSizePx).apply {
                leftMargin = marginPx
                bottomMargin = marginPx
                topMargin = smallMarginPx
                rightMargin = smallMarginPx
                gravity = Gravity.TOP or Gravity.RIGHT
            }
            setOnClickListener { openPrivacyPolicy() }
        }
    }

    /**
     * End screen showing the replay image, a centred replay button and, when enabled, a CTA.
     */
    fun createImageScreenWithReplay(type: String): ViewGroup {
        return FrameLayout(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
            ImageView(context).apply {
                layoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT
                )
                scaleType = ImageView.ScaleType.FIT_XY
                try {
                    // The image is loaded on a later main-loop pass, after this view tree is
                    // built; only the posting is inside the try.
                    Handler(Looper.getMainLooper()).post {
                        val activity = getAppCompatActivity()
                        val imageUrl = vastAd.extension.replayImageUrl
                        // The load is skipped when the hosting activity is finishing or destroyed.
                        if (isActivityAlive(activity)) {
                            Glide.with(context).load(imageUrl).into(this)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                addView(this)
            }
            // The replay button is added after the image so it draws on top.
            addView(createReplayButton(type))
            if (ctaEnabled) {
                addView(createCtaButton(type))
            }
        }
    }

    /**
     * Centred replay button over a half-transparent circle.
     */
    private fun createReplayButton(type: String): ViewGroup {
        return RelativeLayout(context).apply {
            layoutParams = FrameLayout.LayoutParams(iconSizePx, iconSizePx).apply {
                gravity = Gravity.CENTER
            }
            ImageView(context).apply {
                setImageResource(R.drawable.ic_circle)
                setColorFilter(Color.parseColor("#ff000000"))
                alpha = 0.5f
                addView(this)
            }
            ImageButton(context).apply {
                setImageResource(R.drawable.ic_replay)
                scaleType = ImageView.ScaleType.CENTER_INSIDE
                setBackgroundColor(Color.TRANSPARENT)
                layoutParams = FrameLayout.LayoutParams(iconSizePx, iconSizePx).apply {
                    gravity = Gravity.CENTER
                }
                // Repeated taps within 3 s are ignored by replayVideo.
                setOnClickListener { replayVideo() }
                addView(this)
            }
        }
    }

    /**
     * End screen with the static end image and, when enabled, a CTA; it has no replay button.
     */
    fun createImageScreen(type: String): ViewGroup {
        return FrameLayout(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
            ImageView(context).apply {
                layoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT
                )
                scaleType = ImageView.ScaleType.FIT_XY
                try {
                    Handler(Looper.getMainLooper()).post {
                        val activity = getAppCompatActivity()
                        val imageUrl = vastAd.extension.endImageUrl
                        if (isActivityAlive(activity)) {
                            Glide.with(context).load(imageUrl).into(this)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                addView(this)
            }
            // This CTA is a separate instance from ctaButton and is not hidden by updateProgress
            // or replayVideo.
            if (ctaEnabled) {
                addView(createCtaButton())
            }
        }
    }

    /**
     * Used before each Glide load to skip loading for a dying activity.
     */
    private fun isActivityAlive(activity: Activity): Boolean {
        return !activity.isFinishing && !activity.isDestroyed
    }

    /**
     * The play and pause buttons are left as they are; callers hide them when needed.
     */
    private fun showEndScreen() {
        endScreenView.visibility = VISIBLE
        videoDurationView.visibility = GONE
        volumeOnOffButton.visibility = GONE
    }

    /**
     * Undoes showEndScreen when a replay starts.
     */
    private fun showVideoControls() {
        endScreenView.visibility = GONE
        videoDurationView.visibility = VISIBLE
        volumeOnOffButton.visibility = VISIBLE
    }

    // ─── Progress ────────────────────────────────────────────────────────────────────

    private fun startProgressTimer() {
        // Polling starts only after the first 200 ms and then repeats every 200 ms on the timer's
        // own thread.
        progressTimer = null
        // kotlin.concurrent.timer starts a java.util.Timer and schedules the action at a fixed
        // rate.
        val timer = kotlin.concurrent.timer(initialDelay = 200L, period = 200L) {
            checkVisibility()
            checkBufferingEnd()
        }
        progressTimer = timer
    }

    /**
     * Stops the visibility and buffering poll; called when playback ends and on detach.
     */
    private fun stopProgressTimer() {
        progressTimer?.cancel()
        progressTimer = null
    }

    /**
     * Updates the countdown and CTA, then schedules itself again in 200 ms unless the player is
     * idle or ended.
     */
    private fun updateProgress() {
        // Converts whole seconds to milliseconds: 15 s becomes 15000 ms.
        val duration = (videoDurationSec * 1000).toLong()
        val position = exoPlayer.currentPosition
        // Adding 999 rounds the remaining seconds up. Example with 15000 ms: at position 0 it
        // shows 15, at 14001 it shows 1, and at 15000 it gives 999 / 1000 = 0, which hides the
        // badge.
        val remaining = (duration + 999) - position
        val remainingSec = remaining / 1000
        videoTimeTextView.text = remainingSec.toString()
        // The CTA appears once playback passes 3 s and stays visible until a replay hides it.
        if (ctaEnabled && position >= 3000L && ctaButton.visibility == GONE) {
            ctaButton.visibility = VISIBLE
        }
        if (remainingSec < 1L) {
            videoDurationView.visibility = GONE
        }
        // Removing first keeps a single chain alive, since this runs both from the runnable and
        // from every player state change.
        playerView.removeCallbacks(progressRunnable)
        val playbackState = exoPlayer.playbackState
        // The loop stops in IDLE and ENDED and restarts on the next state change, which calls this
        // method again.
        if (playbackState != Player.STATE_IDLE && playbackState != Player.STATE_ENDED) {
            playerView.postDelayed(progressRunnable, 200L)
        }
    }

    // ─── Visibility & Buffering ──────────────────────────────────────────────────────

    // Playback is only enabled while the whole view is visible on screen.
    private fun checkVisibility() {
        // Without autoplay, playback is always enabled and on-screen position is ignored.
        if (!autoPlay) {
            enablePlay = true
            return
        }
        // Runs on the timer thread, so this only reads geometry; player and button changes are
        // posted to the main thread below.
        val screenLocation = getScreenLocation(this)
        val globalRect = Rect()
        getGlobalVisibleRect(globalRect)
        // The rect's top-left is moved to the view's on-screen position, so the vertical check
        // below uses screen coordinates.
        globalRect.top = screenLocation.y
        globalRect.left = screenLocation.x
        // A view that is fully above the screen top or starts below its bottom counts as not
        // visible.
        var isVisible = screenLocation.y + height >= 0 && globalRect.top <= screenSize.y
        val totalArea = width * height
        // An unmeasured view of zero area is treated as area 1 so the division below cannot divide
        // by zero.
        val area = if (totalArea != 0) totalArea else 1
        val localRect = Rect()
        getLocalVisibleRect(localRect)
        val visibleArea = localRect.width() * localRect.height()
        // Integer division gives 100 only when the whole area is visible, otherwise 0. Example:
        // 1080x600 with 599 rows visible gives 646920 / 648000 = 0, so the view counts as hidden.
        val visiblePct = visibleArea / area * 100
        val contentParentArea = globalRect.width() * globalRect.height() / area
        // Anything short of full visibility disables playback.
        if (visiblePct < 100) {
            isVisible = false
        }
        val drawingRect = Rect()
        getDrawingRect(drawingRect)
        // Only a change of visibility triggers play or pause, so a steady state does nothing on
        // each tick.
        if (isVisible != enablePlay) {
            enablePlay = isVisible
            // The player and views are touched only on the main thread.
            Handler(Looper.getMainLooper()).post {
                val state = exoPlayer.playbackState
                if (enablePlay) {
                    when (state) {
                        // Resetting enablePlay makes the next tick see a change again and retry,
                        // so autoplay waits until the player is READY.
                        Player.STATE_IDLE -> enablePlay = false
                        // Same retry while the player is still buffering.
                        Player.STATE_BUFFERING -> { enablePlay = false }
                        Player.STATE_READY -> {
                            pauseButton.visibility = GONE
                            if (playType == "atp") {
                                startPlayback()
                            } else {
                                playButton.visibility = VISIBLE
                            }
                        }
                        // An ended ad stays disabled and shows no play or pause button.
                        Player.STATE_ENDED -> {
                            playButton.visibility = GONE
                            pauseButton.visibility = GONE
                            enablePlay = false
                        }
                    }
                } else {
                    // Scrolling out only pauses media that is actually playing and marks it as
                    // paused by the user view, showing the pause button.
                    if (isPlaying) {
                        prevVideoPlayState = PlayState.PAUSE
                        pausePlayback()
                        playButton.visibility = GONE
                        pauseButton.visibility = VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Returns the view's top-left corner in screen pixels.
     */
    private fun getScreenLocation(view: View): Point {
        val arr = IntArray(2)
        view.getLocationOnScreen(arr)
        return Point(arr[0], arr[1])
    }

    /**
     * After lifecycle resume: "atp" starts playback, other types show the play button, but only
     * while playback is enabled.
     */
    private fun updatePlayButtons() {
        pauseButton.visibility = GONE
        if (enablePlay) {
            if (playType == "atp") {
                startPlayback()
            } else {
                playButton.visibility = VISIBLE
            }
        }
    }

    /**
     * Public entry that pauses and shows the pause button, unless nothing has started yet.
     */
    fun syncPlayback() {
        showPausedState()
    }

    /**
     * Public play request: without autoplay it enables playback first, then starts if the player
     * is ready; an ended ad that is not ready is replayed instead.
     */
    fun checkPlaying() {
        if (!autoPlay) {
            enablePlay = true
        }
        // Before the end, a player that is not ready ignores the request.
        if (!videoEnded && !adCompleted) {
            if (isReady()) {
                startFromPlayButton()
            }
        } else if (isReady()) {
            startFromPlayButton()
        } else {
            // After the end, the cached state is normally ENDED rather than READY, so this branch
            // restarts from the beginning.
            replayVideo()
        }
    }

    /**
     * Only mutes; pausing is left to showPausedState.
     */
    fun pauseInternal() {
        changeMute()
    }

    /**
     * Pauses only in BUFFERING or READY and then shows the pause button; before the first start it
     * does nothing.
     */
    private fun showPausedState() {
        // Before any start there is nothing to pause or report.
        if (startCount == 0) return
        prevVideoPlayState = PlayState.PAUSE
        pauseButton.visibility = GONE
        val state = exoPlayer.playbackState
        // In IDLE or ENDED the state is still marked PAUSE but the player is left alone.
        if (state == Player.STATE_BUFFERING || state == Player.STATE_READY) {
            pausePlayback()
            pauseButton.visibility = VISIBLE
            playButton.visibility = GONE
        }
    }

    /**
     * Runs from lifecycle pause; a detached view has no player to act on.
     */
    private fun pauseIfAttached() {
        if (!attached) return
        pauseInternal()
        // An ended ad keeps its end screen and is only muted.
        if (!videoEnded) {
            showPausedState()
        }
    }

    /**
     * Written from both the timer thread and the main thread; it gates the play button,
     * impressions and buffering completion.
     */
    private var enablePlay = false

    /**
     * Reports onPause, stops playback and, outside of buffering, sends an OMSDK pause.
     */
    private fun pausePlayback() {
        adListener?.onPause()
        exoPlayer.playWhenReady = false
        if (activeOmsdk) {
            if (omsdkLog) {
                Log.d("CoviAdPlayerView", "mediaEvents?.pause() called")
            }
            // While a buffering step is in progress the OMSDK pause is skipped, as buffer events
            // already describe the stall.
            if (bufferingState == 0) {
                mediaEvents?.pause()
            }
        }
    }

    /**
     * Runs from lifecycle resume; ended ads are left on their end screen.
     */
    private fun resumeActive() {
        if (!attached) return
        if (!videoEnded) {
            // Playback is enabled without checking visibility; the poller disables it again if the
            // view is not fully on screen.
            enablePlay = true
            updatePlayButtons()
        }
    }

    /**
     * Runs on the timer thread; it completes a buffering cycle that reached step 3, but only while
     * playback is enabled.
     */
    private fun checkBufferingEnd() {
        if (!enablePlay) return
        if (bufferingState == 3) {
            // The resume decision runs on the main thread against the player's live state.
            Handler(Looper.getMainLooper()).post {
                if (exoPlayer.playbackState == Player.STATE_READY) {
                    pauseButton.visibility = GONE
                    if (autoPlay) {
                        if (playType == "atp") {
                            startPlayback()
                        } else {
                            playButton.visibility = VISIBLE
                        }
                    } else {
                        playButton.visibility = VISIBLE
                    }
                }
                // onBufferingEnd is reported even if the player left READY before this ran.
                adListener?.onBufferingEnd()
            }
            if (bufferingLog) {
                Log.d("CoviAdPlayerView", "buffering 종료")
            }
            // Reset right away on the timer thread, so the next tick does not post a second time.
            bufferingState = 0
        }
    }

    // ─── OMSDK ───────────────────────────────────────────────────────────────────────

    private fun sendLoadedEvent() {
        // Sends OMSDK loaded once per view, describing the ad as non-skippable, autoplayed and
        // standalone.
        if (!loadedSent) {
            val props = VastProperties.createVastPropertiesForNonSkippableMedia(true, Position.STANDALONE)
            if (omsdkLog) {
                Log.d("CoviAdPlayerView",
                    "adEvents.loaded() VastProperties = [$props]")
            }
            adEvents?.loaded(props)
            loadedSent = true
        }
    }

    /**
     * Forwards a resume to OMSDK; callers check activeOmsdk and the buffering step first.
     */
    private fun resumeOmsdk() {
        if (omsdkLog) {
            Log.d("CoviAdPlayerView", "resumeOmsdk() called")
        }
        mediaEvents?.resume()
    }

    /**
     * Marks OMSDK playback complete; called from handleVideoEnded only while OMSDK is active.
     */
    private fun completeAdSession() {
        if (omsdkLog) {
            Log.d("CoviAdPlayerView", "mediaEvents?.complete() called")
        }
        mediaEvents?.complete()
    }

    /**
     * The event handles are dropped before the session finishes, so later null-safe calls on them
     * do nothing.
     */
    private fun releaseAdSession() {
        adEvents = null
        mediaEvents = null
        adSession?.finish()
        adSession = null
    }

    // ─── Tracking ────────────────────────────────────────────────────────────────────

    private fun prepareMessages() {
        // Adds every tracking key from the creative except "imp", which is sent separately by
        // sendImpressionLog.
        for (key in vastAd.creative.trackEvents.keys) {
            if (!exoPlayerMessageMap.containsKey(key) && key != "imp") {
                exoPlayerMessageMap[key] = null
            }
        }
        // Every slot is then emptied; refreshMessages fills them with new player messages.
        for (key in exoPlayerMessageMap.keys) {
            exoPlayerMessageMap[key] = null
        }
    }

    /**
     * Schedules one player message per key. Each key must exist in the creative's trackEvents,
     * because createTrackingMessage reads it with a non-null assertion.
     */
    private fun refreshMessages() {
        for (key in exoPlayerMessageMap.keys) {
            val message = createTrackingMessage(key)
            exoPlayerMessageMap[key] = message
        }
    }

    /**
     * Cancels messages still pending so none fire on a player about to be released.
     */
    private fun releaseMessages() {
        for (key in exoPlayerMessageMap.keys) {
            if (exoPlayerMessageMap[key] != null) {
                exoPlayerMessageMap[key]?.cancel()
                exoPlayerMessageMap[key] = null
            }
        }
    }

    /**
     * Schedules a player message at the event's position that, when reached, sends every unsent
     * tracking URL for the event and, with OMSDK active, the matching OMSDK event. Returns null
     * when any of the event's URLs is empty.
     */
    private fun createTrackingMessage(eventName: String): PlayerMessage? {
        // With several entries, the offset of the last one decides the position.
        var positionMs = 0L
        val trackingEvents = vastAd.creative.trackEvents[eventName]!!
        // The non-null assertion above throws if the creative has no entry for this event.
        for (tracking in trackingEvents) {
            val trackingUrl = tracking.url
            val offset = tracking.offset
            // One empty URL cancels scheduling for the whole event.
            if (trackingUrl == "") return null
            // "start" fires at 10 ms into playback; other events fire at offset seconds. Example:
            // an offset of 3.75 s gives 3750 ms.
            if (eventName == "start") {
                positionMs = 10L
            } else {
                positionMs = (offset * 1000).toLong()
            }
        }
        // The message is delivered on the main thread when playback reaches positionMs and is
        // deleted after delivery, so each scheduling fires once.
        return exoPlayer.createMessage { _, _ ->
            val events = vastAd.creative.trackEvents[eventName]!!
            for ((index, tracking) in events.withIndex()) {
                val trackingUrl = tracking.url
                // sendCount stops a URL from being sent twice when the same event is scheduled
                // again.
                if (tracking.sendCount == 0) {
                    tracking.sendCount++
                    if (eventName == "start" && !isSentImpressionLog) {
                        sendImpressionLog()
                    }
                    // The duration is read when the message fires, when the player knows it.
                    val duration = exoPlayer.duration
                    val request = Request.Builder().url(trackingUrl).build()
                    httpClient.newCall(request).enqueue(object : Callback {
                        override fun onFailure(call: Call, e: IOException) {
                            // Both outcomes only clear the map slot; OkHttp runs these callbacks
                            // on its own threads.
                            exoPlayerMessageMap[eventName] = null
                        }

                        override fun onResponse(call: Call, response: Response) {
                            exoPlayerMessageMap[eventName] = null
                            if (showNetworkLog) {
                                Log.d("CoviAdPlayerView",
                                    "로그 전송 event = $eventName, positionMS = $positionMs, url = $trackingUrl")
                            }
                        }
                    })
                    // Only the first entry of an event sends the OMSDK event, so several URLs do
                    // not repeat it.
                    if (activeOmsdk && index == 0) {
                        sendQuartileOmsdk(eventName, duration)
                    }
                }
            }
        }
            .setHandler(Handler(Looper.getMainLooper()))
            .setPosition(positionMs)
            .setDeleteAfterDelivery(true)
            .send()
    }

    /**
     * Sends each unsent impression URL once and marks the impression as sent; the creative must
     * have an "imp" entry or the non-null assertion throws.
     */
    private fun sendImpressionLog() {
        val impressionTrackings = vastAd.creative.trackEvents["imp"]!!
        for (tracking in impressionTrackings) {
            val trackingUrl = tracking.url
            val offset = tracking.offset
            val impressionCount = tracking.sendCount
            val timeMs = (offset * 1000).toLong()
            // Entries already counted by an earlier call are skipped.
            if (impressionCount == 0) {
                tracking.sendCount++
                isSentImpressionLog = true
                val request = Request.Builder().url(trackingUrl).build()
                httpClient.newCall(request).enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {}
                    override fun onResponse(call: Call, response: Response) {
                        if (showNetworkLog) {
                            Log.d("CoviAdPlayerView",
                                "로그 전송 event = imp, positionMS = $timeMs")
                        }
                    }
                })
            }
        }
    }

    /**
     * Maps tracking events to OMSDK calls: "start" also records the impression and reports the
     * volume as 0. "qtr4" and other events send nothing here; completion is sent on STATE_ENDED.
     */
    private fun sendQuartileOmsdk(eventName: String, durationMs: Long) {
        if (omsdkLog) {
            Log.d("CoviAdPlayerView",
                "sendQuartileOmsdk() called with: event = [$eventName]")
            when (eventName) {
                "start" -> Log.d("CoviAdPlayerView",
                    "mediaEvents?.start() called with: duration = [${durationMs.toFloat()}], volume = [0.0f]")
                "qtr1" -> Log.d("CoviAdPlayerView",
                    "mediaEvents?.firstQuartile() called")
                "qtr2" -> Log.d("CoviAdPlayerView",
                    "mediaEvents?.midpoint() called")
                "qtr3" -> Log.d("CoviAdPlayerView",
                    "mediaEvents?.thirdQuartile() called")
            }
        }
        when (eventName) {
            "start" -> {
                // The duration is passed in player milliseconds as a float.
                mediaEvents?.start(durationMs.toFloat(), 0f)
                adEvents?.impressionOccurred()
            }
            "qtr1" -> mediaEvents?.firstQuartile()
            "qtr2" -> mediaEvents?.midpoint()
            "qtr3" -> mediaEvents?.thirdQuartile()
        }
    }

    // ─── Video Events ────────────────────────────────────────────────────────────────

    private fun handleBufferingStart() {
        // Only the first STATE_BUFFERING of a cycle moves to step 1; repeats during the same cycle
        // are ignored.
        if (bufferingState != 0) return
        if (bufferingLog) {
            Log.d("CoviAdPlayerView", "버퍼링 시작, enablePlay = $enablePlay")
        }
        // This only records the state; onIsPlayingChanged reports buffering if playback then
        // actually stops.
        bufferingState = 1
    }

    /**
     * Reports first readiness and advances the buffering steps. A reported buffering (step 2)
     * becomes step 3 and finishes in checkBufferingEnd; an unreported one (step 1) is simply
     * cleared.
     */
    private fun handlePlaybackReadyState() {
        // onReadyToPlay and the OMSDK loaded event go out only for the first READY since attach or
        // the last error.
        if (readyCount == 0) {
            adListener?.onReadyToPlay()
            readyCount++
            if (activeOmsdk) {
                sendLoadedEvent()
            }
        }
        // In autoplay "atp" mode the play button is never shown once the player is ready.
        if (playType == "atp" && autoPlay) {
            playButton.visibility = GONE
        }
        if (bufferingState == 2) {
            if (bufferingLog) {
                Log.d("CoviAdPlayerView",
                    "Buffering has ended. enablePlay = $enablePlay")
            }
            if (activeOmsdk) {
                mediaEvents?.bufferFinish()
            }
            // Step 3 is left for the poller, which resumes playback only while the view is
            // enabled.
            bufferingState = 3
            // Re-checks visibility at once instead of waiting for the next timer tick.
            checkVisibility()
        } else if (bufferingState == 1) {
            bufferingState = 0
        }
    }

    /**
     * Marks the ad as finished, shows the end screen, stops the poller and reports completion to
     * the listener and OMSDK.
     */
    private fun handleVideoEnded() {
        // Both flags are set, so a later attach goes straight to the end screen.
        videoEnded = true
        adCompleted = true
        showEndScreen()
        // The poller is restarted by replayVideo.
        stopProgressTimer()
        adListener?.onVideoEnded()
        if (activeOmsdk) {
            completeAdSession()
        }
    }

    /**
     * Restarts the ad from 0 with fresh tracking and hides the end screen. Later taps within 3 s
     * are ignored.
     */
    private fun replayVideo() {
        if (!replaying) {
            replaying = true
            // This one-shot Timer thread clears the flag after 3 s.
            Timer().schedule(object : TimerTask() {
                override fun run() {
                    replaying = false
                }
            }, 3000L)
            // Replays send no OMSDK events, while the session itself stays open until detach.
            activeOmsdk = false
            adListener?.onReplay()
            // With started cleared, the next startPlayback counts as a start; onVideoStarted stays
            // silent because startCount is already 1.
            started = false
            isSentImpressionLog = false
            // Tracking is reset before messages are rebuilt so their URLs can be sent again.
            vastAd.resetTracking()
            prepareMessages()
            refreshMessages()
            // Seeking to 0 moves the player out of ENDED so it can play again.
            exoPlayer.seekTo(0L)
            startPlayback()
            videoEnded = false
            // The poller was stopped when playback ended.
            startProgressTimer()
            if (ctaEnabled) {
                ctaButton.visibility = GONE
            }
            showVideoControls()
        }
    }

    /**
     * Does nothing without a click-through URL. Otherwise it notifies the listener, fires each
     * non-blank click-tracking URL without waiting for a reply, reports an OMSDK click and opens
     * the click-through URL.
     */
    private fun openLandingPage() {
        if (!ctaEnabled) return
        adListener?.onLanding()
        // Results of these requests are ignored.
        for (url in vastAd.creative.videoClicks.clickTrackings) {
            if (!url.isBlank()) {
                val request = Request.Builder().url(url).build()
                httpClient.newCall(request).enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {}
                    override fun onResponse(call: Call, response: Response) {}
                })
            }
        }
        if (activeOmsdk) {
            mediaEvents?.adUserInteraction(InteractionType.CLICK)
        }

        // The URL is opened with an ACTION_VIEW intent from the view's context.
        val url = vastAd.creative.videoClicks.clickThrough
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        ContextCompat.startActivity(context, intent, null)
    }

    /**
     * Opens a fixed privacy page with an ACTION_VIEW intent.
     */
    private fun openPrivacyPolicy() {
        val url = "https://files.example/info/privacy.html"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        ContextCompat.startActivity(context, intent, null)
    }

    // ─── Helpers ─────────────────────────────────────────────────────────────────────

    private fun describePlayState(state: PlayState): String {
        // Used only in buffering log lines.
        return when (state) {
            PlayState.NONE -> ""
            PlayState.STARTED -> "Started"
            PlayState.PAUSE -> "Pause"
            PlayState.RESUME -> "Resume"
            PlayState.ENDED -> "Ended"
            PlayState.ERROR -> "Error"
        }
    }

    private fun describePlaybackState(state: Int): String {
        // Converts ExoPlayer state constants to log text; unknown values give an empty string.
        return when (state) {
            Player.STATE_BUFFERING -> "State_Buffering"
            Player.STATE_ENDED -> "State_Ended"
            Player.STATE_IDLE -> "State_Idle"
            Player.STATE_READY -> "State_Ready"
            else -> ""
        }
    }

    /**
     * Truncates rather than rounds. Example: at density 2.625, 3 dp is 7.875 px and becomes 7.
     */
    private fun dpToPx(dp: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            context.resources.displayMetrics
        ).toInt()
    }

    /**
     * Finds the hosting Activity by looking one wrapper deep from the player view's context; any
     * other context makes the cast throw.
     */
    private fun getAppCompatActivity(): Activity {
        // The cast throws if the context is not a ContextWrapper.
        val wrapper = playerView.context as ContextWrapper
        return if (wrapper.baseContext is Activity) {
            wrapper.baseContext as Activity
        } else {
            wrapper as Activity
        }
    }

    private fun applyAttributes(attrs: AttributeSet) {
    }

    private fun applyStyleAttributes(attrs: AttributeSet, defStyle: Int) {
    }

    /**
     * Uses the state cached by onPlayerStateChanged, so it is only current while the listener is
     * registered.
     */
    fun isReady(): Boolean {
        return playbackState == Player.STATE_READY
    }
}
