/*
 * Links the optional pop module to the SDK at runtime. isPopIntegrated probes the class path, and
 * hasPopConfig checks the SDK config for a pop unit config. initPopProvider registers in Injection
 * a provider that builds the pop component lazily from the SDK component and then caches it.
 */
package com.zenvitec.buzzad.benefit.interactor

import android.content.Context
import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitBaseConfig
import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitProvider
import com.zenvitec.buzzad.benefit.pop.PopConfigInternal
import com.zenvitec.buzzad.benefit.pop.di.DaggerPopComponent
import com.zenvitec.buzzad.benefit.pop.di.PopComponent
import com.zenvitec.buzzad.benefit.pop.di.PopComponentProvider
import com.zenvitec.buzzlib.dagger.base.Injection

/**
 * Joins the pop module to the SDK: whether it is present, whether the config asks for it, and the
 * provider of its component.
 */
object PopInteractor {
    private const val POP_PROVIDER_KEY = "BuzzAdBenefit-pop"

    @JvmStatic
    fun isPopIntegrated(): Boolean =
        try {
            // Only ClassNotFoundException is caught, so any other error from loading the class
            // propagates.
            Class.forName("com.zenvitec.buzzad.benefit.pop.BuzzPopInternal")
            true
        } catch (e: ClassNotFoundException) {
            false
        }

    @JvmStatic
    fun hasPopConfig(config: BuzzAdBenefitBaseConfig): Boolean = config.getUnitConfig(PopConfigInternal::class.java) != null

    /**
     * The pop component is built on first use from the SDK component of provider.
     */
    @JvmStatic
    fun initPopProvider(provider: BuzzAdBenefitProvider) {
        // Without the pop module nothing is registered, and the key stays absent from the provider
        // map.
        if (!isPopIntegrated()) return
        // Assigning replaces any provider already under this key, together with its cached
        // component.
        Injection.providerMap[POP_PROVIDER_KEY] = object : PopComponentProvider {
            private var popComponent: PopComponent? = null

            // Synchronized so that concurrent first calls build only one component. Later calls
            // return the cached one, so the context they pass is ignored.
            @Synchronized
            override fun getPopComponent(context: Context): PopComponent =
                popComponent ?: provider.buzzAdBenefitComponent.let { component ->
                    val config = component.getBuzzAdBenefitConfig()
                    // checkNotNull throws IllegalStateException when the config has no pop unit
                    // config. The throw comes before also, so nothing is cached and the next call
                    // tries again.
                    DaggerPopComponent.factory().create(
                        context,
                        component.appId,
                        component.getAuthManager(),
                        component.getIsRestrictedByFamiliesPolicyUseCase(),
                        checkNotNull(config.getUnitConfig(PopConfigInternal::class.java)) { "No pop config" },
                        config,
                        component.getPrivacyPolicyGrantUseCase(),
                        component.getRetrofit(),
                    )
                }.also { popComponent = it }
        }
    }
}
