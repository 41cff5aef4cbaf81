/*
 * Adapts an optional Runnable to Animator.AnimatorListener by running it when the animation ends;
 * start, cancel and repeat events do nothing.
 */
package io.eldavik.hover

import android.animation.Animator

internal class AppearAnimatorListener(private val onAppeared: Runnable?) : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
        onAppeared?.run()
    }

    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
