/*
 * Keeps one process-wide instance whose lateinit fields are filled by the given component when it
 * is built. init must run before getInstance or instance, which throw IllegalStateException
 * otherwise. Later init calls keep the first instance and ignore their component.
 */
package com.zenvitec.buzzad.benefit

import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitBaseConfig
import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitRemoteConfig
import com.zenvitec.buzzad.benefit.core.BuzzAdBenefitCore
import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitBaseComponent
import com.zenvitec.buzzad.benefit.permission.notification.PostNotificationPermissionHelper
import com.zenvitec.buzzad.benefit.presentation.DefaultLauncher
import com.zenvitec.buzzad.benefit.presentation.LauncherInternal
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerFactory
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerWrapper
import com.zenvitec.config.RemoteConfigs
import com.zenvitec.featureflag.FeatureFlags
import javax.inject.Inject

class BuzzAdBenefitBase(val benefitBaseComponent: BuzzAdBenefitBaseComponent) {
    @Inject
    lateinit var config: BuzzAdBenefitBaseConfig

    @Inject
    internal lateinit var buzzAdBenefitRemoteConfig: BuzzAdBenefitRemoteConfig

    @Inject
    lateinit var core: BuzzAdBenefitCore

    @Inject
    lateinit var postNotificationPermissionHelper: PostNotificationPermissionHelper

    @Inject
    internal lateinit var featureFlags: FeatureFlags

    val launcher: LauncherInternal = DefaultLauncher()

    var buzzBanner: BuzzBannerWrapper = BuzzBannerFactory.create()

    /**
     * Read through on every access, so it returns whatever the injected remote config holds at
     * that moment.
     */
    val remoteConfigs: RemoteConfigs
        get() = buzzAdBenefitRemoteConfig.remoteConfigs

    /**
     * The launcher and banner initializers above run first, but they need no injected fields;
     * every lateinit field is set here before the constructor returns.
     */
    init {
        benefitBaseComponent.inject(this)
    }

    suspend fun initializeFeatureFlags() {
        featureFlags.initialize()
    }

    companion object {
        private var initializedInstance: BuzzAdBenefitBase? = null

        // Kotlin callers read BuzzAdBenefitBase.instance as a non-null value: it throws like getInstance().
        val instance: BuzzAdBenefitBase
            @JvmName("instance") get() = getInstance()

        /**
         * Exposed to Java as a plain static field, read and written directly.
         */
        @JvmField
        var isBuzzInsightEnabled: Boolean = true

        @JvmStatic
        fun getInstance(): BuzzAdBenefitBase {
            return initializedInstance ?: throw IllegalStateException("BuzzAdBenefitBase is not initialized")
        }

        @JvmStatic
        fun init(
            buzzAdBenefitBaseComponent: BuzzAdBenefitBaseComponent
        ) {
            if (initializedInstance == null) {
                initializedInstance = BuzzAdBenefitBase(buzzAdBenefitBaseComponent)
            }
        }

        fun isInitialized() = initializedInstance != null
    }
}
