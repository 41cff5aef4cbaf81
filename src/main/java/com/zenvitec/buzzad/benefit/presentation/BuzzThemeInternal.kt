package com.zenvitec.buzzad.benefit.presentation

import androidx.annotation.ColorInt
import com.zenvitec.buzzad.benefit.presentation.theme.ZenvitecThemeInternal

/**
 * The SDK-wide theme; [globalTheme] is the one every screen starts from.
 */
class BuzzThemeInternal : ZenvitecThemeInternal<BuzzThemeInternal>() {
    companion object {
        @JvmStatic
        val globalTheme: BuzzThemeInternal = BuzzThemeInternal()

        /**
         * Sets the primary color of the global theme (the remote web theme's color).
         */
        @JvmStatic
        fun setPrimaryColor(@ColorInt color: Int) {
            globalTheme.colorPrimary(color)
        }
    }
}
