package window

import android.graphics.PixelFormat
import android.graphics.Point
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.WindowManager

/**
 * Adds, moves and removes views as overlay windows of their own (the floating pop icon outside the
 * app). Positions are window coordinates of the view's top-left corner.
 */
class WindowViewController(private val windowManager: WindowManager) {

    fun addView(
        view: View,
        width: Int,
        height: Int,
        isTouchable: Boolean,
        initialPosition: Point? = null,
        defaultGravity: Int = Gravity.TOP or Gravity.LEFT
    ) {
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            @Suppress("DEPRECATION")
            WindowManager.LayoutParams.TYPE_PHONE
        }
        var flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        if (!isTouchable) flags = flags or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        val params = WindowManager.LayoutParams(width, height, type, flags, PixelFormat.TRANSLUCENT)
        if (initialPosition != null) {
            params.gravity = Gravity.TOP or Gravity.LEFT
            params.x = initialPosition.x
            params.y = initialPosition.y
        } else {
            params.gravity = defaultGravity
        }
        windowManager.addView(view, params)
    }

    fun moveView(view: View, x: Int, y: Int) {
        val params = view.layoutParams as? WindowManager.LayoutParams ?: return
        params.x = x
        params.y = y
        windowManager.updateViewLayout(view, params)
    }

    /**
     * A view that isn't in a window is left alone.
     */
    fun removeView(view: View) {
        if (view.parent != null || view.isAttachedToWindow) {
            try {
                windowManager.removeView(view)
            } catch (e: IllegalArgumentException) {
                // not added through this window manager
            }
        }
    }
}
