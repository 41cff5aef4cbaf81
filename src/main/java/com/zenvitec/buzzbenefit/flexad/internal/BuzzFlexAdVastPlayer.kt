/*
 * Loads a VAST ad from a URL, plays it in a video frame kept at 16:9, and reports playback and
 * reward progress to two listeners. loadAd resets the view and starts load, which retries failed
 * document loads; on success, play adds a VastAdView, starts it and arms a start timeout that
 * onAdStarted disarms. Each load and each event listener captures the generation counter, which
 * reset bumps, so callbacks of a replaced or released ad are ignored. The caller drives the pill:
 * setRewardContext before the reward, activateRewardPill once it is reached, and
 * setRewardPillCompletedState after.
 */
package com.zenvitec.buzzbenefit.flexad.internal

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.zenvitec.buzzad.benefit.base.R
import com.zenvitec.vastplayer.BuzzVastPlayer
import com.zenvitec.vastplayer.BuzzVastPlayerConfig
import com.zenvitec.vastplayer.BuzzVastPlayerError
import com.zenvitec.vastplayer.BuzzVastPlayerListener
import com.zenvitec.vastplayer.VastAd
import com.zenvitec.vastplayer.VastAdEventListener
import com.zenvitec.vastplayer.VastAdView

/**
 * Loads a VAST ad with BuzzVastPlayer and plays it in a 16:9 frame, with a loading indicator, a
 * reward pill over a bottom overlay and a refresh button. A tap on the video pauses or resumes
 * it; a tap on the pill opens the ad's click-through until the reward pill is activated.
 */
internal class BuzzFlexAdVastPlayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * The dp sizes in init are multiplied by this to get pixels; at density 2 the 72 dp overlay is
     * 144 px tall.
     */
    private val density = resources.displayMetrics.density
    private val videoFrame = FrameLayout(context)
    private val loadingView = ProgressBar(context)
    private val vastOverlay = FrameLayout(context)
    private val rewardPill = TextView(context)
    private val refreshButton = ImageView(context)

    private var vastAdView: VastAdView? = null
    private var vastAd: VastAd? = null
    private var loader: BuzzVastPlayer? = null
    private var eventListener: BuzzFlexAdVastPlayerEventListener? = null
    private var loadListener: BuzzFlexAdVastPlayerLoadListener? = null
    /**
     * Position in ms at which the reward is reached, taken from the skip offset. Null means the ad
     * has none, and progress then runs to the end of the video.
     */
    private var rewardTargetMs: Long? = null
    /**
     * Makes the completion by progress fire only once per ad.
     */
    private var rewardReached = false

    // Bumped on every reset, so callbacks of an earlier load are dropped.
    private var generation = 0

    /**
     * Fires when the video has not started within playAdTimeoutMillis of play. reset drops the
     * stalled ad and bumps the generation before the load listener hears of the failure.
     */
    private val playTimeout = Runnable {
        val listener = loadListener
        reset()
        listener?.onAdError("The VAST ad did not start in time.")
    }

    var isPlaying = false
        private set

    /**
     * Set while the user has paused the video with a tap; scrolling back into view does not resume
     * it then.
     */
    var isPausedByUser = false
        private set

    val clickThroughUrl: String?
        get() = vastAd?.clickThroughUrl

    init {
        addView(videoFrame, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        videoFrame.setBackgroundColor(Color.BLACK)
        videoFrame.setOnClickListener { togglePauseByUser() }

        vastOverlay.setBackgroundResource(R.drawable.buzz_flex_ad_gradient_overlay)
        vastOverlay.visibility = View.GONE
        addView(vastOverlay, LayoutParams(LayoutParams.MATCH_PARENT, (72 * density).toInt(), Gravity.BOTTOM))

        rewardPill.setTextColor(Color.WHITE)
        rewardPill.textSize = 13f
        val horizontal = (12 * density).toInt()
        val vertical = (6 * density).toInt()
        rewardPill.setPadding(horizontal, vertical, horizontal, vertical)
        rewardPill.background = GradientDrawable().apply { cornerRadius = 100 * density }
        rewardPill.visibility = View.GONE
        vastOverlay.addView(
            rewardPill,
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.END).apply {
                setMargins(horizontal, vertical, horizontal, horizontal)
            },
        )

        refreshButton.setImageResource(R.drawable.buzz_flex_ad_ic_replay)
        refreshButton.contentDescription = context.getString(R.string.buzz_flex_ad_vast_replay)
        refreshButton.visibility = View.GONE
        val refreshSize = (48 * density).toInt()
        addView(refreshButton, LayoutParams(refreshSize, refreshSize, Gravity.CENTER))

        loadingView.isIndeterminate = true
        loadingView.visibility = View.GONE
        val loadingSize = (32 * density).toInt()
        addView(loadingView, LayoutParams(loadingSize, loadingSize, Gravity.CENTER))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // The height is always forced to 9/16 of the given width, whatever the parent allowed. A
        // width of 1080 px gives 1080 * 9 / 16 = 607 px after integer division.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(width * 9 / 16, MeasureSpec.EXACTLY))
    }

    fun loadAd(
        vastUrl: String,
        eventListener: BuzzFlexAdVastPlayerEventListener,
        loadListener: BuzzFlexAdVastPlayerLoadListener,
        config: BuzzFlexAdVastPlayerConfig,
    ) {
        reset()
        this.eventListener = eventListener
        this.loadListener = loadListener
        load(vastUrl, config, generation, 0)
    }

    private fun load(
        vastUrl: String,
        config: BuzzFlexAdVastPlayerConfig,
        loadGeneration: Int,
        attempt: Int,
    ) {
        // A new BuzzVastPlayer is made for each attempt and stored in loader, so reset can cancel
        // the one in flight.
        val player = BuzzVastPlayer()
        loader = player
        player.loadAd(
            vastUrl,
            BuzzVastPlayerConfig(connectTimeoutMs = config.adLoadTimeoutMillis, readTimeoutMs = config.adLoadTimeoutMillis),
            object : BuzzVastPlayerListener {
                override fun onAdLoaded(vastAd: VastAd) {
                    if (loadGeneration != generation) return
                    // The ad starts before the load listener hears of it, so the start timeout is
                    // already armed by then.
                    play(vastAd, config)
                    loadListener?.onAdLoaded(vastAd.skipOffsetSeconds, vastAd.durationSeconds)
                }

                override fun onAdError(error: BuzzVastPlayerError) {
                    if (loadGeneration != generation) return
                    // attempt counts from 0, so a vastLoadMaxRetryCount of 2 allows three loads in
                    // all. After the last one fails, the load listener gets the error's message,
                    // or the error's string form when it has no message.
                    if (attempt < config.vastLoadMaxRetryCount) {
                        load(vastUrl, config, loadGeneration, attempt + 1)
                    } else {
                        loadListener?.onAdError(error.message ?: error.toString())
                    }
                }
            },
        )
    }

    private fun play(
        ad: VastAd,
        config: BuzzFlexAdVastPlayerConfig,
    ) {
        vastAd = ad
        // The skip offset in ms from the ad itself; setRewardContext may later replace it with the
        // skip offset the caller passes.
        rewardTargetMs = ad.skipOffsetMs
        val view = VastAdView(context)
        vastAdView = view
        videoFrame.addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        view.bind(ad, createVastEventListener(generation))
        view.getController().play()
        postDelayed(playTimeout, config.playAdTimeoutMillis.toLong())
    }

    private fun createVastEventListener(listenerGeneration: Int) =
        object : VastAdEventListener {
            private val current: Boolean
                get() = listenerGeneration == generation

            override fun onAdStarted() {
                if (!current) return
                // The video has started, so the start timeout no longer applies.
                removeCallbacks(playTimeout)
                isPlaying = true
                eventListener?.onAdResumed()
            }

            override fun onAdResumed() {
                if (!current) return
                isPlaying = true
                eventListener?.onAdResumed()
            }

            override fun onAdPaused() {
                if (!current) return
                isPlaying = false
                eventListener?.onAdPaused()
            }

            override fun onAdProgress(currentPositionMs: Long, durationMs: Long) {
                if (!current) return
                // Without a skip offset, progress runs to the video's duration. A target of 0 or
                // less reports no progress, which also avoids dividing by it.
                val targetMs = rewardTargetMs ?: durationMs
                if (targetMs <= 0) return
                // With a target of 5,000 ms, a position of 2,500 ms gives 0.5, and any position
                // from 5,000 ms on gives 1.
                val progress = (currentPositionMs.toFloat() / targetMs).coerceIn(0f, 1f)
                // Only an ad with a skip offset completes its reward by progress; the others
                // complete on onAdCompleted.
                val completedNow = rewardTargetMs != null && currentPositionMs >= targetMs && !rewardReached
                if (completedNow) rewardReached = true
                eventListener?.onProgressUpdated(progress, completedNow)
            }

            override fun onAdCompleted() {
                if (!current) return
                isPlaying = false
                eventListener?.onAdCompleted()
            }

            override fun onAdSkipped() {
                if (!current) return
                isPlaying = false
                eventListener?.onAdSkipped()
            }

            override fun onAdClicked() {
                if (!current) return
                // Forwarded only when the ad has a click-through URL.
                clickThroughUrl?.let { eventListener?.onClickThroughOpened(it) }
            }

            override fun onError(error: BuzzVastPlayerError) {
                if (!current) return
                // Playback errors go to the load listener, not the event listener; the ad view
                // stays in place until the next reset.
                val listener = loadListener
                removeCallbacks(playTimeout)
                isPlaying = false
                listener?.onAdError(error.message ?: error.toString())
            }
        }

    private fun togglePauseByUser() {
        // A tap on a playing video pauses it and marks the pause as the user's, and the next tap
        // resumes it. A tap while loading, after the end, or while paused by other means does
        // nothing.
        if (isPlaying) {
            isPausedByUser = true
            pause()
        } else if (isPausedByUser) {
            isPausedByUser = false
            resume()
        }
    }

    fun pause() {
        // Does nothing until play has set an ad.
        if (vastAd == null) return
        vastAdView?.getController()?.pause()
    }

    fun resume() {
        if (vastAd == null) return
        vastAdView?.getController()?.resume()
    }

    /**
     * Drops the current ad and any load in flight; the views return to their empty state.
     */
    fun reset() {
        // The generation is bumped first, so callbacks that arrive while the old ad is torn down
        // are already stale.
        generation++
        loader?.cancel()
        loader = null
        removeCallbacks(playTimeout)
        // The old VastAdView is released and taken out of the frame, so the next play adds a fresh
        // one into an empty frame.
        vastAdView?.let {
            it.release()
            videoFrame.removeView(it)
        }
        vastAdView = null
        vastAd = null
        rewardTargetMs = null
        rewardReached = false
        isPlaying = false
        isPausedByUser = false
        refreshButton.visibility = View.GONE
        refreshButton.setOnClickListener(null)
        rewardPill.setOnClickListener(null)
    }

    fun release() {
        reset()
        // Unlike reset, this also drops the listeners, so no callback reaches the caller until the
        // next loadAd.
        eventListener = null
        loadListener = null
    }

    fun showLoading() {
        loadingView.visibility = View.VISIBLE
    }

    fun hideLoading() {
        loadingView.visibility = View.GONE
    }

    fun showVastOverlay() {
        vastOverlay.visibility = View.VISIBLE
    }

    fun hideVastOverlay() {
        vastOverlay.visibility = View.GONE
    }

    fun showInfoOverlay() {
        rewardPill.visibility = View.VISIBLE
    }

    fun hideInfoOverlay() {
        rewardPill.visibility = View.GONE
    }

    fun showRefreshButton(onClick: () -> Unit) {
        refreshButton.visibility = View.VISIBLE
        // The button hides itself on a tap before running onClick.
        refreshButton.setOnClickListener {
            refreshButton.visibility = View.GONE
            onClick()
        }
    }

    /**
     * Before the reward is reached the pill tells what watching earns; a tap opens the ad.
     */
    fun setRewardContext(
        skipOffset: Int?,
        durationSecs: Int,
        point: Int,
        pillColor: Int,
    ) {
        // skipOffset is in seconds, so 5 becomes a reward target of 5,000 ms; null makes progress
        // run to the end of the video.
        rewardTargetMs = skipOffset?.let { it * 1_000L }
        val text =
            if (point > 0) {
                context.getString(R.string.buzz_flex_ad_vast_watch_reward, point)
            } else {
                context.getString(R.string.buzz_flex_ad_vast_learn_more)
            }
        setPill(text, Color.WHITE, pillColor)
        // Until activateRewardPill replaces this handler, a tap is passed to the VastAdView as a
        // click on the ad.
        rewardPill.setOnClickListener { vastAdView?.notifyClicked() }
    }

    /**
     * Once the reward is reached the pill asks for the click that earns it.
     */
    fun activateRewardPill(
        point: Int,
        pillColor: Int,
        onClick: () -> Unit,
    ) {
        val text =
            if (point > 0) {
                context.getString(R.string.buzz_flex_ad_vast_click_reward, point)
            } else {
                context.getString(R.string.buzz_flex_ad_vast_learn_more)
            }
        setPill(text, Color.WHITE, pillColor)
        rewardPill.visibility = View.VISIBLE
        // From here on, a tap runs the caller's reward action instead of opening the ad.
        rewardPill.setOnClickListener { onClick() }
    }

    fun setRewardPillCompletedState() {
        setPill(context.getString(R.string.buzz_flex_ad_participation_completed), COMPLETED_TEXT_COLOR, COMPLETED_PILL_COLOR)
        // With no tap handler, the completed pill cannot be clicked again.
        rewardPill.setOnClickListener(null)
    }

    private fun setPill(
        text: String,
        textColor: Int,
        pillColor: Int,
    ) {
        rewardPill.text = text
        rewardPill.setTextColor(textColor)
        (rewardPill.background as? GradientDrawable)?.setColor(pillColor)
    }

    private companion object {
        val COMPLETED_TEXT_COLOR = Color.parseColor("#18181B")
        val COMPLETED_PILL_COLOR = Color.parseColor("#F3F4F6")
    }
}
