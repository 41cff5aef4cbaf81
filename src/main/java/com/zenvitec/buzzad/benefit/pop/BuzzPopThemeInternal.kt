/*
 * Pop-specific theme that copies its settings from another Zenvitec theme when it is constructed.
 * It exposes the pop icon and pop name resources, which are read from the BuzzPopTheme object.
 */
package com.zenvitec.buzzad.benefit.pop

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.zenvitec.buzzad.benefit.presentation.BuzzThemeInternal
import com.zenvitec.buzzad.benefit.presentation.theme.ZenvitecThemeInternal
import com.zenvitec.buzzbenefit.pop.BuzzPopTheme

class BuzzPopThemeInternal(zenvitecTheme: ZenvitecThemeInternal<*>) : ZenvitecThemeInternal<BuzzPopThemeInternal>() {
    init {
        // Dispatches on the runtime type, so a pop theme goes through the pop overload and any
        // other theme uses the base apply.
        if (zenvitecTheme is BuzzPopThemeInternal) {
            this.apply(zenvitecTheme)
        } else {
            super.apply(zenvitecTheme)
        }
    }

    /**
     * Delegates straight to the base apply, so a pop theme is copied the same way as any other
     * theme.
     */
    fun apply(buzzPopTheme: BuzzPopThemeInternal) {
        super.apply(buzzPopTheme)
    }

    companion object {
        /**
         * Builds a new instance from the current global theme on every access.
         */
        @JvmStatic
        val default: BuzzPopThemeInternal
            get() = BuzzPopThemeInternal(BuzzThemeInternal.globalTheme)
    }

    val iconResId: Int
        /**
         * Read from BuzzPopTheme on each access, not from the copied theme, so apply has no effect
         * on it.
         */
        @DrawableRes
        get() = BuzzPopTheme.iconResId

    val popName: Int
        @StringRes
        get() = BuzzPopTheme.popNameResId
}
