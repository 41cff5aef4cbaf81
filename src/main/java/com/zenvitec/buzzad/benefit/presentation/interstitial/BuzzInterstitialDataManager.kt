package com.zenvitec.buzzad.benefit.presentation.interstitial

import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzbenefit.interstitial.BuzzInterstitialListener

/**
 * Hands an interstitial's config, ads and listener to the screen that shows them (the screen only
 * gets the unit id in its intent).
 */
class BuzzInterstitialDataManager private constructor() {
    private val configs = mutableMapOf<String, BuzzInterstitialConfig>()
    private val nativeAds = mutableMapOf<String, List<NativeAd>>()

    private var listener: BuzzInterstitialListener? = null

    fun setInterstitialAdEventListener(listener: BuzzInterstitialListener?) {
        this.listener = listener
    }

    fun getInterstitialAdEventListener(): BuzzInterstitialListener? = listener

    @Synchronized
    fun setConfig(unitId: String, config: BuzzInterstitialConfig) {
        configs[unitId] = config
    }

    @Synchronized
    fun getConfig(unitId: String): BuzzInterstitialConfig? = configs[unitId]

    @Synchronized
    fun setNativeAds(unitId: String, ads: List<NativeAd>) {
        nativeAds[unitId] = ads.toList()
    }

    @Synchronized
    fun getNativeAds(unitId: String): List<NativeAd> = nativeAds[unitId].orEmpty()

    /**
     * Drops what was kept for [unitId] once its screen is gone.
     */
    @Synchronized
    fun clear(unitId: String) {
        configs.remove(unitId)
        nativeAds.remove(unitId)
    }

    companion object {
        private val instance = BuzzInterstitialDataManager()

        @JvmStatic
        fun getInstance(): BuzzInterstitialDataManager = instance
    }
}
