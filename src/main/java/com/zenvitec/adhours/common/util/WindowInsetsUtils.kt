/*
 * Extension functions that color the status bar area and set its icon contrast by API level;
 * setupWindowInsets also pads the content view by the system bar insets. On API 35 and up, the
 * color is painted on a view instead of window.statusBarColor. From M through 34, statusBarColor
 * and icon appearance are set. Older versions get a plain black bar.
 */
@file:JvmName("WindowInsetsUtils")

package com.zenvitec.adhours.common.util

import android.app.Activity
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.zenvitec.adhours.R

private inline fun Activity.applyInsets(
    backgroundColor: Int,
    isAppearanceLightStatusBars: Boolean,
    view: View,
    insets: WindowInsetsCompat,
): WindowInsetsCompat {
    when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM -> {
            view.setBackgroundColor(backgroundColor)
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars =
                isAppearanceLightStatusBars
        }

        Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
            window.statusBarColor = backgroundColor
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars =
                isAppearanceLightStatusBars
        }

        else -> {
            window.statusBarColor = android.graphics.Color.BLACK
        }
    }

    // Padding by all four system bar insets keeps content out from under the bars and leaves the
    // padded strips showing backgroundColor; for example, a 63 px status bar gives 63 px of top
    // padding.
    val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
    view.apply {
        setPadding(
            /* left = */ systemBars.left,
            /* top = */ systemBars.top,
            /* right = */ systemBars.right,
            /* bottom = */ systemBars.bottom
        )
    }
    // The insets are returned unconsumed, so they still pass on to the content view's children.
    return insets
}

/**
 * Sets only the bar color and icon contrast and leaves padding alone. On API 35 and up, the decor
 * view background is colored instead.
 */
fun Activity.setStatusBarColorOnly(
    backgroundColor: Int =
        ContextCompat.getColor(/* context = */ this, /* id = */ R.color.hs_primary_bg),
    isAppearanceLightStatusBars: Boolean = true
) {
    when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM -> {
            window.decorView.setBackgroundColor(backgroundColor)
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars =
                isAppearanceLightStatusBars
        }

        Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
            window.statusBarColor = backgroundColor
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars =
                isAppearanceLightStatusBars
        }

        else -> {
            window.statusBarColor = android.graphics.Color.BLACK
        }
    }
}

fun Activity.setupWindowInsets(
    backgroundColor: Int =
        ContextCompat.getColor(/* context = */ this, /* id = */ R.color.hs_primary_bg),
    isAppearanceLightStatusBars: Boolean = true
) {
    // Padding is recomputed on every inset dispatch, such as after rotation, using the colors
    // captured when this was called.
    ViewCompat.setOnApplyWindowInsetsListener(
        /* v = */
        findViewById<View>(android.R.id.content)!!
    ) { view: View, insets: WindowInsetsCompat ->
        applyInsets(
            /* backgroundColor = */ backgroundColor,
            /* isAppearanceLightStatusBars = */ isAppearanceLightStatusBars,
            /* view = */ view,
            /* insets = */ insets
        )
    }
}
