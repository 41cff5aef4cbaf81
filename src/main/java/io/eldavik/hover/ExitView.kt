package io.eldavik.hover

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Point
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

/**
 * The drop target at the bottom of the screen: a tab released inside its radius is closed.
 */
class ExitView(context: Context) : FrameLayout(context) {
    private val exitIcon: View
    private val exitRadius = resources.getDimensionPixelSize(R.dimen.buzz_hover_exit_radius)
    private val exitHeight = resources.getDimensionPixelSize(R.dimen.buzz_hover_exit_height)
    private var animationListener: (() -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.buzz_hover_view_hover_menu_exit, this, true)
        exitIcon = findViewById(R.id.view_exit)
    }

    /**
     * Called when the hide animation has ended.
     */
    fun setExitViewAnimationListener(listener: () -> Unit) {
        animationListener = listener
    }

    /**
     * True when the point lies within the exit radius of the exit icon's centre, which sits in the
     * middle of the exit area at the bottom of the screen.
     */
    fun isInExitZone(position: Point, screenSize: Point): Boolean {
        val dx = (position.x - screenSize.x / 2).toDouble()
        val dy = (position.y - (screenSize.y - exitHeight / 2)).toDouble()
        return Math.hypot(dx, dy) <= exitRadius
    }

    fun highlight() {
        exitIcon.scaleX = 1.25f
        exitIcon.scaleY = 1.25f
    }

    fun unhighlight() {
        exitIcon.scaleX = 1f
        exitIcon.scaleY = 1f
    }

    fun startShowAnimation() {
        animate().setListener(null).cancel()
        visibility = View.VISIBLE
        alpha = 0f
        animate().alpha(1f).setDuration(ANIMATION_DURATION).setListener(null).start()
    }

    fun startHideAnimation() {
        animate().cancel()
        animate().alpha(0f).setDuration(ANIMATION_DURATION).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                unhighlight()
                animationListener?.invoke()
            }
        }).start()
    }

    private companion object {
        const val ANIMATION_DURATION = 200L
    }
}
