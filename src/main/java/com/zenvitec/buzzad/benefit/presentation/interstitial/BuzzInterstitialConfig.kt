/*
 * A builder collects the three values, each with a default, and build passes them to the private
 * constructor, which is the only way to make a config.
 */
package com.zenvitec.buzzad.benefit.presentation.interstitial

import com.zenvitec.buzzad.benefit.presentation.navigation.BuzzAdNavigator

/**
 * How an interstitial screen looks and where its "more benefits" link goes ([buzzAdNavigator];
 * no link when null).
 */
class BuzzInterstitialConfig private constructor(
    val theme: BuzzInterstitialThemeInternal,
    val inquiryButtonEnabled: Boolean,
    val buzzAdNavigator: BuzzAdNavigator?,
) {
    class Builder {
        /**
         * default is a getter that copies the global theme, so the copy is taken when the Builder
         * is created, and later global changes do not reach it.
         */
        private var theme: BuzzInterstitialThemeInternal = BuzzInterstitialThemeInternal.default
        private var inquiryButtonEnabled: Boolean = true
        private var buzzAdNavigator: BuzzAdNavigator? = null

        fun theme(theme: BuzzInterstitialThemeInternal) = apply { this.theme = theme }

        fun inquiryButtonEnabled(inquiryButtonEnabled: Boolean) = apply { this.inquiryButtonEnabled = inquiryButtonEnabled }

        fun buzzAdNavigator(buzzAdNavigator: BuzzAdNavigator?) = apply { this.buzzAdNavigator = buzzAdNavigator }

        fun build() = BuzzInterstitialConfig(theme, inquiryButtonEnabled, buzzAdNavigator)
    }
}
