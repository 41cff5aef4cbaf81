package common

import android.view.View

/**
 * Touch and drag callbacks of a dragged hover view (the message preview). Positions are window
 * coordinates of the view's top-left corner.
 */
interface DragListener {
    fun onTouchDown(view: View)
    fun onTouchUp(view: View)
    fun onTap(view: View)
    fun onDragStart(view: View, x: Float, y: Float)
    fun onDragTo(view: View, x: Float, y: Float)
    fun onReleasedAt(view: View, x: Float, y: Float)
    fun onDragCancel(view: View)
}
