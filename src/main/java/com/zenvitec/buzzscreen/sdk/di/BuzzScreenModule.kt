/*
 * Supplies the bindings the component cannot work out by itself. The nested BindModule maps each
 * interface the SDK injects to a concrete class, and the top-level @Provides methods create
 * objects that need a chosen implementation or a factory call. Every @Provides method here carries
 * @BuzzScreenScope, so each runs at most once per component instance and later requests get the
 * cached object. Concrete classes named in @Binds, and types with no provider in either module,
 * such as PrivacyPreferenceStore and FetchPrivacyPolicyUseCase, are built by Dagger from their own
 * injectable constructors.
 */
package com.zenvitec.buzzscreen.sdk.di

import android.content.Context
import com.zenvitec.permission.BuzzPermission
import com.zenvitec.buzzscreen.sdk.BuzzScreen
import com.zenvitec.buzzscreen.sdk.Campaign
import com.zenvitec.buzzscreen.sdk.allocation.data.datasource.AllocationV1DataSource
import com.zenvitec.buzzscreen.sdk.allocation.data.datasource.AllocationV1DataSourceRetrofit
import com.zenvitec.buzzscreen.sdk.allocation.data.repository.AllocationV1RepositoryImpl
import com.zenvitec.buzzscreen.sdk.allocation.domain.AllocationV1Repository
import com.zenvitec.buzzscreen.sdk.config.data.ConfigDataSource
import com.zenvitec.buzzscreen.sdk.config.data.ConfigDataSourceRetrofit
import com.zenvitec.buzzscreen.sdk.config.data.ConfigRepositoryImpl
import com.zenvitec.buzzscreen.sdk.config.domain.ConfigRepository
import com.zenvitec.buzzscreen.sdk.content.data.repository.ContentV1RepositoryImpl
import com.zenvitec.buzzscreen.sdk.content.data.source.ContentV1DataSource
import com.zenvitec.buzzscreen.sdk.content.data.source.ContentV1DataSourceRetrofit
import com.zenvitec.buzzscreen.sdk.content.domain.ContentV1Repository
import com.zenvitec.buzzscreen.sdk.device.data.datasource.DeviceV1DataSource
import com.zenvitec.buzzscreen.sdk.device.data.datasource.DeviceV1DataSourceRetrofit
import com.zenvitec.buzzscreen.sdk.device.data.datasource.DeviceV3DataSource
import com.zenvitec.buzzscreen.sdk.device.data.datasource.DeviceV3DataSourceRetrofit
import com.zenvitec.buzzscreen.sdk.device.data.repository.DeviceV1RepositoryImpl
import com.zenvitec.buzzscreen.sdk.device.data.repository.DeviceV3RepositoryImpl
import com.zenvitec.buzzscreen.sdk.device.domain.DeviceV1Repository
import com.zenvitec.buzzscreen.sdk.device.domain.DeviceV3Repository
import com.zenvitec.buzzscreen.sdk.externalprofile.data.datasource.ExternalProfileDataSource
import com.zenvitec.buzzscreen.sdk.externalprofile.data.datasource.ExternalProfileDataSourceRetrofit
import com.zenvitec.buzzscreen.sdk.externalprofile.data.repository.ExternalProfileRepositoryImpl
import com.zenvitec.buzzscreen.sdk.externalprofile.domain.ExternalProfileRepository
import com.zenvitec.buzzscreen.sdk.feed.domain.model.Campaign as FeedCampaign
import com.zenvitec.buzzscreen.sdk.loader.CampaignLoader
import com.zenvitec.buzzscreen.sdk.loader.CampaignLoaderImpl
import com.zenvitec.buzzscreen.sdk.lockscreen.data.pool.CampaignPool
import com.zenvitec.buzzscreen.sdk.lockscreen.data.pool.ContentPool
import com.zenvitec.buzzscreen.sdk.model.conversion.data.ConversionRepositoryImpl
import com.zenvitec.buzzscreen.sdk.model.conversion.data.source.ConversionDataSource
import com.zenvitec.buzzscreen.sdk.model.conversion.data.source.ConversionDataSourceRetrofit
import com.zenvitec.buzzscreen.sdk.model.conversion.domain.ConversionRepository
import com.zenvitec.buzzscreen.sdk.model.eventbus.ActivationEventBus
import com.zenvitec.buzzscreen.sdk.model.eventbus.CampaignEventBus
import com.zenvitec.buzzscreen.sdk.model.eventbus.EventBus
import com.zenvitec.buzzscreen.sdk.privacy.PrivacyManager
import com.zenvitec.buzzscreen.sdk.privacy.PrivacyManagerNew
import com.zenvitec.buzzscreen.sdk.privacy.PrivacyPreferenceStore
import com.zenvitec.buzzscreen.sdk.privacy.data.datasource.PrivacyDataSource
import com.zenvitec.buzzscreen.sdk.privacy.data.datasource.PrivacyDataSourceRetrofit
import com.zenvitec.buzzscreen.sdk.privacy.data.repository.PrivacyRepositoryImpl
import com.zenvitec.buzzscreen.sdk.privacy.domain.FetchPrivacyPolicyUseCase
import com.zenvitec.buzzscreen.sdk.privacy.domain.PrivacyRepository
import com.zenvitec.buzzscreen.sdk.report.data.datasource.ReportDataSource
import com.zenvitec.buzzscreen.sdk.report.data.datasource.ReportDataSourceRetrofit
import com.zenvitec.buzzscreen.sdk.report.data.repository.ReportRepositoryImpl
import com.zenvitec.buzzscreen.sdk.report.domain.ReportRepository
import com.zenvitec.buzzscreen.sdk.reward.data.datasource.RewardDataSource
import com.zenvitec.buzzscreen.sdk.reward.data.datasource.RewardDataSourceRetrofit
import com.zenvitec.buzzscreen.sdk.reward.data.repository.RewardRepositoryImpl
import com.zenvitec.buzzscreen.sdk.reward.domain.RewardRepository
import com.zenvitec.buzzscreen.sdk.tracker.data.datasource.EventDataSource
import com.zenvitec.buzzscreen.sdk.tracker.data.datasource.EventDataSourceRetrofit
import com.zenvitec.buzzscreen.sdk.tracker.data.repository.EventRepositoryImpl
import com.zenvitec.buzzscreen.sdk.tracker.domain.EventRepository
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerFactory
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerWrapper
import com.google.gson.Gson
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
object BuzzScreenModule {
    @Module
    abstract class BindModule {
        /**
         * Requests for CampaignPool<Campaign> receive a ContentPool<Campaign>. The type argument
         * is part of the binding key, so a CampaignPool with any other argument is not covered by
         * this binding.
         */
        @Binds
        abstract fun bindContentPool(contentPool: ContentPool<Campaign>): CampaignPool<Campaign>

        /**
         * The lockscreen loader and the feed loader share CampaignLoaderImpl but differ in type
         * argument: Campaign here, and the FeedCampaign alias below. Dagger therefore keeps them
         * as two separate keys. If both resolved to the same Campaign type, the build would fail
         * with a duplicate binding.
         */
        @Binds
        abstract fun bindLockscreenCampaignLoader(campaignLoader: CampaignLoaderImpl<Campaign>): CampaignLoader<Campaign>

        @Binds
        abstract fun bindFeedCampaignLoader(campaignLoader: CampaignLoaderImpl<FeedCampaign>): CampaignLoader<FeedCampaign>

        @Binds
        abstract fun bindActivationEventBus(activationEventBus: ActivationEventBus): EventBus<BuzzScreen.OnActivationListener>

        /**
         * The same rule applies to the campaign bus: injecting
         * EventBus<CampaignEventBus.CampaignEventListener> and calling campaignEventBus() reach
         * the same object only through CampaignEventBus's own scope.
         */
        @Binds
        abstract fun bindCampaignEventBus(campaignEventBus: CampaignEventBus): EventBus<CampaignEventBus.CampaignEventListener>

        /**
         * From here on, each feature binds its data source interface to a Retrofit-named class and
         * its repository interface to an Impl class. Swapping an implementation therefore means
         * changing only the parameter type of the matching method.
         */
        @Binds
        abstract fun bindConversionDataSource(conversionDataSourceRetrofit: ConversionDataSourceRetrofit): ConversionDataSource

        @Binds
        abstract fun bindConversionRepository(conversionRepositoryImpl: ConversionRepositoryImpl): ConversionRepository

        @Binds
        abstract fun bindEventDataSource(eventDataSourceRetrofit: EventDataSourceRetrofit): EventDataSource

        @Binds
        abstract fun bindEventRepository(eventRepositoryImpl: EventRepositoryImpl): EventRepository

        @Binds
        abstract fun bindExternalProfileRepository(externalProfileRepositoryImpl: ExternalProfileRepositoryImpl): ExternalProfileRepository

        @Binds
        abstract fun bindExternalProfileDataSource(externalProfileDataSourceRetrofit: ExternalProfileDataSourceRetrofit): ExternalProfileDataSource

        @Binds
        abstract fun bindPrivacyRepository(privacyRepositoryImpl: PrivacyRepositoryImpl): PrivacyRepository

        @Binds
        abstract fun bindPrivacyDataSource(privacyDataSourceRetrofit: PrivacyDataSourceRetrofit): PrivacyDataSource

        @Binds
        abstract fun bindConfigRepository(configRepositoryImpl: ConfigRepositoryImpl): ConfigRepository

        @Binds
        abstract fun bindConfigDataSource(configDataSourceRetrofit: ConfigDataSourceRetrofit): ConfigDataSource

        /**
         * The allocation, content and device bindings keep V1 and V3 as distinct interface types,
         * so both versions can be injected side by side without qualifiers.
         */
        @Binds
        abstract fun bindAllocationV1Repository(allocationV1RepositoryImpl: AllocationV1RepositoryImpl): AllocationV1Repository

        @Binds
        abstract fun bindAllocationV1DataSource(allocationV1DataSourceRetrofit: AllocationV1DataSourceRetrofit): AllocationV1DataSource

        @Binds
        abstract fun bindContentV1Repository(contentV1RepositoryImpl: ContentV1RepositoryImpl): ContentV1Repository

        @Binds
        abstract fun bindContentV1DataSource(contentV1DataSourceRetrofit: ContentV1DataSourceRetrofit): ContentV1DataSource

        @Binds
        abstract fun bindDeviceV1Repository(deviceV1RepositoryImpl: DeviceV1RepositoryImpl): DeviceV1Repository

        @Binds
        abstract fun bindDeviceV1DataSource(deviceV1DataSourceRetrofit: DeviceV1DataSourceRetrofit): DeviceV1DataSource

        @Binds
        abstract fun bindDeviceV3Repository(deviceV3RepositoryImpl: DeviceV3RepositoryImpl): DeviceV3Repository

        @Binds
        abstract fun bindDeviceV3DataSource(deviceV3DataSourceRetrofit: DeviceV3DataSourceRetrofit): DeviceV3DataSource

        @Binds
        abstract fun bindReportRepository(reportRepositoryImpl: ReportRepositoryImpl): ReportRepository

        @Binds
        abstract fun bindReportDataSource(reportDataSourceRetrofit: ReportDataSourceRetrofit): ReportDataSource

        @Binds
        abstract fun bindRewardRepository(rewardRepositoryImpl: RewardRepositoryImpl): RewardRepository

        @Binds
        abstract fun bindRewardDataSource(rewardDataSourceRetrofit: RewardDataSourceRetrofit): RewardDataSource
    }

    /**
     * Anything asking for PrivacyManager gets a PrivacyManagerNew, at most one per component. The
     * component's privacyManager() accessor and every injected field therefore share that object
     * and its state.
     */
    @Provides
    @BuzzScreenScope
    fun providePrivacyManager(context: Context,
                              privacyPreferenceStore: PrivacyPreferenceStore,
                              fetchPrivacyPolicyUseCase: FetchPrivacyPolicyUseCase
    ): PrivacyManager {
        return PrivacyManagerNew(context, privacyPreferenceStore, fetchPrivacyPolicyUseCase)
    }

    /**
     * Scoped, so every user within one component shares a single BuzzPermission.
     */
    @Provides
    @BuzzScreenScope
    fun provideBuzzPermission(): BuzzPermission {
        return BuzzPermission()
    }

    /**
     * A single Gson is reused across the component. Gson instances are thread-safe, so sharing one
     * avoids rebuilding its type adapters for each consumer.
     */
    @Provides
    @BuzzScreenScope
    fun provideGson(): Gson {
        return Gson()
    }

    /**
     * The banner wrapper comes from BuzzBannerFactory.create() rather than from a constructor.
     * Because of the scope, the factory is called at most once per component.
     */
    @Provides
    @BuzzScreenScope
    fun provideBuzzBanner(): BuzzBannerWrapper {
        return BuzzBannerFactory.create()
    }
}
