package io.eldavik.hover

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.os.Build
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.OvershootInterpolator
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * Icon tab that turns raw touches into click, drag and release callbacks. Positions passed to the
 * listener are raw screen coordinates minus the touch offset inside the view and minus the status
 * bar height.
 */
@SuppressLint("ViewConstructor")
class TabIconView(context: Context, private val statusBarHeight: Int) : TabFrameLayout(context) {
    private var showAnimator: AnimatorSet? = null
    private var hideAnimator: AnimatorSet? = null
    private var iconViewListener: OnIconViewListener? = null

    var onEnabledChanged: ((Boolean) -> Unit)? = null

    var dragging = false
    var iconClick = false

    private var downPoint = origin
    private var rawDownPoint = origin

    init {
        val tabMargin = resources.getDimensionPixelSize(R.dimen.buzz_hover_tab_margin)
        setClipToPadding(false)
        setClipChildren(false)
        setPadding(tabMargin, tabMargin, tabMargin, tabMargin)
        initTouchListener()
    }

    private fun cancelShowAnimation() {
        // Only a running animator is cancelled and cleared. A finished one stays referenced until
        // it is replaced below.
        if (showAnimator != null && showAnimator!!.isRunning) {
            showAnimator!!.cancel()
            showAnimator = null
        }
    }

    private fun cancelHideAnimation() {
        if (hideAnimator != null && hideAnimator!!.isRunning) {
            hideAnimator!!.cancel()
            hideAnimator = null
        }
    }

    private fun initTouchListener() {
        // Returning true consumes every event, so MOVE and UP keep arriving after DOWN. CANCEL is
        // handled exactly like UP.
        setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> handleDown(event)
                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> handleUp(event)
                MotionEvent.ACTION_MOVE -> handleMove(event)
            }
            true
        }
    }

    fun show(onAppeared: Runnable?) {
        cancelShowAnimation()
        // A hide still running is dropped with its end callback, so onHidden does not run on a
        // shown icon.
        hideAnimator?.removeAllListeners()
        cancelHideAnimation()
        showAnimator = AnimatorSet()

        visibility = View.VISIBLE

        // On API 23 the scale animation is skipped: scale is set to full at once and onAppeared
        // runs synchronously.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
            scaleX = 1f
            scaleY = 1f
            onAppeared?.run()
        } else {
            val scaleXAnimator = ObjectAnimator.ofFloat(this, View.SCALE_X, 0f, 1f);
            val scaleYAnimator = ObjectAnimator.ofFloat(this, View.SCALE_Y, 0f, 1f);
            showAnimator?.let {
                it.playTogether(scaleXAnimator, scaleYAnimator);
                it.duration = 300
                it.interpolator = OvershootInterpolator()
                it.start();
                it.addListener(AppearAnimatorListener(onAppeared))
            }
        }
    }

    fun hide(onHidden: Runnable?) {
        cancelHideAnimation()
        hideAnimator = AnimatorSet()

        val scaleXAnimator = ObjectAnimator.ofFloat(this, "scaleX", 0f)
        val scaleYAnimator = ObjectAnimator.ofFloat(this, "scaleY", 0f)
        hideAnimator?.let {
            it.duration = 300
            it.playTogether(scaleXAnimator, scaleYAnimator);
            it.start();

            // Android also calls onAnimationEnd after a cancel, so GONE and onHidden apply then
            // too.
            it.addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    visibility = View.GONE
                    onHidden?.run()
                }

                override fun onAnimationRepeat(animation: Animator) = Unit

                override fun onAnimationCancel(animation: Animator) = Unit

                override fun onAnimationStart(animation: Animator) = Unit
            })
        }
    }

    /**
     * A click takes priority over a drop on the exit, which takes priority over a plain release.
     */
    fun drop(droppedOnExit: Boolean, x: Int, y: Int) {
        if (iconClick) {
            iconViewListener?.onIconClick()
        } else if (droppedOnExit) {
            iconViewListener?.onDroppedOnExit()
        } else {
            iconViewListener?.onReleasedAt(x, y)
        }
    }

    fun handleDown(event: MotionEvent) {
        iconViewListener?.onTouchDown()
        // A touch starts as a click and stays one until a move leaves the touch slop.
        iconClick = true
        dragging = false
        // downPoint is the finger's offset inside the view and is used to place the view's corner.
        // rawDownPoint is the screen position and is used for the slop test.
        downPoint = Point(event.x.toInt(), event.y.toInt())
        rawDownPoint = Point(event.rawX.toInt(), event.rawY.toInt())
    }

    fun handleMove(event: MotionEvent) {
        // Slop is measured in screen coordinates, so moving the view under the finger does not
        // affect it.
        if (isWithinTouchSlop((event.rawX.toInt() - rawDownPoint.x).toFloat(), (event.rawY.toInt() - rawDownPoint.y).toFloat())) {
            // We haven't moved beyond touch slop. Assume we still want a click event.
            iconClick = true
        } else {
            // The user is dragging the icon.
            iconClick = false
            // The first move beyond slop only reports onDragStart. onDragTo starts with the next
            // move.
            if (!dragging) {
                iconViewListener?.onDragStart()
                dragging = true
            } else {
                // Example: rawX 500, downPoint.x 40 gives x 460. rawY 300, downPoint.y 20 and
                // status bar 24 give y 256.
                iconViewListener?.onDragTo(event.rawX.toInt() - downPoint.x, event.rawY.toInt() - downPoint.y - statusBarHeight)
            }
        }
    }

    fun handleUp(event: MotionEvent) {
        // State is reset only after onTouchUp, so that callback still sees iconClick and dragging
        // as they were during the gesture.
        iconViewListener?.onTouchUp(event.rawX.toInt() - downPoint.x, event.rawY.toInt() - downPoint.y - statusBarHeight)
        iconClick = false
        dragging = false
        downPoint = origin
    }

    /**
     * Checks whether the cartesian distance from an origin point {0, 0} to a point described
     * by the given [x, y] is below the touch slop.
     *
     * @param x delta x of the subject point
     * @param y delta y of the subject point
     * @return true if the distance to the given point is below the touch slop
     */
    fun isWithinTouchSlop(x: Float, y: Float): Boolean {
        // Example: deltas 3 and 4 give a distance of 5. Because the test is strict, a distance
        // equal to the slop counts as outside it.
        val d: Double = sqrt(x.toDouble().pow(2.0) + y.toDouble().pow(2.0)) // a^2 + b^2 = c^2
        return d < ViewConfiguration.get(context).scaledTouchSlop
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        iconViewListener?.onConfigChanged()
    }

    override fun onDetachedFromWindow() {
        // The callback is dropped on detach, so later setEnabled calls no longer reach it.
        onEnabledChanged = null
        super.onDetachedFromWindow()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // This fires on every call, even when the enabled value does not change.
        onEnabledChanged?.invoke(enabled)
    }

    /**
     * Only one listener is kept, and a new one replaces the previous one.
     */
    fun setOnIconViewListener(onIconViewListener: OnIconViewListener) {
        iconViewListener = onIconViewListener
    }

    companion object {
    }

    interface OnIconViewListener {
        /**
         * Fires when the touch is released or cancelled.
         *
         * @param originX - X pos
         * @param originY - Y pos
         */
        fun onTouchUp(originX: Int, originY: Int)

        /**
         * Fires when the icon is touched.
         */
        fun onTouchDown()

        /**
         * Fires when the touch first moves beyond the touch slop.
         */
        fun onDragStart()

        /**
         * Fires on each move while dragging.
         *
         * @param originX - X pos
         * @param originY - Y pos
         */
        fun onDragTo(originX: Int, originY: Int)
        /**
         * These two are reached only through drop(), never from the touch handlers.
         */
        fun onDroppedOnExit()
        fun onReleasedAt(x: Int, y: Int)

        /**
         * Fires when no significant movement is detected.
         */
        fun onIconClick()

        /**
         * Fires when the view's configuration changes.
         */
        fun onConfigChanged()
    }
}
