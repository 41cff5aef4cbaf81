/*
 * Declares the base dependency graph. A Factory builds it from a context, an app id, a config, a
 * Retrofit instance and a default navigator. After that it fills the injected fields of
 * BuzzAdBenefitBase, BuzzFlex, BuzzFlexAdView and AdsLoader, and hands out shared objects such as
 * the privacy policy manager, the network blocker, the navigator and the base reward use case.
 */
package com.zenvitec.buzzad.benefit.di

import android.content.Context
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitBaseConfig
import com.zenvitec.buzzad.benefit.core.ad.AdsLoader
import com.zenvitec.buzzad.benefit.core.reward.domain.BaseRewardUseCase
import com.zenvitec.buzzad.benefit.presentation.BIFamiliesPolicyNetworkBlocker
import com.zenvitec.buzzad.benefit.presentation.navigation.BuzzAdNavigator
import com.zenvitec.buzzbenefit.PrivacyPolicyManager
import com.zenvitec.buzzbenefit.flexad.BuzzFlex
import com.zenvitec.buzzbenefit.flexad.BuzzFlexAdView
import com.zenvitec.buzzlib.dagger.base.qualifier.AppId
import retrofit2.Retrofit

@BuzzAdBenefitScope
interface BuzzAdBenefitBaseComponent {
    fun inject(buzzAdBenefitBase: BuzzAdBenefitBase)

    fun inject(buzzFlex: BuzzFlex)

    fun inject(buzzFlexAdView: BuzzFlexAdView)

    fun inject(adsLoader: AdsLoader)

    fun privacyPolicyManager(): PrivacyPolicyManager

    fun getBIFamiliesPolicyNetworkBlocker(): BIFamiliesPolicyNetworkBlocker

    fun feedLink(): BuzzAdNavigator

    fun baseRewardUseCase(): BaseRewardUseCase

    interface Factory {
        fun create(
            context: Context,
            @AppId appId: String,
            config: BuzzAdBenefitBaseConfig,
            retrofit: Retrofit,
            defaultBuzzAdNavigator: BuzzAdNavigator,
        ): BuzzAdBenefitBaseComponent
    }
}
