/*
 * Shows whatever a BuzzFlex controller hands it: a static ad, a VAST video ad, or a benefit-hub
 * entry when there is nothing to fill. bind registers callbacks on the controller, and the
 * controller then drives the view through onBind, onBindBenefitHub and onStateChanged; each of
 * these paths first clears the other kinds of content. For video, a reward fill bar follows
 * playback progress, and scroll-driven viewability checks pause or resume the player around a 50%
 * visible-area ratio. The host lifecycle forwards resume and pause to the controller; destroy
 * unbinds the controller, disposes it and releases resources.
 */
package com.zenvitec.buzzbenefit.flexad

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.zenvitec.buzzad.benefit.base.R
import com.zenvitec.buzzad.benefit.base.databinding.BuzzFlexAdNoFillBinding
import com.zenvitec.buzzad.benefit.base.databinding.BuzzFlexAdViewBinding
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHub
import com.zenvitec.buzzbenefit.flexad.internal.BuzzFlexAdStaticView
import com.zenvitec.buzzbenefit.flexad.internal.BuzzFlexAdVastPlayerConfig
import com.zenvitec.buzzbenefit.flexad.internal.BuzzFlexAdVastPlayerEventListener
import com.zenvitec.buzzbenefit.flexad.internal.BuzzFlexAdVastPlayerLoadListener
import com.zenvitec.buzzbenefit.flexad.internal.FlexAd
import com.bumptech.glide.Glide

class BuzzFlexAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /**
     * The two-argument generated inflate attaches the layout's views directly under this
     * LinearLayout, so every child reached through binding lives inside this view.
     */
    private val binding: BuzzFlexAdViewBinding = BuzzFlexAdViewBinding.inflate(
        LayoutInflater.from(context), this,
    )

    /**
     * Null before the first bind and again after ON_DESTROY, so every use goes through a null
     * check or `?.`.
     */
    private var buzzFlex: BuzzFlex? = null
    private var staticView: BuzzFlexAdStaticView? = null
    /**
     * Kept as one instance so that removeCallbacks can cancel exactly the auto-hide that
     * showStyledToast posts.
     */
    private val hideToastRunnable = Runnable { hideToast() }
    /**
     * Kept so that unregisterScrollListener can remove the same instance it added.
     */
    private var scrollChangedListener: android.view.ViewTreeObserver.OnScrollChangedListener? = null
    /**
     * Held so that onDetachedFromWindow can remove the observer that onAttachedToWindow added.
     */
    private var lifecycleObserver: LifecycleEventObserver? = null

    init {
        orientation = VERTICAL
        // Pins the fill's scaling to its left edge, so scaleX from 0 to 1 grows the bar from left
        // to right.
        binding.buzzFlexAdVastRewardFill.pivotX = 0f
        loadLoadingGif()
    }

    // -- Public API --

    fun bind(buzzFlex: BuzzFlex) {
        // When the controller has no ad queue, only show() runs. No callbacks are registered,
        // visibility is left unchanged, and any previously bound controller stays bound.
        if (buzzFlex.adQueue == null) {
            buzzFlex.show()
            return
        }
        // Detaches the old controller's callbacks so it can no longer drive this view. Rebinding
        // the same instance simply clears its callbacks and sets them again.
        this.buzzFlex?.let { unbindBuzzFlex(it) }
        this.buzzFlex = buzzFlex
        buzzFlex.onBind = { ad -> bindAd(ad) }
        buzzFlex.onBindBenefitHub = { bindBenefitHub() }
        buzzFlex.onStateChanged = { onStateChanged(it) }
        buzzFlex.onOpenBrowser = { intent -> context.startActivity(intent) }
        visibility = View.VISIBLE
        setBenefitHubBottomClick()
        // show() runs last, so any onBind or state change it triggers straight away already finds
        // the callbacks in place.
        buzzFlex.show()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Without a view-tree lifecycle owner no observer is added, and resume, pause and destroy
        // are never forwarded to the controller.
        findViewTreeLifecycleOwner()?.lifecycle?.let { lifecycle ->
            lifecycleObserver = LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_RESUME -> buzzFlex?.handleResume()
                    Lifecycle.Event.ON_PAUSE -> buzzFlex?.handlePause()
                    Lifecycle.Event.ON_DESTROY -> {
                        // Callbacks are cleared before dispose(), so nothing the controller does
                        // while disposing can reach this view.
                        buzzFlex?.let { unbindBuzzFlex(it); it.dispose() }
                        buzzFlex = null
                        cleanUp()
                    }
                    else -> {}
                }
            }
            // A newly added observer on a lifecycle registry is replayed the events up to the
            // current state. If the host is already resumed, handleResume runs immediately.
            lifecycle.addObserver(lifecycleObserver!!)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Looks up the owner again at detach time and removes the observer from that owner's
        // lifecycle.
        lifecycleObserver?.let { findViewTreeLifecycleOwner()?.lifecycle?.removeObserver(it) }
        lifecycleObserver = null
    }

    // -- State change handler --

    private fun onStateChanged(change: BuzzFlex.StateChange) {
        when (change) {
            is BuzzFlex.StateChange.ShowToast -> showToast(context.getString(change.messageResId))
            is BuzzFlex.StateChange.ShowRewardToast -> showRewardEarnedToast(change.point)
            is BuzzFlex.StateChange.ShowError -> showErrorToast()
            is BuzzFlex.StateChange.DismissToast -> hideToast()
            is BuzzFlex.StateChange.ShowStaticRefreshButton -> {
                // On click, the refresh is tracked and bindNext asks the controller for the next
                // ad, which comes back through onBind into bindAd.
                buzzFlex?.trackRefreshShow()
                staticView?.showRefreshButton {
                    buzzFlex?.trackRefreshClick()
                    buzzFlex?.bindNext()
                }
            }
            is BuzzFlex.StateChange.ShowVastRefreshButton -> {
                buzzFlex?.trackRefreshShow()
                binding.buzzFlexAdVastPlayer.showRefreshButton {
                    buzzFlex?.trackRefreshClick()
                    buzzFlex?.bindNext()
                }
            }
            is BuzzFlex.StateChange.PauseVast -> {
                // Pauses only while the player is showing and the video has not reached
                // completion.
                if (binding.buzzFlexAdVastPlayer.visibility == View.VISIBLE
                    && buzzFlex?.isVastCompleted != true
                ) {
                    pauseVast()
                }
            }
            is BuzzFlex.StateChange.CheckViewability -> {
                // Same guard as PauseVast: viewability only matters while an unfinished video is
                // on screen.
                if (binding.buzzFlexAdVastPlayer.visibility == View.VISIBLE
                    && buzzFlex?.isVastCompleted != true
                ) {
                    checkViewability()
                }
            }
            is BuzzFlex.StateChange.VastPillCompleted -> {
                binding.buzzFlexAdVastPlayer.setRewardPillCompletedState()
            }
            is BuzzFlex.StateChange.StaticPillConfirmingParticipation -> {
                // Falls back to PRIMARY_COLOR_DEFAULT when no controller is bound.
                staticView?.setPointPillConfirmingParticipation(
                    buzzFlex?.primaryColor ?: PRIMARY_COLOR_DEFAULT,
                )
            }
            is BuzzFlex.StateChange.StaticPillCompleted -> {
                staticView?.setPointPillCompletedState()
            }
        }
    }

    // -- Binding --

    private fun bindAd(ad: FlexAd) {
        // Clears any toast from the previous ad before new content appears.
        hideToast()
        when (ad) {
            is FlexAd.StaticAd -> bindStaticAd(ad)
            is FlexAd.VastAd -> bindVastAd(ad)
        }
    }

    /**
     * Impressions are fired as soon as the ad is bound, before its view is added. With two URLs,
     * the log shows "#0" and "#1" and each URL is fired once.
     */
    private fun bindStaticAd(ad: FlexAd.StaticAd) {
        val flex = buzzFlex ?: return
        flex.notifyLog("[bindStatic] revenueType=${ad.revenueType}")
        flex.notifyLog("[bindStatic] impressionUrls size =${ad.impressionUrls.size}")
        ad.impressionUrls.forEachIndexed { index, url ->
            flex.notifyLog("[impression] #$index $url")
            flex.fireImpressionUrl(url)
        }

        // Clears all three kinds of content (video, hub entry, old static view) so that only the
        // new static view remains in the slot.
        removeVastView()
        removeBenefitHubView()
        removeStaticView()

        // One lambda is shared by the static view and its info overlay, so both report the click
        // the same way.
        val onStaticAdClick = {
            flex.handleStaticAdClicked(ad, context.packageName)
        }

        // The tag lets removeStaticView find this view in the content slot through
        // findViewWithTag.
        val sv = BuzzFlexAdStaticView(context).apply {
            tag = STATIC_VIEW_TAG
            bind(ad, onStaticAdClick)
        }
        staticView = sv
        addContentView(sv)
        showStaticOverlay(ad, onStaticAdClick)
        // Runs in the controller's scope after the view is attached; when the sequence ends it
        // calls bindNext to advance to the next ad.
        sv.startRefreshSequence(ad.revenueType, { flex.bindNext() }, flex.buzzFlexScope)
    }

    private fun showStaticOverlay(ad: FlexAd.StaticAd, onAdClick: () -> Unit) {
        val sv = staticView ?: return
        val flex = buzzFlex
        // A positive point value shows the reward text on a pill in the primary colour. Zero or
        // negative shows "see more" with dark text on a light grey pill.
        if (ad.point > 0) {
            sv.showInfoOverlay(
                title = ad.title,
                text = context.getString(R.string.buzz_flex_ad_reward_point, ad.point),
                textColor = Color.WHITE,
                pillColor = flex?.primaryColor ?: PRIMARY_COLOR_DEFAULT,
                onClick = onAdClick,
            )
        } else {
            sv.showInfoOverlay(
                title = ad.title,
                text = context.getString(R.string.buzz_flex_ad_see_more),
                textColor = Color.parseColor("#18181B"),
                pillColor = Color.parseColor("#F3F4F6"),
                onClick = onAdClick,
            )
        }
    }

    /**
     * The player is reset in place rather than through removeVastView, so the reward fill is left
     * for startRewardFill to reset once the ad loads.
     */
    private fun bindVastAd(ad: FlexAd.VastAd) {
        val flex = buzzFlex ?: return
        removeBenefitHubView()
        removeStaticView()
        unregisterScrollListener()
        // Reset info overlays left over from a previous ad.
        binding.buzzFlexAdVastPlayer.hideInfoOverlay()
        staticView?.hideInfoOverlay()
        // Kept hidden behind the loading indicator until onAdLoaded makes it visible.
        binding.buzzFlexAdVastPlayer.visibility = View.GONE
        binding.buzzFlexAdVastPlayer.showLoading()

        // Per-ad state is reset before loading. currentSkipOffset stays null until onAdLoaded
        // supplies the real value.
        flex.isVastCompleted = false
        flex.isVastStarted = false
        flex.currentPoint = ad.point
        flex.currentSkipOffset = null
        binding.buzzFlexAdVastPlayer.reset()

        binding.buzzFlexAdVastPlayer.loadAd(
            vastUrl = ad.vastUrl,
            eventListener = object : BuzzFlexAdVastPlayerEventListener {
                // Restores the primary fill colour after the grey paused colour and re-registers
                // the scroll listener, which also re-checks viewability right away.
                override fun onAdResumed() {
                    flex.trackVideoStart()
                    binding.buzzFlexAdVastRewardFill.setBackgroundColor(flex.primaryColor)
                    registerScrollListener()
                }

                override fun onAdPaused() {
                    super.onAdPaused()
                    // Desaturated paused-state fill. Fill position/progress is already
                    // driven by onProgressUpdated, so only the color needs to change.
                    binding.buzzFlexAdVastRewardFill.setBackgroundColor(PAUSED_FILL_COLOR)
                }

                override fun onProgressUpdated(progress: Float, isCompleted: Boolean) {
                    onVastProgressUpdated(progress, isCompleted)
                }

                override fun onAdCompleted() {
                    unregisterScrollListener()
                    // Only completes the fill for ads without a skip offset that are not yet completed.
                    if (!flex.isVastCompleted && flex.currentSkipOffset == null) {
                        val clickUrl = binding.buzzFlexAdVastPlayer.clickThroughUrl
                        binding.buzzFlexAdVastPlayer.showVastOverlay()
                        completeVastFill(REWARD_FILL_COMPLETION_DURATION_MS)
                        activateRewardPill(clickUrl, ad.trackingUrl)
                    }
                    // Playback end is reported in every case, whether or not this branch finished
                    // the fill.
                    flex.notifyVastAdPlaybackEnded()
                }

                override fun onAdSkipped() {
                    flex.notifyVastAdSkipped()
                }

                override fun onClickThroughOpened(url: String) {
                    flex.handleClickThroughOpened(url)
                }
            },
            loadListener = object : BuzzFlexAdVastPlayerLoadListener {
                // The duration is converted to milliseconds for the controller; for example, 30
                // seconds becomes 30000.
                override fun onAdLoaded(skipOffset: Int?, durationSecs: Int) {
                    flex.currentSkipOffset = skipOffset
                    flex.notifyVastAdLoaded(durationSecs * 1_000L)
                    binding.buzzFlexAdVastPlayer.setRewardContext(
                        skipOffset = skipOffset,
                        durationSecs = durationSecs,
                        point = flex.currentPoint,
                        pillColor = flex.primaryColor,
                    )
                    binding.buzzFlexAdVastPlayer.hideLoading()
                    binding.buzzFlexAdVastPlayer.visibility = View.VISIBLE
                    binding.buzzFlexAdVastPlayer.showVastOverlay()
                    // The fill starts at scaleX 0 here. Registering the scroll listener then runs
                    // an immediate viewability check that may pause the video.
                    startRewardFill()
                    showLoadingText()
                    registerScrollListener()
                }

                override fun onAdError(message: String) {
                    // The loading indicator is hidden, but the player stays GONE; what happens
                    // next is left to the controller.
                    binding.buzzFlexAdVastPlayer.hideLoading()
                    flex.notifyVastAdError(message)
                }
            },
            config = BuzzFlexAdVastPlayerConfig(
                playAdTimeoutMillis = VAST_PLAY_AD_TIMEOUT_MS,
                adLoadTimeoutMillis = VAST_LOAD_AD_TIMEOUT_MS,
                vastLoadMaxRetryCount = VAST_MAX_RETRY_COUNT,
            ),
        )
    }

    // -- Static view lifecycle --

    private fun removeStaticView() {
        // Stops the old view's refresh animations before it is dropped from the slot.
        staticView?.cancelRefreshAnimations()
        // The lookup is by tag inside the slot, so the view is removed even when staticView no
        // longer points to it.
        binding.flBuzzFlexAdContentSlot.findViewWithTag<BuzzFlexAdStaticView>(STATIC_VIEW_TAG)?.let {
            binding.flBuzzFlexAdContentSlot.removeView(it)
        }
        staticView = null
    }

    // -- BenefitHub lifecycle --

    private fun bindBenefitHub() {
        // The hub entry replaces any video, static ad or earlier hub entry.
        removeVastView()
        removeStaticView()
        removeBenefitHubView()

        buzzFlex?.trackHubEntryShow()
        // Inflated against the container for layout params without attaching, then added to the
        // content slot through addContentView.
        val hubBinding = BuzzFlexAdNoFillBinding.inflate(
            LayoutInflater.from(context), binding.flBuzzFlexAdContainer, false,
        )
        hubBinding.root.tag = BUZZ_FLEX_AD_NO_FILL_TAG
        hubBinding.root.setOnClickListener {
            // A click on the hub content passes a landing context. The bottom-bar click in
            // setBenefitHubBottomClick passes none.
            buzzFlex?.notifyBenefitHubClicked(LANDING_CONTEXT_BENEFIT_HUB_CONTENT)
            BuzzBenefitHub.show(context)
        }
        addContentView(hubBinding.root)
    }

    private fun removeBenefitHubView() {
        binding.flBuzzFlexAdContentSlot
            .findViewWithTag<View>(BUZZ_FLEX_AD_NO_FILL_TAG)
            ?.let { binding.flBuzzFlexAdContentSlot.removeView(it) }
    }

    /**
     * Every content addition also sets the loading text.
     */
    private fun addContentView(view: View) {
        binding.flBuzzFlexAdContentSlot.addView(view)
        showLoadingText()
    }

    private fun setBenefitHubBottomClick() {
        binding.llBuzzFlexAdBenefitHubBottom.setOnClickListener {
            buzzFlex?.notifyBenefitHubClicked()
            BuzzBenefitHub.show(context)
        }
    }

    // -- VAST reward fill --

    private fun startRewardFill() {
        val flex = buzzFlex
        val color = flex?.primaryColor ?: PRIMARY_COLOR_DEFAULT

        // Both fill views have any running fade cancelled and their alpha restored to 1. Otherwise
        // a fade still running from the previous ad would leave the new bar invisible.
        binding.flBuzzFlexAdVastRewardFill.visibility = View.VISIBLE
        binding.flBuzzFlexAdVastRewardFill.animate().cancel()
        binding.flBuzzFlexAdVastRewardFill.alpha = 1f
        binding.buzzFlexAdVastRewardFill.setBackgroundColor(color)
        binding.buzzFlexAdVastRewardFill.animate().cancel()
        binding.buzzFlexAdVastRewardFill.alpha = 1f
        binding.buzzFlexAdVastRewardFill.pivotX = 0f
        binding.buzzFlexAdVastRewardFill.scaleX = 0f
        binding.buzzFlexAdVastPlayer.showInfoOverlay()
    }

    private fun onVastProgressUpdated(progress: Float, isCompleted: Boolean) {
        val flex = buzzFlex
        // Progress that arrives after completion is ignored, so late updates cannot shrink a bar
        // that has already filled.
        if (flex?.isVastCompleted == true) return

        binding.buzzFlexAdVastRewardFill.pivotX = 0f
        // Progress is the filled fraction, with 1 meaning full (as in completeVastFill). An update
        // of 0.4 animates the bar linearly to 40% width over 300 ms.
        binding.buzzFlexAdVastRewardFill.animate()
            .scaleX(progress)
            .setDuration(PROGRESS_ANIMATION_DURATION_MS)
            .setInterpolator(LinearInterpolator())
            .start()

        // Completion reached through progress: fill the bar, then read the tracking URL from the
        // controller's currently bound ad.
        if (isCompleted) {
            completeVastFill(REWARD_FILL_COMPLETION_DURATION_MS)
            val clickUrl = binding.buzzFlexAdVastPlayer.clickThroughUrl
            val vastAd = buzzFlex?.currentBoundAd as? FlexAd.VastAd
            activateRewardPill(clickUrl, vastAd?.trackingUrl)
        }
    }

    /**
     * Notifies the controller first, then animates to full width; in this class the fill duration
     * is 500 ms, followed by an 800 ms fade.
     */
    private fun completeVastFill(fillDurationMs: Long) {
        buzzFlex?.notifyVastAdCompleted()

        binding.buzzFlexAdVastRewardFill.animate()
            .scaleX(1f)
            .setDuration(fillDurationMs)
            .setInterpolator(LinearInterpolator())
            .withEndAction { fadeOutRewardFill() }
            .start()
    }

    private fun activateRewardPill(clickThroughUrl: String?, trackingUrl: String?) {
        // Does nothing once the controller is gone. The click handler captures both URLs at
        // activation time.
        val flex = buzzFlex ?: return
        binding.buzzFlexAdVastPlayer.activateRewardPill(
            point = flex.currentPoint,
            pillColor = flex.primaryColor,
        ) { flex.handleVastLearnMoreClicked(clickThroughUrl, trackingUrl) }
    }

    // -- Viewability --

    private fun checkViewability() {
        val player = binding.buzzFlexAdVastPlayer
        // A player that is not visible is never paused or resumed by scrolling.
        if (player.visibility != View.VISIBLE) return

        val globalRect = android.graphics.Rect()
        // The ratio is visible area over full area. For a 1000×500 container showing 1000×200,
        // 200000 / 500000 = 0.4. If the container is fully clipped or has zero size, the ratio is
        // 0.
        val rawRatio = if (
            binding.flBuzzFlexAdContainer.getGlobalVisibleRect(globalRect) &&
            binding.flBuzzFlexAdContainer.width != 0 &&
            binding.flBuzzFlexAdContainer.height != 0
        ) {
            val totalArea = binding.flBuzzFlexAdContainer.width * binding.flBuzzFlexAdContainer.height
            (globalRect.width() * globalRect.height()).toFloat() / totalArea
        } else {
            0f
        }

        // At a ratio of 0.5 or more the video resumes; below that it pauses.
        val isViewable = rawRatio >= VIEWABILITY_THRESHOLD
        if (isViewable) resumeVast() else pauseVast()

        // Reports the ratio together with the playing state after the pause or resume above.
        buzzFlex?.notifyViewabilityChanged(rawRatio, player.isPlaying)
    }

    // -- Playback --

    private fun pauseVast() {
        // Pauses only when playing, so repeated scroll checks do not call pause again.
        if (binding.buzzFlexAdVastPlayer.isPlaying) {
            binding.buzzFlexAdVastPlayer.pause()
        }
    }

    private fun resumeVast() {
        val player = binding.buzzFlexAdVastPlayer
        // A pause made by the user is respected: scrolling back into view does not restart the
        // video.
        if (player.isPausedByUser) return
        if (!player.isPlaying) player.resume()
    }

    // -- Toast --

    private fun showToast(text: CharSequence) {
        showStyledToast(
            text = text,
            bgColor = Color.WHITE,
            textColor = Color.BLACK,
        )
    }

    private fun showRewardEarnedToast(point: Int) {
        showStyledToast(
            text = context.getString(R.string.buzz_flex_ad_reward_earned, point),
            bgColor = Color.BLACK,
            textColor = Color.parseColor("#F4F4F5"),
            iconRes = R.drawable.buzz_flex_ad_ic_toast_check,
        )
    }

    private fun showErrorToast() {
        showStyledToast(
            text = context.getString(R.string.buzz_flex_ad_error_generic),
            bgColor = ContextCompat.getColor(context, com.zenvitec.buzzlib.R.color.zenvitec_color_red_400),
            textColor = ContextCompat.getColor(context, com.zenvitec.buzzlib.R.color.zenvitec_color_zinc_100),
            textAlignment = View.TEXT_ALIGNMENT_CENTER,
        )
    }

    /**
     * An iconRes of 0 means no start icon and no icon padding.
     */
    private fun showStyledToast(
        text: CharSequence,
        bgColor: Int,
        textColor: Int,
        iconRes: Int = 0,
        textAlignment: Int = View.TEXT_ALIGNMENT_GRAVITY,
    ) {
        val tv = binding.tvBuzzFlexAdRewardToast
        val density = resources.displayMetrics.density

        // Cancels any pending auto-hide, so the new toast gets its full display time.
        tv.removeCallbacks(hideToastRunnable)

        (tv.background.mutate() as? GradientDrawable)?.setColor(bgColor)
        tv.setTextColor(textColor)
        tv.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0)
        tv.compoundDrawablePadding = if (iconRes != 0) (8 * density).toInt() else 0
        tv.gravity = Gravity.CENTER_VERTICAL
        tv.textAlignment = textAlignment
        tv.text = text
        tv.visibility = View.VISIBLE

        // The toast slides down from 48 dp above while fading in over 300 ms. The 2.5 s auto-hide
        // is posted only after that animation ends.
        tv.alpha = 0f
        tv.translationY = -(48 * density)
        tv.animate()
            .alpha(1f)
            .translationY(0f)
            .setDuration(TOAST_ANIMATION_DURATION_MS)
            .setInterpolator(DecelerateInterpolator())
            .withEndAction {
                tv.postDelayed(hideToastRunnable, TOAST_DISPLAY_DURATION_MS)
            }
            .start()
    }

    private fun hideToast() {
        val tv = binding.tvBuzzFlexAdRewardToast
        tv.removeCallbacks(hideToastRunnable)
        // Cancelling the running show animation also drops its end action, so no auto-hide gets
        // posted after the hide.
        tv.animate().cancel()
        // Slides up by the toast's own height while fading out; the toast becomes GONE only when
        // the animation finishes.
        tv.animate()
            .alpha(0f)
            .translationY(-tv.height.toFloat())
            .setDuration(TOAST_ANIMATION_DURATION_MS)
            .setInterpolator(DecelerateInterpolator())
            .withEndAction { tv.visibility = View.GONE }
            .start()
    }

    // -- Loading --

    private fun loadLoadingGif() {
        // The request is tied to the context, and cleanUp clears it from the ImageView on destroy.
        Glide.with(context)
            .asGif().load(R.drawable.buzz_flex_ad_dot_loading)
            .into(binding.ivBuzzFlexAdLoadingGif)
    }

    private fun showLoadingText() {
        binding.tvBuzzFlexAdLoadingText.setText(R.string.buzz_flex_ad_loading_text)
    }

    // -- Scroll listener --

    private fun registerScrollListener() {
        // Removing the old listener first keeps at most one scroll listener registered.
        unregisterScrollListener()
        scrollChangedListener = android.view.ViewTreeObserver.OnScrollChangedListener {
            checkViewability()
        }
        binding.flBuzzFlexAdContainer.viewTreeObserver.addOnScrollChangedListener(scrollChangedListener)
        // Runs one check right away, so the video's state matches its position before any scroll
        // happens.
        checkViewability()
    }

    private fun unregisterScrollListener() {
        scrollChangedListener?.let {
            // Methods on a ViewTreeObserver that is no longer alive throw IllegalStateException,
            // so removal happens only while it is alive.
            if (binding.flBuzzFlexAdContainer.viewTreeObserver.isAlive) {
                binding.flBuzzFlexAdContainer.viewTreeObserver.removeOnScrollChangedListener(it)
            }
        }
        scrollChangedListener = null
    }

    /**
     * The fade constant serves as the fade duration. startRewardFill later brings both views back
     * to alpha 1.
     */
    private fun fadeOutRewardFill() {
        binding.buzzFlexAdVastRewardFill.animate()
            .alpha(0f)
            .setDuration(REWARD_FILL_FADE_DELAY_MS)
            .start()
        binding.flBuzzFlexAdVastRewardFill.animate()
            .alpha(0f)
            .setDuration(REWARD_FILL_FADE_DELAY_MS)
            .start()
    }

    // -- Cleanup --

    private fun unbindBuzzFlex(flex: BuzzFlex) {
        // Clears every callback slot, so a controller kept elsewhere can no longer reach this
        // view.
        flex.onBind = null
        flex.onBindBenefitHub = null
        flex.onStateChanged = null
        flex.onStartLoadingAnimation = null
        flex.onOpenBrowser = null
    }

    private fun removeVastView() {
        // Hides the player and collapses the fill, resets the player and stops scroll-driven
        // viewability checks.
        binding.buzzFlexAdVastPlayer.visibility = View.GONE
        binding.buzzFlexAdVastPlayer.hideLoading()
        binding.buzzFlexAdVastRewardFill.scaleX = 0f
        binding.flBuzzFlexAdVastRewardFill.visibility = View.INVISIBLE
        binding.buzzFlexAdVastPlayer.reset()
        binding.buzzFlexAdVastPlayer.hideVastOverlay()
        unregisterScrollListener()
        fadeOutRewardFill()
    }

    private fun cleanUp() {
        // Stops the loading GIF and the pending toast hide before releasing the player and
        // removing the slot content.
        Glide.with(context).clear(binding.ivBuzzFlexAdLoadingGif)
        binding.tvBuzzFlexAdRewardToast.removeCallbacks(hideToastRunnable)
        unregisterScrollListener()
        binding.buzzFlexAdVastPlayer.release()
        removeStaticView()
        removeBenefitHubView()
    }

    companion object {
        private const val BUZZ_FLEX_AD_NO_FILL_TAG = "buzz_flex_ad_benefit_hub_view"
        private const val STATIC_VIEW_TAG = "buzz_flex_ad_static_view"
        private const val REWARD_FILL_COMPLETION_DURATION_MS = 500L
        private const val REWARD_FILL_FADE_DELAY_MS = 800L

        // VastPlayer configuration
        private const val VAST_PLAY_AD_TIMEOUT_MS = 15_000
        private const val VAST_LOAD_AD_TIMEOUT_MS = 15_000
        private const val VAST_MAX_RETRY_COUNT = 5

        private const val PROGRESS_ANIMATION_DURATION_MS = 300L

        /**
         * Public: the visible-area fraction at or above which checkViewability resumes the video.
         */
        const val VIEWABILITY_THRESHOLD = 0.5f
        private const val TOAST_ANIMATION_DURATION_MS = 300L
        private const val TOAST_DISPLAY_DURATION_MS = 2_500L
        private const val PRIMARY_COLOR_DEFAULT = 0xFF2563EBL.toInt()  // #2563EB
        private const val LANDING_CONTEXT_BENEFIT_HUB_CONTENT = "benefit_hub_content"
        /** Paused-state reward fill color: Zinc 600 (neutral gray). */
        private val PAUSED_FILL_COLOR = Color.parseColor("#52525B")
    }
}
