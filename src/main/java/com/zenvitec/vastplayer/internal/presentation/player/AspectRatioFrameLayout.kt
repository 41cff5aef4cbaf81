/*
 * Wraps its content in a box of the video's width-to-height ratio, fitted to the space the parent
 * offers as resizeMode chooses. setAspectRatio and resizeMode each trigger a new layout, and
 * onMeasure shrinks or grows one side to match.
 */
package com.zenvitec.vastplayer.internal.presentation.player

import android.content.Context
import android.widget.FrameLayout

/**
 * Sizes its content to the video's aspect ratio within the space it gets, as the resize mode says.
 */
internal class AspectRatioFrameLayout(context: Context) : FrameLayout(context) {

    enum class ResizeMode { FIT, FIXED_WIDTH, FIXED_HEIGHT, FILL, ZOOM }

    var resizeMode: ResizeMode = ResizeMode.FIT
        set(value) {
            field = value
            requestLayout()
        }

    private var aspectRatio = 0f

    fun setAspectRatio(ratio: Float) {
        if (ratio != aspectRatio) {
            aspectRatio = ratio
            requestLayout()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Until a ratio is known, or in FILL, the first measure pass stands and the content fills
        // the offered space.
        if (aspectRatio <= 0f || resizeMode == ResizeMode.FILL) return
        var width = measuredWidth
        var height = measuredHeight
        if (width == 0 || height == 0) return
        val viewRatio = width.toFloat() / height
        // With 1000x1000 px offered and a 16:9 ratio (1.78, above viewRatio 1.0), FIT gives
        // 1000x562 and ZOOM gives 1777x1000, overflowing the box.
        when (resizeMode) {
            ResizeMode.FIXED_WIDTH -> height = (width / aspectRatio).toInt()
            ResizeMode.FIXED_HEIGHT -> width = (height * aspectRatio).toInt()
            ResizeMode.ZOOM -> if (aspectRatio > viewRatio) width = (height * aspectRatio).toInt() else height = (width / aspectRatio).toInt()
            else -> if (aspectRatio > viewRatio) height = (width / aspectRatio).toInt() else width = (height * aspectRatio).toInt()
        }
        // The second pass forces these exact sizes on the children.
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY),
        )
    }
}
