/*
 * Base for binding-backed buttons that gives press feedback: a touch listener installed at
 * construction enlarges the view on press and restores normal size when the gesture ends.
 */
package com.zenrovel.pointhome.button

import androidx.viewbinding.ViewBinding

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import com.zenrovel.pointhome.view.base.BaseFrameLayout

@SuppressLint("ClickableViewAccessibility")
abstract class BaseButtonView<B : ViewBinding>(
    context: Context,
    attrs: AttributeSet? = null
) : BaseFrameLayout<B>(context, attrs) {

    init {
        // Slightly enlarges the button while it is pressed; the touch is not consumed.
        setOnTouchListener { _, event ->
            when {
                event.action == MotionEvent.ACTION_DOWN -> {
                    scaleY = 1.025f
                    scaleX = 1.025f
                }
                // Resetting on CANCEL as well keeps the button from staying enlarged when the
                // gesture is taken away.
                event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL -> {
                    scaleY = 1.0f
                    scaleX = 1.0f
                }
            }
            // Returning false leaves the event unconsumed, so the view's own touch and click
            // handling still runs.
            return@setOnTouchListener false
        }
    }
}
