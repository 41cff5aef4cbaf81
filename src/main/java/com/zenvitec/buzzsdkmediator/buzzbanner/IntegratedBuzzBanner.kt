/*
 * Keeps the banner state in memory for an app that ships the banner module. init only sets a flag;
 * the age verifier and the default config are stored for later reads. Nothing is persisted, so a
 * new instance starts uninitialized and has no default config.
 */
package com.zenvitec.buzzsdkmediator.buzzbanner

import android.content.Context
import com.zenvitec.buzzbanner.BuzzBannerAgeVerifier

/**
 * The banner module is present: keeps its init state, age verifier and default banner config.
 */
internal class IntegratedBuzzBanner : BuzzBannerWrapper {
    private var initialized = false
    private var ageVerifier: BuzzBannerAgeVerifier? = null
    private var defaultConfig: BuzzBannerConfig? = null

    override fun init(appId: String, appSecret: String, context: Context) {
        initialized = true
    }

    override fun isInitialized(): Boolean = initialized

    override fun isIntegrated(): Boolean = true

    override fun setBuzzBannerAgeVerifier(buzzBannerAgeVerifier: BuzzBannerAgeVerifier) {
        ageVerifier = buzzBannerAgeVerifier
    }

    override fun setDefaultBuzzBannerConfig(buzzBannerConfig: BuzzBannerConfig) {
        defaultConfig = buzzBannerConfig
    }

    override fun hasDefaultBuzzBannerConfig(): Boolean = defaultConfig != null

    /**
     * Throws IllegalStateException when no default has been set, so callers check
     * hasDefaultBuzzBannerConfig first.
     */
    override fun getDefaultBuzzBannerConfig(): BuzzBannerConfig =
        checkNotNull(defaultConfig) { "No default BuzzBannerConfig" }

    /**
     * Gives W320XH50 until a default config is set, and the default's size after that.
     */
    override fun getDefaultBuzzBannerSize(): BuzzBannerWrapper.BannerSize =
        defaultConfig?.bannerSize ?: BuzzBannerWrapper.BannerSize.W320XH50
}
