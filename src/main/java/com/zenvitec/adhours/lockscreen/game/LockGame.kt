/*
 * Hosts a transparent game surface and a pointer image, and slides the pointer sideways with the
 * finger while a game runs. show() takes the touch, makes both views visible, stores the pointer's
 * starting left edge and starts the ball with this layout's measured size and the pointer's window
 * bounds. touchEventForGame then handles each MotionEvent: a down records its x, a move while
 * isPlaying shifts the pointer and sends its new bounds to the game view, and an up or cancel
 * reports to the listener. hide() stops the ball and returns the pointer to the stored left edge.
 */
package com.zenvitec.adhours.lockscreen.game

import android.content.Context
import android.graphics.PixelFormat
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.zenvitec.adhours.AppResources

class LockGame : RelativeLayout {
    private val gameView: GameView
    private val pointerView: ImageView

    var lockGameTouchListener: OnLockGameTouchListener? = null
    var originPointerLeft: Int = 0
    var downX: Float = 0f
    /**
     * Not changed inside this class; while it is false, a move is still consumed if the game holds
     * the touch, but the pointer stays put.
     */
    var isPlaying = false
    var touchCapturedByGame = false

    constructor(context: Context) : super(context) {
        val view = View.inflate(context, AppResources.layout.view_lock_game, this)
        gameView = view.findViewById<GameView>(AppResources.id.surfaceLockGame)!!
        pointerView = view.findViewById<ImageView>(AppResources.id.ivLockPointer)!!

        // Putting the surface above the window with a transparent format lets the views behind it
        // show wherever the game view does not draw.
        gameView.setZOrderOnTop(true)
        gameView.holder.setFormat(PixelFormat.TRANSPARENT)
    }

    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs) {
        val view = View.inflate(context, AppResources.layout.view_lock_game, this)
        gameView = view.findViewById<GameView>(AppResources.id.surfaceLockGame)!!
        pointerView = view.findViewById<ImageView>(AppResources.id.ivLockPointer)!!

        gameView.setZOrderOnTop(true)
        gameView.holder.setFormat(PixelFormat.TRANSPARENT)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        val view = View.inflate(context, AppResources.layout.view_lock_game, this)
        gameView = view.findViewById<GameView>(AppResources.id.surfaceLockGame)!!
        pointerView = view.findViewById<ImageView>(AppResources.id.ivLockPointer)!!

        gameView.setZOrderOnTop(true)
        gameView.holder.setFormat(PixelFormat.TRANSPARENT)
    }

    private fun revealPointer() {
        pointerView.visibility = View.VISIBLE
        // Read once when shown, so show() must run before moves reach movePointer; every drag
        // offset and the reset in hide() start from this left edge.
        originPointerLeft = pointerView.left
        gameView.visibility = View.VISIBLE
    }

    private fun movePointer(x: Float) {
        // Offset is from the down position, not the last move: with downX 100 and x 160 the left
        // edge becomes originPointerLeft + 60, and a later move to x 130 gives originPointerLeft +
        // 30; top and bottom never change.
        val dis = (x - downX).toInt()
        pointerView.layout(
            originPointerLeft + dis,
            pointerView.top,
            originPointerLeft + dis + pointerView.width,
            pointerView.bottom
        )

        val position = intArrayOf(0, 0)
        pointerView.getLocationInWindow(position)

        gameView.updatePointerPosition(
            position[0],
            position[1],
            position[0] + pointerView.width,
            position[1] + pointerView.height
        )
    }

    fun releaseTouch() {
        touchCapturedByGame = false
    }


    fun setOnLockGameTouchListener(listener: OnLockGameTouchListener) {
        lockGameTouchListener = listener
    }

    fun hide() {
        gameView.stopMovingBall()
        gameView.visibility = View.INVISIBLE
        pointerView.layout(
            originPointerLeft,
            pointerView.top,
            originPointerLeft + pointerView.width,
            pointerView.bottom
        )
        pointerView.visibility = View.INVISIBLE
    }

    fun show(gameListener: GameView.GameListener) {
        touchCapturedByGame = true
        revealPointer()
        val position = intArrayOf(0, 0)
        pointerView.getLocationInWindow(position)
        gameView.startMovingBall(
            measuredWidth, measuredHeight,
            position[0], position[1],
            position[0] + pointerView.width,
            position[1] + pointerView.height, gameListener
        )
    }

    fun touchEventForGame(event: MotionEvent): Boolean {
        val x = event.x
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = x
                lockGameTouchListener?.onTouchDown()
                // Every down returns false and only records where the drag starts.
                return false
            }
            MotionEvent.ACTION_MOVE -> {
                if (isPlaying) {
                    movePointer(x)
                    return true
                } else if (touchCapturedByGame) return true
                return false
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // onTouchCancel gets true only when the game holds the touch but isPlaying is
                // false; capture is cleared first, so a repeated up or cancel then reports false.
                if (!isPlaying && touchCapturedByGame) {
                    touchCapturedByGame = false
                    lockGameTouchListener?.onTouchCancel(true)
                } else {
                    lockGameTouchListener?.onTouchCancel(false)
                }
            }
        }
        return false
    }


    interface OnLockGameTouchListener {
        fun onTouchDown()
        fun onTouchCancel(isGameAlreadyFinished: Boolean)
    }
}
