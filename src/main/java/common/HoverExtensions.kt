package common

import android.content.Context
import android.graphics.Point
import android.view.WindowManager

/**
 * Size of the display the hover views are drawn on, read on every call so a rotation is seen.
 */
fun Context.getScreenSize(): Point {
    val size = Point()
    (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getSize(size)
    return size
}

/**
 * The system's status bar height, 0 where the platform defines none.
 */
fun Context.getStatusBarHeightSmartly(): Int {
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (id > 0) resources.getDimensionPixelSize(id) else 0
}

/**
 * Centre of a square of the given size whose top-left corner is this point.
 */
fun Point.toCenterPoint(size: Int): Point = Point(x + size / 2, y + size / 2)
