/*
 * Shows a tab's message content as a draggable view and turns its touches into tap and drag
 * callbacks. The touch listener sends each gesture through handleDown, handleMove and handleUp, or
 * through cancelDrag on ACTION_CANCEL. These handlers share downPoint, rawDownPoint and
 * previewDragging. A move counts as a drag once it leaves the touch slop around the raw down
 * point. Each reported position is the raw touch minus the in-view down offset, with
 * statusBarHeight also taken off y.
 */
package io.eldavik.hover

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import kotlin.math.pow
import kotlin.math.sqrt

@SuppressLint("ViewConstructor")
class TabMessageView(context: Context, private val statusBarHeight: Int) : TabFrameLayout(context) {
    private var positionChangedListener: OnPositionChangedListener? = null

    var previewDragging = false

    var messageViewDragListener: HoverView.MessageDragListenerAdapter? = null

    private var downPoint = origin

    private var rawDownPoint = origin

    /**
     * Fallback width that safeWidth returns while the view has not yet been measured.
     */
    private val defaultSize = resources.getDimensionPixelSize(R.dimen.buzz_hover_message_default_size)

    fun hide(withAnimation: Boolean) {
        hideWithAnimation(withAnimation)
    }

    /**
     * Visibility becomes GONE on every call; the fade from startAlpha to transparent over 300 ms
     * is only started when asked for and the view was VISIBLE.
     */
    fun hideWithAnimation(withAnimation: Boolean, startAlpha: Float = 1.0f) {
        if (withAnimation && visibility == View.VISIBLE) {
            val set = AnimationSet(true)
            val alphaAnimation = AlphaAnimation(startAlpha, 0.0f)
            alphaAnimation.duration = 300
            set.addAnimation(alphaAnimation)
            startAnimation(set)
        }
        visibility = View.GONE
    }

    /**
     * onDragCancel fires only if a drag had begun, so a cancelled tap reports nothing.
     */
    fun cancelDrag() {
        downPoint = origin

        if (previewDragging) {
            messageViewDragListener?.onDragCancel(this)
        }

        previewDragging = false
    }

    fun handleDown(event: MotionEvent) {
        previewDragging = false
        rawDownPoint = Point(event.rawX.toInt(), event.rawY.toInt())
        // downPoint is in view-local coordinates, so subtracting it from a raw position gives
        // where the view's top-left corner would sit.
        downPoint = Point(event.x.toInt(), event.y.toInt())
        messageViewDragListener?.onTouchDown(this)
    }

    val messageView: View?
        get() = getChildAt(0)

    val safeWidth: Int
        get() = if (width == 0) defaultSize else width

    fun handleMove(event: MotionEvent) {
        // Once previewDragging is set the slop test is skipped, so moving back near the down point
        // keeps dragging. Example: raw down (500, 300), local down (20, 10) and status bar 60 give
        // onDragStart(480, 230); a move to raw (530, 340) gives onDragTo(510, 270). The crossing
        // event fires both calls.
        if (previewDragging || !isWithinTouchSlop((event.rawX.toInt() - rawDownPoint.x).toFloat(), (event.rawY.toInt() - rawDownPoint.y).toFloat())) {
            // We've moved beyond the drag threshold. Treat this as a tab dragging event.
            if (!previewDragging) {
                // We're about to start dragging the tab. Notify.
                messageViewDragListener?.onDragStart(
                        this,
                        rawDownPoint.x - downPoint.x.toFloat(),
                        rawDownPoint.y.toFloat() - downPoint.y - statusBarHeight)
                previewDragging = true
            }
            messageViewDragListener?.onDragTo(this,
                    event.rawX.toInt() - downPoint.x.toFloat(),
                    event.rawY.toInt().toFloat() - downPoint.y - statusBarHeight)
        }
    }

    fun handleUp(event: MotionEvent) {
        messageViewDragListener?.onTouchUp(this)
        // onTouchUp always fires first; a gesture that never left the slop counts as a tap and
        // also fades the view out.
        if (!previewDragging) {
            messageViewDragListener?.onTap(this)
            hideWithAnimation(true /* show animation */)
        } else {
            // The user was dragging the tab. Notify where it was released.
            messageViewDragListener?.onReleasedAt(
                    this,
                    event.rawX.toInt().toFloat() - downPoint.x,
                    event.rawY.toInt().toFloat() - downPoint.y - statusBarHeight)
        }
        downPoint = origin
        previewDragging = false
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
        // The test is a strict Euclidean one: deltas (3, 4) give a distance of 5, which is within
        // the slop only when scaledTouchSlop exceeds 5.
        val d: Double = sqrt(x.toDouble().pow(2.0) + y.toDouble().pow(2.0)) // a^2 + b^2 = c^2
        return d < ViewConfiguration.get(context).scaledTouchSlop
    }

    fun notifyPositionChanged(floatPosition: Point) {
        positionChangedListener?.onChanged(floatPosition.x, floatPosition.y)
    }

    fun setOnPositionChangedListener(onPositionChangedListener: OnPositionChangedListener) {
        positionChangedListener = onPositionChangedListener
    }

    init {
        val defaultTabMargin = resources.getDimensionPixelSize(R.dimen.buzz_hover_tab_margin)
        val defaultSideMargin = resources.getDimensionPixelSize(R.dimen.buzz_hover_message_side_padding)
        setVisibility(View.GONE)
        setClipToPadding(false)
        setClipChildren(false)
        setPadding(defaultSideMargin, defaultTabMargin, defaultSideMargin, defaultTabMargin)
        initTouchListener()
    }

    private fun initTouchListener() {
        // Returning true consumes every event, including ACTION_DOWN, so the move and up events
        // that follow keep coming to this listener.
        this.setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> handleDown(event)
                MotionEvent.ACTION_MOVE -> handleMove(event)
                MotionEvent.ACTION_UP -> handleUp(event)
                MotionEvent.ACTION_CANCEL -> cancelDrag()
            }
            true
        }
    }


    companion object {
    }

    fun interface OnPositionChangedListener {
        fun onChanged(floatX: Int, floatY: Int)
    }
}
