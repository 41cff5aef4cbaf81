/*
 * Owns the single top-level benefit component and builds the feature components from it. The first
 * createBuzzAdBenefitComponent call creates the component. Later calls return that same instance
 * and ignore their new context and config. That first call must happen before any getter, or
 * reading the lateinit field throws UninitializedPropertyAccessException. The feed component is
 * built once, on first request, while interstitial and native components are created fresh for
 * each call, one per unit ID.
 */
package com.zenvitec.buzzad.benefit.di

import android.content.Context

import com.zenvitec.buzzad.benefit.feed.di.DaggerFeedComponent
import com.zenvitec.buzzad.benefit.feed.di.FeedComponent
import com.zenvitec.buzzad.benefit.feed.di.FeedComponentProvider
import com.zenvitec.buzzad.benefit.presentation.di.NativeComponent
import com.zenvitec.buzzad.benefit.presentation.di.NativeComponentProvider
import com.zenvitec.buzzad.benefit.presentation.interstitial.di.InterstitialComponent
import com.zenvitec.buzzad.benefit.presentation.interstitial.di.InterstitialComponentProvider
import com.zenvitec.buzzbenefit.BuzzBenefitConfig

class BuzzAdBenefitProvider :
    BuzzAdBenefitComponent.BuzzAdProvider,
    NativeComponentProvider,
    FeedComponentProvider,
    InterstitialComponentProvider {
    lateinit var buzzAdBenefitComponent: BuzzAdBenefitComponent
    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still build only one feed
     * component. Its inputs are read from the top-level component at that moment.
     */
    private val feedComponentHolder =
        lazy {
            return@lazy DaggerFeedComponent
                .factory()
                .create(
                    buzzAdBenefitComponent.context,
                    buzzAdBenefitComponent.getOptInAndShowPopCommand(),
                    buzzAdBenefitComponent.getPrivacyPolicyMigrationUseCase(),
                )
        }

    private fun lazyFeedComponent(): FeedComponent = feedComponentHolder.value

    override fun createBuzzAdBenefitComponent(
        context: Context,
        config: BuzzBenefitConfig,
    ): BuzzAdBenefitComponent {
        if (!this::buzzAdBenefitComponent.isInitialized) {
            buzzAdBenefitComponent =
                DaggerBuzzAdBenefitComponent
                    .factory()
                    .create(
                        context,
                        config.appId,
                        config,
                    )
        }
        return buzzAdBenefitComponent
    }

    override fun getFeedComponent(): FeedComponent = lazyFeedComponent()

    /**
     * Each call creates a new subcomponent, so two calls with the same unit ID do not share
     * instances.
     */
    override fun getInterstitialComponent(unitId: String): InterstitialComponent =
        buzzAdBenefitComponent.interstitialComponentFactory.create(unitId)

    override fun getNativeComponent(unitId: String): NativeComponent = buzzAdBenefitComponent.nativeComponentFactory.create(unitId)
}
