/*
 * Supplies the objects the SDK's graph needs: Retrofit service proxies, storage keyed by the app
 * id, auth and header helpers, and a few scope-annotated shared objects. The nested NetworkModule
 * maps each Retrofit-backed or local implementation to its data-source or repository interface.
 * Both storage providers go through generateDataStoreKey, so DataStore and SharedPreferences
 * receive the same name built from the app id. Most providers need only Retrofit, a Context or the
 * app id, so those values must already be in the graph before anything here can be built.
 */
package com.zenvitec.buzzad.benefit.di

import android.content.Context
import android.content.SharedPreferences
import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitRemoteConfig
import com.zenvitec.buzzad.benefit.core.BuzzAdBenefitCore
import com.zenvitec.buzzad.benefit.core.ad.data.repository.AdRepositoryImpl
import com.zenvitec.buzzad.benefit.core.ad.data.repository.EventUrlRepositoryImpl
import com.zenvitec.buzzad.benefit.core.ad.data.repository.RewardRepositoryImpl
import com.zenvitec.buzzad.benefit.core.ad.data.service.CreativeSupplementServiceImpl
import com.zenvitec.buzzad.benefit.core.ad.data.source.AdDataSource
import com.zenvitec.buzzad.benefit.core.ad.data.source.EventUrlDataSource
import com.zenvitec.buzzad.benefit.core.ad.data.source.RewardDataSource
import com.zenvitec.buzzad.benefit.core.ad.data.source.remote.AdRemoteDataSourceRetrofit
import com.zenvitec.buzzad.benefit.core.ad.data.source.remote.EventUrlDataSourceRetrofit
import com.zenvitec.buzzad.benefit.core.ad.data.source.remote.RewardDataSourceRetrofit
import com.zenvitec.buzzad.benefit.core.ad.domain.repository.AdRepository
import com.zenvitec.buzzad.benefit.core.ad.domain.repository.EventUrlRepository
import com.zenvitec.buzzad.benefit.core.ad.domain.repository.RewardRepository
import com.zenvitec.buzzad.benefit.core.ad.domain.service.CreativeSupplementService
import com.zenvitec.buzzad.benefit.core.auth.LoadAdIdUseCase
import com.zenvitec.buzzad.benefit.core.flexad.data.repository.FlexAdRepositoryImpl
import com.zenvitec.buzzad.benefit.core.flexad.data.source.FlexAdNetworkDataSource
import com.zenvitec.buzzad.benefit.core.flexad.data.source.remote.FlexAdNetworkDataSourceRetrofit
import com.zenvitec.buzzad.benefit.core.flexad.domain.repository.FlexAdRepository
import com.zenvitec.buzzad.benefit.core.haptic.domain.usecase.PerformHapticFeedbackUseCase
import com.zenvitec.buzzad.benefit.core.io.DataStore
import com.zenvitec.buzzad.benefit.core.io.PreferenceStore
import com.zenvitec.buzzad.benefit.core.network.BaseRewardServiceApi
import com.zenvitec.buzzad.benefit.core.network.CampaignEventServiceApi
import com.zenvitec.buzzad.benefit.core.video.BuzzCoviAgent
import com.zenvitec.buzzad.benefit.core.video.data.repository.VideoPlayTimeRepositoryImpl
import com.zenvitec.buzzad.benefit.core.video.data.repository.VideoPostbackRepositoryImpl
import com.zenvitec.buzzad.benefit.core.video.data.repository.VideoRepositoryImpl
import com.zenvitec.buzzad.benefit.core.video.data.source.VideoDataSource
import com.zenvitec.buzzad.benefit.core.video.data.source.VideoPlayTimeDataSource
import com.zenvitec.buzzad.benefit.core.video.data.source.VideoPostbackDataSource
import com.zenvitec.buzzad.benefit.core.video.data.source.remote.VideoDataSourceRetrofit
import com.zenvitec.buzzad.benefit.core.video.data.source.remote.VideoEventServiceApi
import com.zenvitec.buzzad.benefit.core.video.data.source.remote.VideoPlayTimeDataSourceRetrofit
import com.zenvitec.buzzad.benefit.core.video.data.source.remote.VideoPostbackDataSourceRetrofit
import com.zenvitec.buzzad.benefit.core.video.domain.repository.VideoPlayTimeRepository
import com.zenvitec.buzzad.benefit.core.video.domain.repository.VideoPostbackRepository
import com.zenvitec.buzzad.benefit.core.video.domain.repository.VideoRepository
import com.zenvitec.buzzad.benefit.policy.IsRestrictedByFamiliesPolicyUseCase
import com.zenvitec.buzzad.benefit.privacy.data.repository.PrivacyPolicyRepositoryImpl
import com.zenvitec.buzzad.benefit.privacy.data.source.PrivacyPolicyDataSource
import com.zenvitec.buzzad.benefit.privacy.data.source.PrivacyPolicyLocalDataSource
import com.zenvitec.buzzad.benefit.privacy.domain.repository.PrivacyPolicyRepository
import com.zenvitec.buzzad.benefit.remoteconfig.BuzzAdBenefitRemoteConfigImpl
import com.zenvitec.buzzlib.dagger.base.qualifier.AppId
import com.zenvitec.permission.BuzzPermission
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerFactory
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerWrapper
import com.zenvitec.featureflag.FeatureFlags
import com.zenvitec.lib.auth.AuthModule
import com.zenvitec.lib.auth.AuthUseCase
import com.zenvitec.lib.header.HeaderBuilder
import com.google.gson.Gson
import retrofit2.Retrofit

object BuzzAdBenefitBaseModule {
    /**
     * Builds a new BuzzPermission on each call; unlike the scope-annotated providers below,
     * nothing here holds on to an instance.
     */
    fun provideBuzzPermission(): BuzzPermission {
        return BuzzPermission()
    }

    /**
     * PreferenceStore receives "buzzad.benefit.abc" for appId "abc", so distinct app ids always
     * give distinct keys.
     */
    fun provideDataStore(context: Context, @AppId appId: String): DataStore {
        return PreferenceStore(context, generateDataStoreKey(appId))
    }

    /**
     * FeatureFlags is built from the given Retrofit instance and carries the scope annotation,
     * like provideGson, providesBuzzCoviAgent and providesBuzzBanner.
     */
    @BuzzAdBenefitScope
    fun provideFeatureFlags(retrofit: Retrofit): FeatureFlags {
        return FeatureFlags(retrofit)
    }

    /**
     * Opens preferences under the same key PreferenceStore gets. MODE_PRIVATE keeps the file
     * readable only by the calling app, or by apps sharing its user ID.
     */
    fun provideSharedPreferences(context: Context, @AppId appId: String): SharedPreferences {
        return context.getSharedPreferences(generateDataStoreKey(appId), Context.MODE_PRIVATE)
    }

    /**
     * The name and both version values are literals, so every HeaderBuilder from this provider
     * gets the same ones and only the app id varies.
     */
    fun provideHeaderBuilder(@AppId appId: String): HeaderBuilder {
        return HeaderBuilder(
            appId,
            "BuzzAdBenefit",
            "6.7.1",
            60710
        )
    }

    /**
     * retrofit.create returns a proxy that implements the interface's declared endpoints using
     * this Retrofit instance's base URL and converters, and this provider makes a new proxy on
     * each call.
     */
    fun provideCampaignEventHttpClient(retrofit: Retrofit): CampaignEventServiceApi {
        return retrofit.create(CampaignEventServiceApi::class.java)
    }

    /**
     * Follows the same pattern as the campaign event client, here for the reward service
     * interface.
     */
    fun provideBaseRewardHttpClient(retrofit: Retrofit): BaseRewardServiceApi {
        return retrofit.create(BaseRewardServiceApi::class.java)
    }

    /**
     * Builds a new AuthModule on each call and returns only its AuthUseCase. The preference name
     * arrives as a plain String parameter and is not derived from generateDataStoreKey here.
     */
    fun provideAuthUseCase(retrofit: Retrofit, context: Context, sharedPreferenceName: String): AuthUseCase {
        return AuthModule(context, retrofit, sharedPreferenceName).providesAuthUseCase()
    }

    /**
     * Creates the Retrofit proxy for the video event endpoints the same way as the other service
     * clients.
     */
    fun provideVideoEventHttpClient(retrofit: Retrofit): VideoEventServiceApi {
        return retrofit.create(VideoEventServiceApi::class.java)
    }

    /**
     * Constructs a new haptic feedback use case around the supplied Context on each call.
     */
    fun providePerformHapticFeedbackUseCase(context: Context): PerformHapticFeedbackUseCase {
        return PerformHapticFeedbackUseCase(context)
    }

    /**
     * Returns the value named LoadAdIdUseCase itself. No constructor is called, so every caller
     * receives the same reference.
     */
    fun provideLoadAdIdUseCase() = LoadAdIdUseCase

    /**
     * Builds nothing: it returns the families-policy use case held by the auth manager that
     * core.getAuthManager() returns.
     */
    fun provideIsRestrictedByFamiliesPolicyUseCase(core: BuzzAdBenefitCore) =
        core.getAuthManager()
            .isRestrictedByFamiliesPolicyUseCase

    /**
     * Prefixes the app id with "buzzad.benefit.", so for appId "a1" the result is
     * "buzzad.benefit.a1"; both storage providers above rely on this.
     */
    fun generateDataStoreKey(@AppId appId: String): String {
        return "buzzad.benefit.$appId"
    }

    /**
     * Each abstract function maps the concrete class taken as its parameter to the interface it
     * returns, so code that asks for the interface gets that implementation. Among these, only
     * bindAdDataSource carries the scope annotation.
     */
    internal abstract class NetworkModule {
        @BuzzAdBenefitScope
        abstract fun bindAdDataSource(adDataSource: AdRemoteDataSourceRetrofit): AdDataSource

        abstract fun bindRewardDataSource(rewardDataSource: RewardDataSourceRetrofit): RewardDataSource

        abstract fun bindEventUrlDataSource(eventUrlDataSource: EventUrlDataSourceRetrofit): EventUrlDataSource

        abstract fun bindBuzzAdBenefitRemoteConfig(buzzAdBenefitRemoteConfig: BuzzAdBenefitRemoteConfigImpl): BuzzAdBenefitRemoteConfig

        abstract fun bindCreativeSupplementService(creativeSupplementService: CreativeSupplementServiceImpl): CreativeSupplementService

        /**
         * The three video data-source bindings pair with the three video repository bindings
         * below. Those repository interfaces are what FetchVideoUseCase, FetchVideoPlayTimeUseCase
         * and SendPostbackUseCase receive by injection.
         */
        abstract fun bindVideoDataSource(videoDataSource: VideoDataSourceRetrofit): VideoDataSource

        abstract fun bindVideoPlayTimeDataSource(videoPlayTimeDataSource: VideoPlayTimeDataSourceRetrofit): VideoPlayTimeDataSource

        abstract fun bindVideoPostbackDataSource(videoPostbackDataSource: VideoPostbackDataSourceRetrofit): VideoPostbackDataSource

        abstract fun bindFlexAdNetworkDataSource(flexAdNetworkDataSource: FlexAdNetworkDataSourceRetrofit): FlexAdNetworkDataSource

        /**
         * The privacy data source is bound to a local implementation, unlike the Retrofit-backed
         * sources above.
         */
        abstract fun bindPrivacyPolicyDataSource(privacyPolicyDataSource: PrivacyPolicyLocalDataSource): PrivacyPolicyDataSource

        abstract fun bindAdRepository(adRepository: AdRepositoryImpl): AdRepository

        abstract fun bindRewardRepository(rewardRepository: RewardRepositoryImpl): RewardRepository

        abstract fun bindEventUrlRepository(eventUrlRepository: EventUrlRepositoryImpl): EventUrlRepository

        /**
         * VideoRepository resolves to VideoRepositoryImpl, so that class decides which failures
         * reach FetchVideoUseCase as VideoClickError.
         */
        abstract fun bindVideoRepository(videoRepository: VideoRepositoryImpl): VideoRepository

        abstract fun bindVideoPlayTimeRepository(videoPlayTimeRepository: VideoPlayTimeRepositoryImpl): VideoPlayTimeRepository

        abstract fun bindVideoPostbackRepository(videoPostbackRepository: VideoPostbackRepositoryImpl): VideoPostbackRepository

        abstract fun bindFlexAdRepository(flexAdRepository: FlexAdRepositoryImpl): FlexAdRepository

        abstract fun bindPrivacyPolicyRepository(privacyPolicyRepository: PrivacyPolicyRepositoryImpl): PrivacyPolicyRepository
    }

    /**
     * Scope-annotated like FeatureFlags; Gson() gives a default instance with no custom type
     * adapters registered.
     */
    @BuzzAdBenefitScope
    fun provideGson(): Gson {
        return Gson()
    }

    /**
     * Scope-annotated BuzzCoviAgent, built with its no-argument constructor.
     */
    @BuzzAdBenefitScope
    fun providesBuzzCoviAgent(): BuzzCoviAgent {
        return BuzzCoviAgent()
    }

    /**
     * Scope-annotated banner wrapper taken from BuzzBannerFactory.create rather than a
     * constructor, so the factory picks the concrete type.
     */
    @BuzzAdBenefitScope
    fun providesBuzzBanner(): BuzzBannerWrapper {
        return BuzzBannerFactory.create()
    }
}
