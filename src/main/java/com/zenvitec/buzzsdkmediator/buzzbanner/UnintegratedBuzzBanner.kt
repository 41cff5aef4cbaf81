/*
 * Answers the banner wrapper's calls when the banner module is absent. init and every setter
 * ignore their arguments, every state query answers false, and the default size is fixed at
 * W320XH50.
 */
package com.zenvitec.buzzsdkmediator.buzzbanner

import android.content.Context
import com.zenvitec.buzzbanner.BuzzBannerAgeVerifier

/**
 * The banner module is absent: nothing is initialized and no default config exists.
 */
internal class UnintegratedBuzzBanner : BuzzBannerWrapper {
    override fun init(appId: String, appSecret: String, context: Context) {}

    override fun isInitialized(): Boolean = false

    override fun isIntegrated(): Boolean = false

    override fun setBuzzBannerAgeVerifier(buzzBannerAgeVerifier: BuzzBannerAgeVerifier) {}

    override fun setDefaultBuzzBannerConfig(buzzBannerConfig: BuzzBannerConfig) {}

    override fun hasDefaultBuzzBannerConfig(): Boolean = false

    /**
     * Unlike the integrated wrapper, this throws even after setDefaultBuzzBannerConfig, because
     * that call stores nothing.
     */
    override fun getDefaultBuzzBannerConfig(): BuzzBannerConfig =
        throw IllegalStateException("BuzzBanner is not integrated")

    override fun getDefaultBuzzBannerSize(): BuzzBannerWrapper.BannerSize = BuzzBannerWrapper.BannerSize.W320XH50
}
