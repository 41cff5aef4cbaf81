/*
 * Shows a static flex ad and switches its point pill and refresh controls as callers move the ad
 * through its states. bind sets the title and loads the image URL into both the foreground and the
 * blurred background image, and a tap on the image runs the caller's click. showInfoOverlay and
 * the two pill setters change the pill's text, colors and tap handler. The pill setters clear that
 * handler, so a pending or finished participation cannot be tapped again. startRefreshSequence
 * schedules an automatic replacement in the caller's coroutine scope, and cancelRefreshAnimations
 * undoes it.
 */
package com.zenvitec.buzzbenefit.flexad.internal

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.zenvitec.buzzad.benefit.base.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Shows one static flex ad: its image over a blurred copy, an info overlay with the title and a
 * point pill, and a refresh button with a tooltip once the ad may be replaced.
 */
internal class BuzzFlexAdStaticView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val imageContainer: View
    private val backgroundImage: ImageView
    private val image: ImageView
    private val infoOverlay: View
    private val titleText: TextView
    private val pointPill: TextView
    private val refreshButton: ImageView
    private val tooltip: View

    /**
     * The pending cpm refresh; null when none is scheduled.
     */
    private var refreshJob: Job? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.buzz_flex_ad_static, this, true)
        imageContainer = findViewById(R.id.flBuzzFlexAdStaticImageContainer)
        backgroundImage = findViewById(R.id.buzz_flex_ad_static_bg_image)
        image = findViewById(R.id.buzz_flex_ad_static_image)
        infoOverlay = findViewById(R.id.fl_buzz_flex_ad_static_info_overlay)
        titleText = findViewById(R.id.tv_buzz_flex_ad_static_title)
        pointPill = findViewById(R.id.tv_buzz_flex_ad_static_point)
        refreshButton = findViewById(R.id.iv_buzz_flex_ad_static_refresh)
        tooltip = findViewById(R.id.tv_buzz_flex_ad_static_tooltip)
    }

    fun bind(
        ad: FlexAd.StaticAd,
        onClick: () -> Unit,
    ) {
        titleText.text = ad.title
        // An empty URL leaves both image views as they were.
        if (ad.imageUrl.isNotEmpty()) {
            Glide.with(this).load(ad.imageUrl).into(image)
            Glide.with(this).load(ad.imageUrl).into(backgroundImage)
        }
        imageContainer.setOnClickListener { onClick() }
    }

    fun showInfoOverlay(
        title: String,
        text: String,
        textColor: Int,
        pillColor: Int,
        onClick: () -> Unit,
    ) {
        titleText.text = title
        setPill(text, textColor, pillColor)
        pointPill.setOnClickListener { onClick() }
        infoOverlay.visibility = View.VISIBLE
    }

    fun hideInfoOverlay() {
        infoOverlay.visibility = View.GONE
    }

    fun setPointPillConfirmingParticipation(pillColor: Int) {
        setPill(context.getString(R.string.buzz_flex_ad_participation_confirming), Color.WHITE, pillColor)
        pointPill.setOnClickListener(null)
    }

    fun setPointPillCompletedState() {
        setPill(context.getString(R.string.buzz_flex_ad_participation_completed), COMPLETED_TEXT_COLOR, COMPLETED_PILL_COLOR)
        pointPill.setOnClickListener(null)
    }

    /**
     * A tap hides the button and the tooltip before running onClick, so the same button cannot be
     * tapped twice.
     */
    fun showRefreshButton(onClick: () -> Unit) {
        refreshButton.visibility = View.VISIBLE
        tooltip.visibility = View.VISIBLE
        refreshButton.setOnClickListener {
            refreshButton.visibility = View.GONE
            tooltip.visibility = View.GONE
            onClick()
        }
    }

    /**
     * An impression-paid (cpm) ad has nothing to click for: after it was shown for a while the
     * refresh icon turns once and onFinished replaces the ad. Other ads stay until the user acts.
     */
    fun startRefreshSequence(
        revenueType: String?,
        onFinished: () -> Unit,
        scope: CoroutineScope,
    ) {
        // Cancelling first keeps at most one sequence running. It also stops a sequence left by an
        // earlier ad when the new ad is not cpm.
        cancelRefreshAnimations()
        if (revenueType != FlexAdRevenueType.CPM.value) return
        refreshJob =
            scope.launch {
                // With the constants below, onFinished runs about 10.5 s after the start: 10,000
                // ms on screen, then a 500 ms full turn.
                delay(CPM_DISPLAY_MS)
                refreshButton.visibility = View.VISIBLE
                refreshButton.animate()
                    .rotationBy(360f)
                    .setDuration(REFRESH_ROTATION_MS)
                    .withEndAction {
                        refreshButton.visibility = View.GONE
                        onFinished()
                    }
                    .start()
            }
    }

    /**
     * Cancelling the animator keeps its end action, and so onFinished, from running. The rotation
     * goes back to 0 so the next turn starts upright.
     */
    fun cancelRefreshAnimations() {
        refreshJob?.cancel()
        refreshJob = null
        refreshButton.animate().cancel()
        refreshButton.rotation = 0f
    }

    private fun setPill(
        text: String,
        textColor: Int,
        pillColor: Int,
    ) {
        pointPill.text = text
        pointPill.setTextColor(textColor)
        (pointPill.background?.mutate() as? GradientDrawable)?.setColor(pillColor)
    }

    private companion object {
        const val CPM_DISPLAY_MS = 10_000L
        const val REFRESH_ROTATION_MS = 500L
        val COMPLETED_TEXT_COLOR = Color.parseColor("#18181B")
        val COMPLETED_PILL_COLOR = Color.parseColor("#F3F4F6")
    }
}
