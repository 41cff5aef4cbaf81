/*
 * Adds a custom participated drawable state to an image view, so state-list drawables and tints
 * can show a different look once participation is set. The flag is stored in the view, and
 * setParticipated rebuilds the drawable state whenever the flag changes.
 */
package com.zenvitec.buzzad.benefit.presentation.media

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.zenvitec.buzzad.benefit.base.R

internal class ParticipatableImageView : AppCompatImageView {
    private var participated = false
    private val participatedDrawableStates = intArrayOf(R.attr.buzz_native_state_participated)

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Reserve one extra slot for the participated state
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (participated) {
            // mergeDrawableStates writes the participated attribute into the slot reserved above,
            // which is why the super call asks for one more entry than requested.
            View.mergeDrawableStates(drawableState, participatedDrawableStates);
        }
        return drawableState
    }

    fun setParticipated(isParticipated: Boolean) {
        // Returns early when the value is unchanged, so repeated calls with the same flag do not
        // rebuild the drawable state again.
        if (participated != isParticipated) {
            participated = isParticipated
            refreshDrawableState()
        }
    }
}
