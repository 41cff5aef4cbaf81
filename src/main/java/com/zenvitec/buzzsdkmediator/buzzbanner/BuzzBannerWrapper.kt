/*
 * Declares the mediator's banner API, a size enum mapped to and from the module's sizes, and a
 * static check for whether the BuzzBanner module is on the classpath. The factory and the view
 * wrapper call that check before touching module classes.
 */
package com.zenvitec.buzzsdkmediator.buzzbanner

import android.content.Context
import com.zenvitec.buzzbanner.BuzzBanner
import com.zenvitec.buzzbanner.BuzzBannerAgeVerifier
import com.zenvitec.buzzlib.logger.BuzzLog

interface BuzzBannerWrapper {

    fun init(appId: String, appSecret: String, context: Context)

    fun isInitialized(): Boolean

    fun isIntegrated(): Boolean

    fun setBuzzBannerAgeVerifier(buzzBannerAgeVerifier: BuzzBannerAgeVerifier)

    fun setDefaultBuzzBannerConfig(buzzBannerConfig: BuzzBannerConfig)

    fun hasDefaultBuzzBannerConfig(): Boolean

    fun getDefaultBuzzBannerConfig(): BuzzBannerConfig

    fun getDefaultBuzzBannerSize(): BannerSize

    enum class BannerSize {
        W320XH50,
        W320XH100,
        DYNAMIC;

        companion object {
            fun convertToBuzzBannerModuleSize(bannerSize: BannerSize): BuzzBanner.BannerSize {
                return when (bannerSize) {
                    W320XH50 -> BuzzBanner.BannerSize.W320XH50
                    W320XH100 -> BuzzBanner.BannerSize.W320XH100
                    DYNAMIC -> BuzzBanner.BannerSize.DYNAMIC
                }
            }

            /**
             * Null or any unlisted module size maps to W320XH50, so a size is always returned.
             */
            fun convertToBuzzSdkMediatorSize(bannerAdSize: BuzzBanner.BannerSize?): BannerSize {
                return when (bannerAdSize) {
                    BuzzBanner.BannerSize.W320XH100 -> W320XH100
                    BuzzBanner.BannerSize.DYNAMIC -> DYNAMIC
                    else -> W320XH50
                }
            }
        }
    }

    companion object {
        fun isIntegrated(): Boolean {
            // Throwable is caught because a missing class can surface as NoClassDefFoundError from
            // the class literal or as ClassNotFoundException from forName; either one means the
            // module is not integrated.
            try {
                Class.forName(BuzzBanner::class.java.name)
                Class.forName(com.zenvitec.buzzbanner.BuzzBannerConfig::class.java.name)

                return true
            } catch (_: Throwable) {
                BuzzLog.d("BuzzBannerWrapper", "BuzzBanner is NOT integrated.")
            }
            return false
        }
    }
}
