/*
 * Dagger module that assembles the benefit SDK's shared object graph. One Retrofit instance,
 * pointed at the base server domain, feeds every HTTP API interface here and also the scoped base
 * component. Core-derived values such as the auth manager are read from the BuzzAdBenefitBase
 * singleton, so that singleton must already hold its core before they are requested. The nested
 * abstract module binds the data source and repository interfaces to their implementations so that
 * Dagger can construct those implementations itself.
 */
package com.zenvitec.buzzad.benefit.di

import android.content.Context
import android.content.SharedPreferences

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.core.BuzzAdBenefitCore
import com.zenvitec.buzzad.benefit.core.ad.data.repository.PriorityContentRepositoryImpl
import com.zenvitec.buzzad.benefit.core.ad.data.source.PriorityContentDataSource
import com.zenvitec.buzzad.benefit.core.ad.data.source.RewardDataSource
import com.zenvitec.buzzad.benefit.core.ad.data.source.remote.PriorityContentDataSourceRetrofit
import com.zenvitec.buzzad.benefit.core.ad.data.source.remote.RewardDataSourceRetrofit
import com.zenvitec.buzzad.benefit.core.ad.domain.repository.PriorityContentRepository
import com.zenvitec.buzzad.benefit.core.auth.AuthManager
import com.zenvitec.buzzad.benefit.core.io.DataStore
import com.zenvitec.buzzad.benefit.core.io.PreferenceStore
import com.zenvitec.buzzad.benefit.core.network.BaseRewardServiceApi
import com.zenvitec.buzzad.benefit.core.network.PriorityContentApi
import com.zenvitec.buzzad.benefit.core.reward.domain.BaseRewardUseCase
import com.zenvitec.buzzad.benefit.core.network.RetrofitFactory
import com.zenvitec.buzzad.benefit.feed.optinpop.OptInAndShowCommand
import com.zenvitec.buzzad.benefit.interactor.PopInteractor
import com.zenvitec.buzzad.benefit.nativead.domain.OverlayConfigProvider
import com.zenvitec.buzzad.benefit.policy.IsRestrictedByFamiliesPolicyUseCase
import com.zenvitec.buzzad.benefit.pop.optin.OptInAndShowPopCommand
import com.zenvitec.buzzad.benefit.presentation.BuzzThemeInternal
import com.zenvitec.buzzad.benefit.presentation.navigation.BuzzAdNavigator
import com.zenvitec.buzzad.benefit.privacy.data.repository.PrivacyPolicyRepositoryImpl
import com.zenvitec.buzzad.benefit.privacy.data.source.PrivacyPolicyDataSource
import com.zenvitec.buzzad.benefit.privacy.data.source.PrivacyPolicyLocalDataSource
import com.zenvitec.buzzad.benefit.privacy.domain.repository.PrivacyPolicyRepository
import com.zenvitec.buzzbenefit.BuzzBenefitConfig
import com.zenvitec.buzzbenefit.benefithub.internal.BuzzBenefitHubInternal
import com.zenvitec.buzzlib.dagger.base.qualifier.AppId
import com.zenvitec.entrypoint.data.remote.api.EntryPointApi
import com.zenvitec.entrypoint.data.repository.EntryPointRepositoryImpl
import com.zenvitec.entrypoint.domain.DefaultOverlayConfigProvider
import com.zenvitec.entrypoint.domain.repository.EntryPointRepository
import com.zenvitec.lib.endpoint.ServerDomain
import com.zenvitec.lib.endpoint.ServerUrlSettings

import dagger.Binds
import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
internal object BuzzAdBenefitModule {

    /**
     * Builds one nested base component per BuzzAdBenefitScope and hands it the same context, app
     * ID, config and Retrofit as this graph, so both graphs talk to the same server. The navigator
     * comes from a direct call to provideFeedNavigator(), not from injection.
     */
    @Provides
    @BuzzAdBenefitScope
    fun provideBaseComponent(
        context: Context,
        @AppId appId: String,
        config: BuzzBenefitConfig,
        retrofit: Retrofit,
    ): BuzzAdBenefitBaseComponent =
        DaggerBuzzAdBenefitBaseComponent
            .factory()
            .create(
                context,
                appId,
                config,
                retrofit,
                provideFeedNavigator(),
            )

    @Provides
    fun providesBuzzAdTheme(): BuzzThemeInternal = BuzzThemeInternal.globalTheme

    /**
     * Reads the core at injection time rather than caching it, so every consumer sees whatever
     * core the singleton holds at that moment.
     */
    @Provides
    fun provideCore(): BuzzAdBenefitCore = BuzzAdBenefitBase.getInstance().core

    @Provides
    fun provideDataStore(
        context: Context,
        @AppId appId: String,
    ): DataStore = PreferenceStore(context, appId)

    @Provides
    fun provideEntryPointApi(retrofit: Retrofit): EntryPointApi = retrofit.create(EntryPointApi::class.java)

    @Provides
    fun provideFeedNavigator(): BuzzAdNavigator = BuzzBenefitHubInternal.createFeedNavigator()

    /**
     * Nullable on purpose: injection sites must handle a missing command when pop is not
     * available.
     */
    @Provides
    fun provideOptInAndShowPopCommand(
        config: BuzzBenefitConfig,
        dataStore: DataStore,
        context: Context,
    ): OptInAndShowCommand? {
        // Both checks must pass. If pop is integrated but the config has no pop settings, or the
        // reverse, the result is null.
        if (PopInteractor.isPopIntegrated() && PopInteractor.hasPopConfig(config)) {
            return OptInAndShowPopCommand(dataStore, context)
        }
        return null
    }

    @Provides
    fun provideOverlayConfigProvider(): OverlayConfigProvider = DefaultOverlayConfigProvider()

    /**
     * Delegates to the base component, so the use case follows that component's scope instead of
     * being built in this module.
     */
    @Provides
    fun providesBaseRewardUseCase(component: BuzzAdBenefitBaseComponent): BaseRewardUseCase = component.baseRewardUseCase()

    @Provides
    fun provideBaseRewardHttpClient(retrofit: Retrofit): BaseRewardServiceApi = retrofit.create(BaseRewardServiceApi::class.java)

    @Provides
    fun providePriorityContentHttpClient(retrofit: Retrofit): PriorityContentApi = retrofit.create(PriorityContentApi::class.java)

    @Provides
    fun provideRetrofit(context: Context): Retrofit =
        RetrofitFactory.create(
            context,
            "${ServerUrlSettings.get(ServerDomain.BASE).url}/",
        )

    /**
     * Uses the same per-app file name as generateDataStoreKey, so different app IDs never share
     * preference files.
     */
    @Provides
    fun provideSharedPreferences(
        context: Context,
        @AppId appId: String,
    ): SharedPreferences =
        context.getSharedPreferences(
            generateDataStoreKey(appId),
            Context.MODE_PRIVATE,
        )

    @Provides
    fun providesAuthManager(core: BuzzAdBenefitCore): AuthManager = core.authManager

    @Provides
    fun providesIsRestrictedByFamiliesPolicyUseCase(core: BuzzAdBenefitCore): IsRestrictedByFamiliesPolicyUseCase =
        core.authManager.isRestrictedByFamiliesPolicyUseCase

    /**
     * Prefixes the app ID to form a preference file name. For example, app ID "abc" gives
     * "buzzad.benefit.abc".
     */
    fun generateDataStoreKey(
        @AppId appId: String,
    ): String = "buzzad.benefit.$appId"

    @Module
    internal abstract class BuzzAdBenefitBindingModule {
        @Binds
        abstract fun bindRewardDataSource(rewardDataSourceRetrofit: RewardDataSourceRetrofit): RewardDataSource

        @Binds
        abstract fun bindPriorityContentDataSource(
            priorityContentDataSourceRetrofit: PriorityContentDataSourceRetrofit,
        ): PriorityContentDataSource

        @Binds
        abstract fun bindPriorityContentRepository(priorityContentRepositoryImpl: PriorityContentRepositoryImpl): PriorityContentRepository

        @Binds
        abstract fun bindEntryPointRepository(entryPointRepositoryImpl: EntryPointRepositoryImpl): EntryPointRepository

        @Binds
        abstract fun bindPrivacyPolicyDataSource(privacyPolicyLocalDataSource: PrivacyPolicyLocalDataSource): PrivacyPolicyDataSource

        @Binds
        abstract fun bindPrivacyPolicyRepository(privacyPolicyRepositoryImpl: PrivacyPolicyRepositoryImpl): PrivacyPolicyRepository
    }
}
