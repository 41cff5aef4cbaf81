/*
 * Declares the top-level SDK graph, built from a context, an app id and a BuzzBenefitConfig. It
 * exposes core objects such as the data store, auth manager, Retrofit and the privacy use cases,
 * and gives factories for the native and interstitial subcomponents. It injects
 * BuzzBenefitInternal and BuzzEntryPoint, and returns the BuzzAdBenefitBaseComponent for the
 * lower-level graph. BuzzAdProvider describes anything that can build this component from a
 * context and a config.
 */
package com.zenvitec.buzzad.benefit.di

import android.content.Context
import com.zenvitec.buzzad.benefit.BuzzBenefitInternal
import com.zenvitec.buzzad.benefit.core.auth.AuthManager
import com.zenvitec.buzzad.benefit.core.io.DataStore
import com.zenvitec.buzzad.benefit.feed.optinpop.OptInAndShowCommand
import com.zenvitec.buzzad.benefit.policy.IsRestrictedByFamiliesPolicyUseCase
import com.zenvitec.buzzad.benefit.presentation.di.NativeComponent
import com.zenvitec.buzzad.benefit.presentation.interstitial.di.InterstitialComponent
import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyGrantUseCase
import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyMigrationUseCase
import com.zenvitec.buzzbenefit.BuzzBenefitConfig
import com.zenvitec.buzzlib.dagger.base.qualifier.AppId
import com.zenvitec.entrypoint.BuzzEntryPoint
import retrofit2.Retrofit

@BuzzAdBenefitScope
interface BuzzAdBenefitComponent {
    @get:AppId
    val appId: String

    val context: Context

    val dataStore: DataStore

    val nativeComponentFactory: NativeComponent.Factory

    val interstitialComponentFactory: InterstitialComponent.Factory

    fun getBuzzAdBenefitConfig(): BuzzBenefitConfig

    fun getAuthManager(): AuthManager

    fun getOptInAndShowPopCommand(): OptInAndShowCommand

    fun getPrivacyPolicyGrantUseCase(): PrivacyPolicyGrantUseCase

    fun getRetrofit(): Retrofit

    fun getBuzzAdBenefitBaseComponent(): BuzzAdBenefitBaseComponent

    fun getPrivacyPolicyMigrationUseCase(): PrivacyPolicyMigrationUseCase

    fun getIsRestrictedByFamiliesPolicyUseCase(): IsRestrictedByFamiliesPolicyUseCase

    interface Factory {
        fun create(
            context: Context,
            @AppId appId: String,
            config: BuzzBenefitConfig,
        ): BuzzAdBenefitComponent
    }

    fun inject(buzzBenefit: BuzzBenefitInternal)

    fun inject(buzzEntryPoint: BuzzEntryPoint)

    /**
     * Unlike Factory.create, createBuzzAdBenefitComponent is given no app id parameter, only the
     * context and the config.
     */
    interface BuzzAdProvider {
        fun createBuzzAdBenefitComponent(
            context: Context,
            config: BuzzBenefitConfig,
        ): BuzzAdBenefitComponent
    }
}
