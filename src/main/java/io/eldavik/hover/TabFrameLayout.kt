package io.eldavik.hover

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.widget.FrameLayout

/**
 * A FrameLayout that also provides access to its `x` and `y` location relative to the containing window.
 */
@SuppressLint("ViewConstructor")
abstract class TabFrameLayout(context: Context) : FrameLayout(context) {

    companion object {
        /**
         * Subclasses reassign their down points to a new Point instead of mutating this one, so
         * this shared instance stays at (0, 0).
         */
        val origin = Point(0, 0)
    }

    /**
     * `x`-axis location relative to the containing window.
     */
    var xOnWindow: Int = 0

    /**
     * `y`-axis location relative to the containing window.
     */
    var yOnWindow: Int = 0
}
