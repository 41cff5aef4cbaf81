/*
 * Implements each Animator.AnimatorListener callback as an empty open method, so subclasses
 * override only the events they need.
 */
package com.zenrovel.pointhome.button

import android.animation.Animator

internal open class AnimatorEventCallback : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {

    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
