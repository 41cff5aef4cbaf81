/*
 * Turns a view into a draggable floating button inside a holder view, telling a click, a long
 * press and a drag apart and reporting each through IFloatingViewCallback. A touch listener,
 * installed only once the holder has been laid out, sends each event to the down, move and up
 * handlers. These share the flags isActionStart, isActionMoving and isActionIntersects with a
 * velocity tracker. On release after a drag, each axis flings within the holder bounds on its own
 * and then docks with an overshoot, and actionFinished fires once both axes have settled. show,
 * hide, setButtonPosition and setButtonAlpha control placement and visibility, and
 * useOverlayButton gates motion and most callbacks.
 */
package com.zenrovel.pointhome.button

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.PointF
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.OvershootInterpolator
import com.zenrovel.pointhome.core.utils.LogTracer
import androidx.dynamicanimation.animation.FlingAnimation
import androidx.dynamicanimation.animation.FloatValueHolder
import kotlin.math.roundToInt
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * The touch listener below never calls performClick, so the lint check for clickable views is
 * suppressed.
 */
@SuppressLint("ClickableViewAccessibility")
class FloatingViewHolder(
    private val activity: Activity,
    private val buttonView: View,
    private val buttonViewSize: PointF,
    private val holderView: View,
    private val exitView: View,
    private val actionCallback: IFloatingViewCallback,
) {
    companion object {
        private val NAME = FloatingViewHolder::class.java.simpleName
    }

    /**
     * Log prefix made of this class name and the host activity name, so lines from several screens
     * can be told apart.
     */
    internal val TAG = "$NAME:${activity.javaClass.simpleName}"

    //######################################################################################################
    // Private / Variable
    //######################################################################################################
    private val flingFriction = 1.7f

    /**
     * Kept so that the next touch can cancel a fling that is still running.
     */
    private var animationFlingX: FlingAnimation? = null
    private var animationFlingY: FlingAnimation? = null

    /**
     * Docking pushes the button 7% of its own size past the holder edge. For example, a 150 px
     * wide button docked at the start edge ends at x = -10.5.
     */
    private val dockingBasePercent = 0.07f
    /**
     * Docking animators, one per axis, kept so a new touch can cancel them mid-overshoot.
     */
    private var animationDockingX: ObjectAnimator? = null
    private var animationDockingY: ObjectAnimator? = null

    // first: docked on X, second: docked on Y
    private var dockingCompleted: Pair<Boolean, Boolean> = Pair(false, false)

    /**
     * Refreshed on every drag step in moveFloatingButton, because the exit view may move or change
     * size.
     */
    private val rectViewExit: Rect = Rect()
    /**
     * Outer bounds that the fling animations clamp to.
     */
    private val rectViewHolder: Rect = Rect()
    /**
     * Inner rect, inset 12% horizontally and 6% vertically, that decides which edge, if any, the
     * button docks to.
     */
    private val rectStickHolder: Rect = Rect()

    /**
     * Center of the button: the center it had at touch down plus the raw finger delta.
     */
    private var currentViewPosition: PointF = PointF()
    private var originalViewPosition: PointF = PointF()
    /**
     * Raw screen coordinates at touch down, so deltas stay right while the view itself moves under
     * the finger.
     */
    private val originalTouchPosition: PointF = PointF()

    private var velocityTracker: VelocityTracker = VelocityTracker.obtain()

    //######################################################################################################
    // Private / Variable
    //######################################################################################################

    private var actionFirstEventMillis: Long = 0L
    /**
     * Equal to actionFirstEventMillis during a single-finger gesture. A second pointer sets it to
     * 1, and the mismatch makes the listener end a running drag.
     */
    private var actionSecondEventMillis: Long = 0L

    /**
     * Fling start speed is clamped to one eighth of the platform maximum fling velocity, which
     * keeps flings short.
     */
    private val velocityMax = ViewConfiguration.get(activity).scaledMaximumFlingVelocity / 8.toFloat()
    private val scaledTouchSlop = ViewConfiguration.get(activity).scaledTouchSlop

    /**
     * When false, movement, flings and every callback except click are skipped.
     */
    private var useOverlayButton = true
    private var isActionMoving = false

    /**
     * Set by the delayed runnable after 350 ms of holding, or earlier once the finger passes the
     * touch slop, whichever comes first.
     */
    private var isActionStart = false
    private val onActionStartTimeTick = 350L
    private val onActionStartExecuteHandler = Handler(Looper.getMainLooper())
    private val onActionStartExecuteRunnable = Runnable {
        isActionStart = true
        sendActionStart(currentViewPosition)
    }

    /**
     * True while the dragged button overlaps the exit view. It only changes in moveFloatingButton,
     * so the drop callbacks fire on transitions only.
     */
    private var isActionIntersects = false

    /**
     * The work is posted so that measured sizes and hit rects are valid before the rects are
     * computed and touch handling begins.
     */
    init {
        holderView.post {
            this.rectStickHolder.apply {
                // For example, a 1000 px wide holder gives left 120 and right 880.
                left = (holderView.measuredWidth * 0.12f).toInt()
                top = (holderView.measuredHeight * 0.06f).toInt()
                right = (holderView.measuredWidth - (holderView.measuredWidth * 0.12f)).toInt()
                bottom = (holderView.measuredHeight - (holderView.measuredHeight * 0.06f)).toInt()
            }
            exitView.getHitRect(rectViewExit)
            holderView.getHitRect(this.rectViewHolder)

            // Each incoming event first cancels any running fling or docking animation, so the
            // finger always takes over from an animation.
            buttonView.setOnTouchListener { _, event ->
                this.animationFlingX?.let {
                    if (it.isRunning) {
                        this.animationFlingX?.cancel()
                    }
                }
                this.animationFlingY?.let {
                    if (it.isRunning) {
                        this.animationFlingY?.cancel()
                    }
                }
                this.animationDockingX?.let {
                    if (it.isRunning) {
                        this.animationDockingX?.cancel()
                    }
                }
                this.animationDockingY?.let {
                    if (it.isRunning) {
                        this.animationDockingY?.cancel()
                    }
                }

                if (event.action == MotionEvent.ACTION_DOWN) {
                    actionFirstEventMillis = System.currentTimeMillis()
                    actionSecondEventMillis = actionFirstEventMillis
                }
                // actionMasked is needed here because pointer events carry the pointer index in
                // their upper bits.
                if (event.actionMasked == MotionEvent.ACTION_POINTER_DOWN || event.actionMasked == MotionEvent.ACTION_POINTER_UP) {
                    actionSecondEventMillis = 1
                }

                // A second finger during a drag is handled once as a release. The pointer events
                // themselves fall through to the else branch and are not consumed.
                if (actionFirstEventMillis != actionSecondEventMillis && isActionMoving) {
                    isActionMoving = false
                    motionEventActionUp(event)
                }
                return@setOnTouchListener when (event.action) {
                    MotionEvent.ACTION_DOWN -> motionEventActionDown(event)
                    MotionEvent.ACTION_MOVE -> motionEventActionMove(event)
                    MotionEvent.ACTION_UP -> motionEventActionUp(event)
                    else -> false
                }
            }
        }
    }

    //######################################################################################################
    // Private / Method
    //######################################################################################################
    private fun addMovement(event: MotionEvent) {
        // The event is shifted into raw screen coordinates before it reaches the tracker. Local
        // coordinates are relative to a view that is itself moving, so they would distort the
        // velocity.
        if (useOverlayButton) {
            val deltaX = event.rawX - event.x
            val deltaY = event.rawY - event.y

            val movementEvent = MotionEvent.obtain(event)
            movementEvent.offsetLocation(deltaX, deltaY)

            // Velocity is sampled here in pixels per 500 ms. The up handler computes it again in
            // pixels per second before the fling reads it.
            computeCurrentVelocity(movementEvent, 500, 10000.0f)
        }
    }

    /**
     * Flings only when the button's x already lies within the holder range. Otherwise it docks
     * straight away, so an out-of-range start never feeds the fling its bounds.
     */
    private fun animateFlingX(releasePosition: PointF) {
        val minX = rectViewHolder.left.toFloat()
        val maxX = rectViewHolder.right - buttonView.width.toFloat()
        val x = buttonView.x
        if (x in minX..maxX) {
            animationFlingX = FlingAnimation(FloatValueHolder()).apply {
                // The tracker velocity is clamped to plus or minus velocityMax before the fling
                // starts.
                setStartVelocity(min(max(velocityTracker.xVelocity, -velocityMax), velocityMax))
                setMinValue(minX)
                setMaxValue(maxX)
                setStartValue(x)
                setFriction(flingFriction)
                setMinimumVisibleChange(1f)
                addUpdateListener { _, value, _ ->
                    buttonView.x = value.roundToInt().toFloat()
                }
                // Docking starts from wherever the fling stopped. It keeps the y from the release
                // because this path only animates x.
                addEndListener { _, _, _, _ ->
                    dockingX(PointF(buttonView.x, releasePosition.y))
                }
                start()
            }
        } else {
            dockingX(PointF(buttonView.x, releasePosition.y))
        }
    }

    /**
     * Mirror of animateFlingX for the vertical axis, ending in dockingY.
     */
    private fun animateFlingY(releasePosition: PointF) {
        val minY = rectViewHolder.top.toFloat()
        val maxY = rectViewHolder.bottom - buttonView.height.toFloat()
        val y = buttonView.y
        if (y in minY..maxY) {
            animationFlingY = FlingAnimation(FloatValueHolder()).apply {
                setStartVelocity(min(max(velocityTracker.yVelocity, -velocityMax), velocityMax))
                setMinValue(minY)
                setMaxValue(maxY)
                setStartValue(y)
                setFriction(flingFriction)
                setMinimumVisibleChange(1f)
                addUpdateListener { _, value, _ ->
                    buttonView.y = value.roundToInt().toFloat()
                }
                addEndListener { _, _, _, _ ->
                    dockingY(PointF(releasePosition.x, buttonView.y))
                }
                start()
            }
        } else {
            dockingY(PointF(releasePosition.x, buttonView.y))
        }
    }

    /**
     * With no event, this only recomputes velocity from the samples already stored. A null
     * maxVelocity falls back to the tracker's default cap.
     */
    private fun computeCurrentVelocity(event: MotionEvent? = null, units: Int, maxVelocity: Float? = null) {
        if (useOverlayButton) {
            if (event != null) {
                velocityTracker.addMovement(event)
            }
            maxVelocity?.let { velocity ->
                velocityTracker.computeCurrentVelocity(units, velocity)
            } ?: run {
                velocityTracker.computeCurrentVelocity(units)
            }
        }
    }

    /**
     * Turns a center point into a top-left corner using the fixed button size. For example, size
     * 100x80 with center (300,200) gives (250,160).
     */
    private fun convertCenterToCorner(centerPosition: PointF): PointF {
        return PointF(
            (centerPosition.x - (buttonViewSize.x / 2)),
            (centerPosition.y - (buttonViewSize.y / 2)),
        )
    }

    private fun convertCornerToCenter(cornerPosition: PointF): PointF {
        return PointF(
            (cornerPosition.x + (buttonViewSize.x / 2)),
            (cornerPosition.y + (buttonViewSize.y / 2)),
        )
    }

    /**
     * The docking side comes from the button's current position, but only the x target is
     * animated. Its end marks the first half of the completion pair.
     */
    private fun dockingX(releasePosition: PointF) {
        val moveVector = makeDockedPosition(releasePosition)
        animationDockingX = ObjectAnimator.ofFloat(buttonView, "x", moveVector.x).apply {
            duration = 250
            interpolator = OvershootInterpolator()
            addListener(object : AnimatorEventCallback() {
                override fun onAnimationEnd(animation: Animator) {
                    setDockingCompleted(Pair(true, dockingCompleted.second))
                }
            })
            start()
        }
    }

    /**
     * Animates only y toward the docked target. Its end marks the second half of the completion
     * pair.
     */
    private fun dockingY(releasePosition: PointF) {
        val moveVector = makeDockedPosition(releasePosition)
        animationDockingY = ObjectAnimator.ofFloat(buttonView, "y", moveVector.y).apply {
            duration = 250
            interpolator = OvershootInterpolator()
            addListener(object : AnimatorEventCallback() {
                override fun onAnimationEnd(animation: Animator) {
                    setDockingCompleted(Pair(dockingCompleted.first, true))
                }
            })
            start()
        }
    }

    /**
     * Uses Euclidean distance. For example, a delta of (3,4) is 5 px, which is within the slop
     * when scaledTouchSlop is 8.
     */
    private fun isTouchWithinSlopOfOriginalTouch(deltaX: Float, deltaY: Float): Boolean {
        val touchSlop = sqrt(deltaX.toDouble().pow(2.0) + deltaY.toDouble().pow(2.0))
        return touchSlop < scaledTouchSlop
    }

    /**
     * Each axis docks to an edge or keeps its coordinate. For example, a 1080 px holder with a 150
     * px button at the end edge gives 930 + 10.5 = 940.5.
     */
    private fun makeDockedPosition(position: PointF): PointF {
        val dockedX = when (makeStickHorizontalMode()) {
            StickHorizontalMode.START -> -(buttonView.width * dockingBasePercent)
            StickHorizontalMode.END -> (holderView.width - buttonView.width) + (buttonView.width * dockingBasePercent)
            StickHorizontalMode.NONE -> position.x
        }
        val dockedY = when (makeStickVerticalMode()) {
            StickVerticalMode.TOP -> -(buttonView.height * dockingBasePercent)
            StickVerticalMode.BOTTOM -> (holderView.height - buttonView.height) + (buttonView.height * dockingBasePercent)
            StickVerticalMode.NONE -> position.y
        }
        return PointF(dockedX, dockedY)
    }

    /**
     * START is tested first. A button wide enough to cross both inner margins therefore docks at
     * the start edge.
     */
    private fun makeStickHorizontalMode() = when {
        (rectStickHolder.left >= buttonView.x) -> StickHorizontalMode.START
        (rectStickHolder.right <= (buttonView.x + buttonViewSize.x)) -> StickHorizontalMode.END
        else -> StickHorizontalMode.NONE
    }

    private fun makeStickVerticalMode() = when {
        (rectStickHolder.top >= buttonView.y) -> StickVerticalMode.TOP
        (rectStickHolder.bottom <= (buttonView.y + buttonViewSize.y)) -> StickVerticalMode.BOTTOM
        else -> StickVerticalMode.NONE
    }

    /**
     * Returning true is what keeps the move and up events coming. The delayed runnable turns a
     * plain hold into a start without any movement.
     */
    private fun motionEventActionDown(motionEvent: MotionEvent): Boolean {
        isActionStart = false
        isActionMoving = false
        this.originalViewPosition = convertCornerToCenter(PointF(buttonView.x, buttonView.y))
        this.currentViewPosition = PointF(this.originalViewPosition.x, this.originalViewPosition.y)
        this.originalTouchPosition.set(motionEvent.rawX, motionEvent.rawY)
        this.onActionStartExecuteHandler.postDelayed(this.onActionStartExecuteRunnable, this.onActionStartTimeTick)
        return true
    }

    /**
     * Before the gesture has started, each axis is compared with the slop separately. Small jitter
     * returns early, so a tap stays a click.
     */
    private fun motionEventActionMove(motionEvent: MotionEvent): Boolean {
        val deltaValueX = (motionEvent.rawX - this.originalTouchPosition.x)
        val deltaValueY = (motionEvent.rawY - this.originalTouchPosition.y)
        if (!this.isActionStart) {
            if (abs(deltaValueX) >= this.scaledTouchSlop || abs(deltaValueY) >= this.scaledTouchSlop) {
                this.onActionStartExecuteHandler.removeCallbacks(this.onActionStartExecuteRunnable)
                sendActionStart(this.currentViewPosition)
                this.isActionStart = true
            } else {
                return true
            }
        }
        this.currentViewPosition = PointF(
            this.originalViewPosition.x + deltaValueX,
            this.originalViewPosition.y + deltaValueY,
        )
        // The first step past the slop clears old velocity samples and reports a move without
        // moving the view. Later steps move the button.
        if (!isTouchWithinSlopOfOriginalTouch(deltaValueX, deltaValueY)) {
            if (this.isActionMoving) {
                addMovement(motionEvent)
                moveFloatingButton(this.currentViewPosition)
            } else {
                this.isActionMoving = true
                velocityTracker.clear()
                addMovement(motionEvent)
                sendActionMove(this.currentViewPosition)
            }
        }
        return true
    }

    /**
     * Branch order matters. A drop on the exit view wins over a release, a drag gets fling and
     * docking, a long press without a drag only reports release, and anything else is a click
     * after the pending start is cancelled.
     */
    private fun motionEventActionUp(motionEvent: MotionEvent): Boolean {
        if (isActionIntersects) {
            isActionIntersects = false
            sendActionDropEnter()
        } else if (isActionMoving) {
            // No new event is passed here. The samples gathered while dragging are rescaled to
            // pixels per second for the fling.
            computeCurrentVelocity(units = 1000)
            sendActionRelease(currentViewPosition)
            returnPosition(currentViewPosition)
        } else if (isActionStart) {
            sendActionRelease(currentViewPosition)
        } else {
            this.onActionStartExecuteHandler.removeCallbacks(this.onActionStartExecuteRunnable)
            sendActionClick()
        }
        return true
    }

    /**
     * The hit rect is built from the corner and the view's real size. Placing the view and testing
     * it against the exit rect happen together in one posted block.
     */
    private fun moveFloatingButton(centerPosition: PointF) {
        if (useOverlayButton) {
            val cornerPosition = convertCenterToCorner(centerPosition)
            val buttonRect = Rect(
                cornerPosition.x.toInt(),
                cornerPosition.y.toInt(),
                (cornerPosition.x + buttonView.width).toInt(),
                (cornerPosition.y + buttonView.height).toInt(),
            )
            buttonView.post {
                buttonView.x = buttonRect.left.toFloat()
                buttonView.y = buttonRect.top.toFloat()

                exitView.getHitRect(rectViewExit)
                if (Rect.intersects(rectViewExit, buttonRect)) {
                    if (!isActionIntersects) {
                        isActionIntersects = true
                        sendActionDropOver()
                    }
                } else {
                    if (isActionIntersects) {
                        isActionIntersects = false
                        sendActionDropExit()
                    }
                }
            }
        }
    }

    /**
     * X and Y fling and dock independently. setDockingCompleted joins them back together.
     */
    private fun returnPosition(releasePosition: PointF) {
        if (useOverlayButton) {
            animateFlingX(releasePosition)
            animateFlingY(releasePosition)
        }
    }

    private fun sendActionClick() {
        LogTracer.i { "$TAG -> sendActionClick" }
        this.actionCallback.actionClick()
    }

    private fun sendActionDropEnter() {
        if (useOverlayButton) {
            LogTracer.i { "$TAG -> sendActionDropEnter" }
            this.actionCallback.actionDropEnter()
        }
    }

    private fun sendActionDropExit() {
        if (useOverlayButton) {
            LogTracer.i { "$TAG -> sendActionDropExit" }
            this.actionCallback.actionDropExit()
        }
    }

    private fun sendActionDropOver() {
        if (useOverlayButton) {
            LogTracer.i { "$TAG -> sendActionDropOver" }
            this.actionCallback.actionDropOver()
        }
    }

    private fun sendActionFinished(buttonPosition: PointF) {
        if (useOverlayButton) {
            LogTracer.i { "$TAG -> sendActionFinished -> $buttonPosition" }
            this.actionCallback.actionFinished(buttonPosition)
        }
    }

    private fun sendActionMove(buttonPosition: PointF) {
        if (useOverlayButton) {
            LogTracer.i { "$TAG -> sendActionMove -> $buttonPosition" }
            this.actionCallback.actionMove(buttonPosition)
        }
    }

    private fun sendActionRelease(buttonPosition: PointF) {
        if (useOverlayButton) {
            LogTracer.i { "$TAG -> sendActionRelease -> $buttonPosition" }
            this.actionCallback.actionRelease(buttonPosition)
        }
    }

    private fun sendActionStart(buttonPosition: PointF) {
        if (useOverlayButton) {
            LogTracer.i { "$TAG -> sendActionStart -> $buttonPosition" }
            this.actionCallback.actionStart(buttonPosition)
        }
    }

    /**
     * The comparison stops a repeated value from firing twice. For example, X ending gives
     * (true,false), then Y ending gives (true,true), which sends finished and resets the pair for
     * the next release.
     */
    private fun setDockingCompleted(value: Pair<Boolean, Boolean>) {
        if (dockingCompleted != value) {
            dockingCompleted = value
            if (value.first && dockingCompleted.second) {
                sendActionFinished(PointF(buttonView.x, buttonView.y))
                dockingCompleted = Pair(false, false)
            }
        }
    }

    //######################################################################################################
    // Internal / Method
    //######################################################################################################
    fun hide(hideCallback: () -> Unit = {}) {
        // The view fades and shrinks over 100 ms and only then becomes GONE. The callback runs
        // whether or not the button was visible.
        if (this.buttonView.visibility == View.VISIBLE) {
            this.buttonView.animate()
                .alpha(0f)
                .scaleX(0f)
                .scaleY(0f)
                .setDuration(100)
                .withEndAction {
                    this.buttonView.visibility = View.GONE
                    hideCallback()
                }
                .start()
        } else {
            hideCallback()
        }
    }

    /**
     * Only VISIBLE counts. An INVISIBLE button reports false.
     */
    internal fun isShow(): Boolean {
        return this.buttonView.visibility == View.VISIBLE
    }

    fun setAllowOverlayButton(allow: Boolean) {
        this.useOverlayButton = allow
    }

    /**
     * The change is delayed 50 ms and skipped when the button is not visible.
     */
    fun setButtonAlpha(alpha: Float) {
        this.buttonView.postDelayed({
            if (this.isShow()) {
                this.buttonView.animate().setDuration(200).alpha(alpha).start()
            }
        }, 50)
    }

    fun setButtonPosition(position: PointF) {
        // Returns without moving the button when either coordinate is exactly 10.
        if (position.x == 10f) {
            return
        }
        if (position.y == 10f) {
            return
        }
        this.holderView.post {
            try {
                val deviceWidth = this.holderView.measuredWidth
                val deviceHeight = this.holderView.measuredHeight
                // A negative width or height falls back to 10.
                val buttonViewWidth = this.buttonView.width.takeIf { it >= 0 } ?: 10
                val buttonViewHeight = this.buttonView.height.takeIf { it >= 0 } ?: 10

                LogTracer.i {
                    """
                        $TAG -> setButtonPosition { 
                            deviceWidth: $deviceWidth,
                            deviceHeight: $deviceHeight,
                            buttonViewWidth: $buttonViewWidth,
                            buttonViewHeight: $buttonViewHeight,
                            position: $position
                        }
                        """.trimIndent()
                }

                // Clamps into the holder. For example, with a 1080 px holder and a 150 px button,
                // x = 1000 becomes 930 and x = -5 becomes 0.
                val newX: Float = when {
                    (position.x < 0) -> 0f
                    (position.x + buttonViewWidth) > deviceWidth -> (deviceWidth - buttonViewWidth).toFloat()
                    else -> position.x
                }
                val newY: Float = when {
                    (position.y < 0) -> 0f
                    (position.y + buttonViewHeight) > deviceHeight -> (deviceHeight - buttonViewHeight).toFloat()
                    else -> position.y
                }
                this.buttonView.x = newX
                this.buttonView.y = newY

                LogTracer.i {
                    """
                        $TAG -> setButtonPosition { 
                        newX: $newX,
                        newY: $newY,
                        }
                        """.trimIndent()
                }
            } catch (e: Exception) {
                // On any failure the button is placed at the top-left corner.
                LogTracer.e { e.toString() }
                this.buttonView.x = 0f
                this.buttonView.y = 0f
            }
        }
    }

    fun show(
        alpha: Float = 1.0f,
        position: PointF? = null,
        isAnimation: Boolean = true,
        showCallback: () -> Unit = {},
    ) {
        this.holderView.post {
            // The button becomes visible at alpha 0 before moving. setButtonPosition posts again,
            // so placement lands on a later frame.
            if (position != null) {
                this.buttonView.alpha = 0f
                this.buttonView.visibility = View.VISIBLE
                setButtonPosition(position)
            }
            if (isAnimation) {
                this.buttonView.visibility = View.VISIBLE
                // Scale and alpha animate to their targets. showCallback runs only when the
                // animation ends.
                runCatching {
                    this.buttonView.animate()
                        .alpha(alpha)
                        .scaleX(1f)
                        .scaleY(1f)
                        .setDuration(125)
                        .withEndAction {
                            showCallback()
                        }
                        .start()
                }
            } else {
                // Without animation every property is set at once, and the callback runs right
                // away.
                this.buttonView.apply {
                    this.scaleX = 1f
                    this.scaleY = 1f
                    this.alpha = alpha
                    this.visibility = View.VISIBLE
                    showCallback()
                }
            }
        }
    }

    //######################################################################################################
    // Inner Class
    //######################################################################################################
    private enum class StickVerticalMode {
        /**
         * NONE keeps the coordinate the button was released at, rather than docking to an edge.
         */
        NONE,
        TOP,
        BOTTOM
    }

    private enum class StickHorizontalMode {
        /**
         * START and END map to the left and right docked targets in makeDockedPosition.
         */
        NONE,
        START,
        END
    }
}
