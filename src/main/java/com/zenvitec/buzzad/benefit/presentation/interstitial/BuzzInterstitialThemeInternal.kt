package com.zenvitec.buzzad.benefit.presentation.interstitial

import com.zenvitec.buzzad.benefit.presentation.BuzzThemeInternal
import com.zenvitec.buzzad.benefit.presentation.theme.ZenvitecThemeInternal

/**
 * The interstitial's theme: starts as a copy of the given (by default the global) theme.
 */
class BuzzInterstitialThemeInternal(zenvitecTheme: ZenvitecThemeInternal<*>) :
    ZenvitecThemeInternal<BuzzInterstitialThemeInternal>() {
    init {
        apply(zenvitecTheme)
    }

    companion object {
        /**
         * Each access copies the current global theme, so later global changes are picked up.
         */
        @JvmStatic
        val default: BuzzInterstitialThemeInternal
            get() = BuzzInterstitialThemeInternal(BuzzThemeInternal.globalTheme)
    }
}
