package com.zenvitec.buzzsdkmediator.buzzbanner.interstitial

import com.zenvitec.buzzbanner.interstitial.BuzzBannerInterstitialAdLoader

/**
 * The kind of interstitial the banner module loaded, as the mediator names it.
 */
enum class BuzzBannerInterstitialAdTypeWrapper {
    INTERSTITIAL,
    REWARDED_INTERSTITIAL;

    companion object {
        internal fun from(adType: BuzzBannerInterstitialAdLoader.AdType): BuzzBannerInterstitialAdTypeWrapper =
            when (adType) {
                BuzzBannerInterstitialAdLoader.AdType.INTERSTITIAL -> INTERSTITIAL
                BuzzBannerInterstitialAdLoader.AdType.REWARDED_INTERSTITIAL -> REWARDED_INTERSTITIAL
            }
    }
}
