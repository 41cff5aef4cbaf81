/*
 * Declares the dependency graph for the pop feature. The nested Factory builds the component from
 * objects made outside it: a context, the app id, auth, the policy and privacy use cases, two
 * configs and a Retrofit instance. The component then fills fields in existing BuzzPopInternal and
 * PopContentActivity objects and hands out the pop's config, opt-in manager and show use cases.
 */
package com.zenvitec.buzzad.benefit.pop.di

import android.content.Context

import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitBaseConfig
import com.zenvitec.buzzad.benefit.core.auth.AuthManager
import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitScope
import com.zenvitec.buzzad.benefit.policy.IsRestrictedByFamiliesPolicyUseCase
import com.zenvitec.buzzad.benefit.pop.BuzzPopInternal
import com.zenvitec.buzzad.benefit.pop.PopConfigInternal
import com.zenvitec.buzzad.benefit.pop.PopContentActivity
import com.zenvitec.buzzad.benefit.pop.application.PreloadAndShowPopUseCase
import com.zenvitec.buzzad.benefit.pop.application.ShowPopUseCase
import com.zenvitec.buzzad.benefit.pop.optin.BuzzPopOptInManager
import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyGrantUseCase
import com.zenvitec.buzzlib.dagger.base.qualifier.AppId

import retrofit2.Retrofit

@BuzzAdBenefitScope
interface PopComponent {
    /**
     * Fills the injectable fields of an object built elsewhere, because the graph does not
     * construct BuzzPopInternal or the system-created activity itself.
     */
    fun inject(buzzPopInternal: BuzzPopInternal)

    fun inject(popContentActivity: PopContentActivity)

    fun buzzPop(): BuzzPopInternal

    fun isRestrictedByFamiliesPolicyUseCase(): IsRestrictedByFamiliesPolicyUseCase

    fun popConfig(): PopConfigInternal

    fun popOptInManager(): BuzzPopOptInManager

    fun preloadAndShowPopUseCase(): PreloadAndShowPopUseCase

    fun showPopUseCase(): ShowPopUseCase

    /**
     * Every object the graph cannot build itself must come in here; appId carries the AppId
     * qualifier so it does not collide with the unqualified String binding for the base URL in
     * PopModule.
     */
    interface Factory {
        fun create(
            context: Context,
            @AppId appId: String,
            authManager: AuthManager,
            isRestrictedByFamiliesPolicyUseCase: IsRestrictedByFamiliesPolicyUseCase,
            popConfig: PopConfigInternal,
            buzzAdBenefitConfig: BuzzAdBenefitBaseConfig,
            privacyPolicyGrantUseCase: PrivacyPolicyGrantUseCase,
            retrofit: Retrofit,
        ): PopComponent
    }
}
