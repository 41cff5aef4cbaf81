/*
 * Builds the SDK's object graph from the host's Context, app id, unit id and SDK name, and writes
 * the finished objects into SDK classes that are created outside the graph. Twelve objects are
 * held once per component through DoubleCheck providers: the PreferenceStore,
 * AdvertisingIdManager, UserProfile, Retrofit, PrivacyManager, BuzzPermission, BuzzBannerWrapper,
 * the three schedulers, CampaignFilter and CampaignSettings. Everything else is built anew on each
 * request. Every HTTP client is made from the one Retrofit instance, and most data sources also
 * receive a ParamsBuilder whose injector gathers values from the same 35 collectors. A caller
 * obtains a component through factory() and then uses its inject methods or accessors.
 */
package com.zenvitec.buzzscreen.sdk.di;

import android.content.Context;

import com.zenvitec.buzzcore.model.CampaignFilter;
import com.zenvitec.buzzcore.model.CampaignFilter_Factory;
import com.zenvitec.buzzcore.utils.params.Collector;
import com.zenvitec.buzzcore.utils.params.ParamsBuilder;
import com.zenvitec.buzzcore.utils.params.ParamsBuilder_Factory;
import com.zenvitec.buzzcore.utils.params.ParamsInjector;
import com.zenvitec.buzzcore.utils.params.ParamsInjector_Factory;
import com.zenvitec.permission.BuzzPermission;
import com.zenvitec.buzzscreen.sdk.AdvertisingIdManager;
import com.zenvitec.buzzscreen.sdk.AdvertisingIdManager_Factory;
import com.zenvitec.buzzscreen.sdk.BuzzScreen;
import com.zenvitec.buzzscreen.sdk.BuzzScreen_MembersInjector;
import com.zenvitec.buzzscreen.sdk.CoreLockerActivity;
import com.zenvitec.buzzscreen.sdk.LockerService;
import com.zenvitec.buzzscreen.sdk.LockerService_MembersInjector;
import com.zenvitec.buzzscreen.sdk.PreferenceStore;
import com.zenvitec.buzzscreen.sdk.PreferenceStore_Factory;
import com.zenvitec.buzzscreen.sdk.UserProfile;
import com.zenvitec.buzzscreen.sdk.UserProfile_Factory;
import com.zenvitec.buzzscreen.sdk.allocation.data.datasource.AllocationV1DataSourceRetrofit;
import com.zenvitec.buzzscreen.sdk.allocation.data.mapper.AllocationParamsMapper;
import com.zenvitec.buzzscreen.sdk.allocation.data.repository.AllocationV1RepositoryImpl;
import com.zenvitec.buzzscreen.sdk.allocation.domain.AllocationUseCase;
import com.zenvitec.buzzscreen.sdk.allocation.network.AllocationV1HttpClient;
import com.zenvitec.buzzscreen.sdk.cardview.LockCardViewFragment;
import com.zenvitec.buzzscreen.sdk.cardview.LockCardViewFragment_MembersInjector;
import com.zenvitec.buzzscreen.sdk.config.ConfigPeriodicScheduler;
import com.zenvitec.buzzscreen.sdk.config.ConfigPeriodicScheduler_Factory;
import com.zenvitec.buzzscreen.sdk.config.ConfigPreferenceStore;
import com.zenvitec.buzzscreen.sdk.config.data.ConfigDataSourceRetrofit;
import com.zenvitec.buzzscreen.sdk.config.data.ConfigRepositoryImpl;
import com.zenvitec.buzzscreen.sdk.config.domain.GetConfigsUseCase;
import com.zenvitec.buzzscreen.sdk.content.ContentV1HttpClient;
import com.zenvitec.buzzscreen.sdk.content.data.mapper.ContentChannelMapper;
import com.zenvitec.buzzscreen.sdk.content.data.repository.ContentV1RepositoryImpl;
import com.zenvitec.buzzscreen.sdk.content.data.source.ContentV1DataSourceRetrofit;
import com.zenvitec.buzzscreen.sdk.content.domain.usecase.FetchContentChannelsUseCase;
import com.zenvitec.buzzscreen.sdk.device.data.datasource.DeviceV1DataSourceRetrofit;
import com.zenvitec.buzzscreen.sdk.device.data.datasource.DeviceV3DataSourceRetrofit;
import com.zenvitec.buzzscreen.sdk.device.data.mapper.DeviceMapper;
import com.zenvitec.buzzscreen.sdk.device.data.repository.DeviceV1RepositoryImpl;
import com.zenvitec.buzzscreen.sdk.device.data.repository.DeviceV3RepositoryImpl;
import com.zenvitec.buzzscreen.sdk.device.domain.InitializeDeviceUseCase;
import com.zenvitec.buzzscreen.sdk.device.domain.SetDeviceConfigUseCase;
import com.zenvitec.buzzscreen.sdk.device.network.DeviceV1HttpClient;
import com.zenvitec.buzzscreen.sdk.feed.network.ConfigHttpClient;
import com.zenvitec.buzzscreen.sdk.feed.network.DeviceV3HttpClient;
import com.zenvitec.buzzscreen.sdk.loader.CampaignLoaderImpl;
import com.zenvitec.buzzscreen.sdk.lockscreen.data.pool.ContentPool;
import com.zenvitec.buzzscreen.sdk.lockscreen.network.UnlockHttpClient;
import com.zenvitec.buzzscreen.sdk.userreferral.data.datasource.UserReferralDataSourceRetrofit;
import com.zenvitec.buzzscreen.sdk.userreferral.data.mapper.DeviceUserMapper;
import com.zenvitec.buzzscreen.sdk.userreferral.data.mapper.RewardConfigMapper;
import com.zenvitec.buzzscreen.sdk.userreferral.data.mapper.UserMapper;
import com.zenvitec.buzzscreen.sdk.userreferral.data.repository.UserReferralRepositoryImpl;
import com.zenvitec.buzzscreen.sdk.userreferral.domain.GetUserUseCase;
import com.zenvitec.buzzscreen.sdk.userreferral.domain.PostUserReferralUseCase;
import com.zenvitec.buzzscreen.sdk.lockscreen.presentation.LockScreenProvider;
import com.zenvitec.buzzscreen.sdk.lockscreen.presentation.LockScreenProvider_Factory;
import com.zenvitec.buzzscreen.sdk.lockscreen.presentation.LockScreenProvider_MembersInjector;
import com.zenvitec.buzzscreen.sdk.lockscreen.presentation.scheduler.PeriodicScheduler;
import com.zenvitec.buzzscreen.sdk.lockscreen.presentation.scheduler.PeriodicScheduler_Factory;
import com.zenvitec.buzzscreen.sdk.lockscreen.presentation.scheduler.RestartPeriodicScheduler;
import com.zenvitec.buzzscreen.sdk.lockscreen.presentation.scheduler.RestartPeriodicScheduler_Factory;
import com.zenvitec.buzzscreen.sdk.model.conversion.ConversionTracker;
import com.zenvitec.buzzscreen.sdk.model.conversion.data.ConversionRepositoryImpl;
import com.zenvitec.buzzscreen.sdk.model.conversion.data.ConversionServiceApi;
import com.zenvitec.buzzscreen.sdk.model.conversion.data.source.ConversionDataSourceRetrofit;
import com.zenvitec.buzzscreen.sdk.model.conversion.domain.RequestRewardCheckStatusUseCase;
import com.zenvitec.buzzscreen.sdk.model.eventbus.ActivationEventBus;
import com.zenvitec.buzzscreen.sdk.model.eventbus.CampaignEventBus;
import com.zenvitec.buzzscreen.sdk.params.collector.AdIdCollector;
import com.zenvitec.buzzscreen.sdk.params.collector.AdIdCollector_Factory;
import com.zenvitec.buzzscreen.sdk.params.collector.AddressCollector;
import com.zenvitec.buzzscreen.sdk.params.collector.AddressCollector_Factory;
import com.zenvitec.buzzscreen.sdk.params.collector.AppIdCollector;
import com.zenvitec.buzzscreen.sdk.params.collector.AppIdCollector_Factory;
import com.zenvitec.buzzscreen.sdk.params.collector.AppVersionCodeCollector;
import com.zenvitec.buzzscreen.sdk.params.collector.AppVersionCodeCollector_Factory;
import com.zenvitec.buzzscreen.sdk.params.collector.AppVersionNameCollector;
import com.zenvitec.buzzscreen.sdk.params.collector.AppVersionNameCollector_Factory;
import com.zenvitec.buzzscreen.sdk.params.collector.CarrierCollector;
import com.zenvitec.buzzscreen.sdk.params.collector.CarrierCollector_Factory;
import com.zenvitec.buzzscreen.sdk.params.collector.ClientUnitDeviceTokenCollector;
import com.zenvitec.buzzscreen.sdk.params.collector.ClientUnitDeviceTokenCollector_Factory;
import com.zenvitec.buzzscreen.sdk.params.collector.DeviceIdCollector;
import com.zenvitec.buzzscreen.sdk.params.collector.DeviceIdCollector_Factory;
import com.zenvitec.buzzscreen.sdk.params.collector.DeviceNameCollector;
import com.zenvitec.buzzscreen.sdk.params.collector.DeviceNameCollector_Factory;
import com.zenvitec.buzzscreen.sdk.params.collector.DeviceOsCollector;
import com.zenvitec.buzzscreen.sdk.params.collector.DeviceOsCollector_Factory;
import com.zenvitec.buzzscreen.sdk.params.collector.DeviceTimeStampCollector;
import com.zenvitec.buzzscreen.sdk.params.collector.DeviceTimeStampCollector_Factory;
import com.zenvitec.buzzscreen.sdk.params.collector.GenderCollector;
import com.zenvitec.buzzscreen.sdk.params.collector.GenderCollector_Factory;
import com.zenvitec.buzzscreen.sdk.params.collector.HasOverlayPermissionCollector;
import com.zenvitec.buzzscreen.sdk.params.collector.HasOverlayPermissionCollector_Factory;
import com.zenvitec.buzzscreen.sdk.params.collector.IfaCollector;
import com.zenvitec.buzzscreen.sdk.params.collector.IfaCollector_Factory;
import com.zenvitec.buzzscreen.sdk.params.collector.IsBackgroundRestrictedCollector;
import com.zenvitec.buzzscreen.sdk.params.collector.IsBackgroundRestrictedCollector_Factory;
import com.zenvitec.buzzscreen.sdk.params.collector.IsIfaLimitAdTrackingEnabledCollector;
import com.zenvitec.buzzscreen.sdk.params.collector.IsIfaLimitAdTrackingEnabledCollector_Factory;
import com.zenvitec.buzzscreen.sdk.params.collector.IsInBatteryOptimizationsCollector;
import com.zenvitec.buzzscreen.sdk.params.collector.IsInBatteryOptimizationsCollector_Factory;
import com.zenvitec.buzzscreen.sdk.params.collector.LocaleCollector;
import com.zenvitec.buzzscreen.sdk.params.collector.LocaleCollector_Factory;
import com.zenvitec.buzzscreen.sdk.params.collector.ManufacturerCollector;
import com.zenvitec.buzzscreen.sdk.params.collector.ManufacturerCollector_Factory;
import com.zenvitec.buzzscreen.sdk.params.collector.MccMncCollector;
import com.zenvitec.buzzscreen.sdk.params.collector.MccMncCollector_Factory;
import com.zenvitec.buzzscreen.sdk.params.collector.NetworkTypeCollector;
import com.zenvitec.buzzscreen.sdk.params.collector.NetworkTypeCollector_Factory;
import com.zenvitec.buzzscreen.sdk.params.collector.OsVersionCollector;
import com.zenvitec.buzzscreen.sdk.params.collector.OsVersionCollector_Factory;
import com.zenvitec.buzzscreen.sdk.params.collector.PackageCollector;
import com.zenvitec.buzzscreen.sdk.params.collector.PackageCollector_Factory;
import com.zenvitec.buzzscreen.sdk.params.collector.PlaceTypeCollector;
import com.zenvitec.buzzscreen.sdk.params.collector.PlaceTypeCollector_Factory;
import com.zenvitec.buzzscreen.sdk.params.collector.RegionCollector;
import com.zenvitec.buzzscreen.sdk.params.collector.RegionCollector_Factory;
import com.zenvitec.buzzscreen.sdk.params.collector.ResolutionCollector;
import com.zenvitec.buzzscreen.sdk.params.collector.ResolutionCollector_Factory;
import com.zenvitec.buzzscreen.sdk.params.collector.SdkVersionCollector;
import com.zenvitec.buzzscreen.sdk.params.collector.SdkVersionCollector_Factory;
import com.zenvitec.buzzscreen.sdk.params.collector.SessionKeyCollector;
import com.zenvitec.buzzscreen.sdk.params.collector.SessionKeyCollector_Factory;
import com.zenvitec.buzzscreen.sdk.params.collector.SexCollector;
import com.zenvitec.buzzscreen.sdk.params.collector.SexCollector_Factory;
import com.zenvitec.buzzscreen.sdk.params.collector.TimezoneCollector;
import com.zenvitec.buzzscreen.sdk.params.collector.TimezoneCollector_Factory;
import com.zenvitec.buzzscreen.sdk.params.collector.UnitDeviceTokenCollector;
import com.zenvitec.buzzscreen.sdk.params.collector.UnitDeviceTokenCollector_Factory;
import com.zenvitec.buzzscreen.sdk.params.collector.UnitIdCollector;
import com.zenvitec.buzzscreen.sdk.params.collector.UnitIdCollector_Factory;
import com.zenvitec.buzzscreen.sdk.params.collector.UserAgentCollector;
import com.zenvitec.buzzscreen.sdk.params.collector.UserAgentCollector_Factory;
import com.zenvitec.buzzscreen.sdk.params.collector.UserIdCollector;
import com.zenvitec.buzzscreen.sdk.params.collector.UserIdCollector_Factory;
import com.zenvitec.buzzscreen.sdk.params.collector.YearOfBirthCollector;
import com.zenvitec.buzzscreen.sdk.params.collector.YearOfBirthCollector_Factory;
import com.zenvitec.buzzscreen.sdk.permission.OverlayPermissionHelper;
import com.zenvitec.buzzscreen.sdk.permission.OverlayPermissionHelper_Factory;
import com.zenvitec.buzzscreen.sdk.permission.OverlayPermissionPreferenceHelper;
import com.zenvitec.buzzscreen.sdk.permission.notification.PostNotificationPermissionHelper;
import com.zenvitec.buzzscreen.sdk.permission.notification.PostNotificationPreferenceStore;
import com.zenvitec.buzzscreen.sdk.privacy.PrivacyGrantConsentDialog;
import com.zenvitec.buzzscreen.sdk.privacy.PrivacyGrantConsentDialog_MembersInjector;
import com.zenvitec.buzzscreen.sdk.privacy.PrivacyManager;
import com.zenvitec.buzzscreen.sdk.privacy.PrivacyPreferenceStore;
import com.zenvitec.buzzscreen.sdk.privacy.PrivacyPreferenceStore_Factory;
import com.zenvitec.buzzscreen.sdk.privacy.PrivacyRevokeConsentDialog;
import com.zenvitec.buzzscreen.sdk.privacy.PrivacyRevokeConsentDialog_MembersInjector;
import com.zenvitec.buzzscreen.sdk.privacy.data.datasource.PrivacyDataSourceRetrofit;
import com.zenvitec.buzzscreen.sdk.privacy.data.datasource.PrivacyDataSourceRetrofit_Factory;
import com.zenvitec.buzzscreen.sdk.privacy.data.mapper.PrivacyPolicyMapper;
import com.zenvitec.buzzscreen.sdk.privacy.data.mapper.PrivacyPolicyMapper_Factory;
import com.zenvitec.buzzscreen.sdk.privacy.data.mapper.PrivacyPolicyTranslationMapper;
import com.zenvitec.buzzscreen.sdk.privacy.data.mapper.PrivacyPolicyTranslationMapper_Factory;
import com.zenvitec.buzzscreen.sdk.privacy.data.network.PrivacyHttpClient;
import com.zenvitec.buzzscreen.sdk.privacy.data.repository.PrivacyRepositoryImpl;
import com.zenvitec.buzzscreen.sdk.privacy.data.repository.PrivacyRepositoryImpl_Factory;
import com.zenvitec.buzzscreen.sdk.privacy.domain.FetchPrivacyPolicyUseCase_Factory;
import com.zenvitec.buzzscreen.sdk.privacy.domain.PostPrivacyPolicyUseCase;
import com.zenvitec.buzzscreen.sdk.report.data.datasource.ReportDataSourceRetrofit;
import com.zenvitec.buzzscreen.sdk.report.data.mapper.ReportCampaignParamsMapper;
import com.zenvitec.buzzscreen.sdk.report.data.repository.ReportRepositoryImpl;
import com.zenvitec.buzzscreen.sdk.report.domain.ReportCampaignUseCase;
import com.zenvitec.buzzscreen.sdk.report.network.ReportHttpClient;
import com.zenvitec.buzzscreen.sdk.reward.PostRewardParamsBuilder;
import com.zenvitec.buzzscreen.sdk.reward.data.datasource.RewardDataSourceRetrofit;
import com.zenvitec.buzzscreen.sdk.reward.data.mapper.PostRewardParamsMapper;
import com.zenvitec.buzzscreen.sdk.reward.data.repository.RewardRepositoryImpl;
import com.zenvitec.buzzscreen.sdk.reward.domain.PostRewardUseCase;
import com.zenvitec.buzzscreen.sdk.reward.network.RewardHttpClient;
import com.zenvitec.buzzscreen.sdk.tracker.data.datasource.EventDataSourceRetrofit;
import com.zenvitec.buzzscreen.sdk.tracker.data.repository.EventRepositoryImpl;
import com.zenvitec.buzzscreen.sdk.tracker.domain.SendSimpleEventUseCase;
import com.zenvitec.buzzscreen.sdk.tracker.network.EventHttpClient;
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerWrapper;
import com.zenvitec.locker.BuzzLocker;
import com.zenvitec.locker.BuzzLocker_MembersInjector;
import com.zenvitec.locker.CampaignPool;
import com.zenvitec.locker.CampaignPool_MembersInjector;
import com.zenvitec.locker.CampaignSettings;
import com.zenvitec.locker.CampaignSettings_Factory;
import com.google.common.collect.ImmutableSet;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import com.zenvitec.buzzscreen.sdk.content.data.source.ContentsDataSourceRetrofit;
import com.zenvitec.buzzscreen.sdk.feed.Feed;
import com.zenvitec.buzzscreen.sdk.feed.Feed_MembersInjector;
import com.zenvitec.buzzscreen.sdk.feed.data.cache.ChannelCachePreferenceStore;
import com.zenvitec.buzzscreen.sdk.feed.data.cache.SessionCachePreferenceStore;
import com.zenvitec.buzzscreen.sdk.feed.data.cache.SettingsCachePreferenceStore;
import com.zenvitec.buzzscreen.sdk.feed.data.model.mapper.AdDataMapper;
import com.zenvitec.buzzscreen.sdk.feed.data.model.mapper.ContentChannelResponseDataMapper;
import com.zenvitec.buzzscreen.sdk.feed.data.repository.CampaignRepositoryImpl;
import com.zenvitec.buzzscreen.sdk.feed.data.repository.FeedChannelRepository;
import com.zenvitec.buzzscreen.sdk.feed.data.repository.FeedSessionRepository;
import com.zenvitec.buzzscreen.sdk.feed.data.repository.datasource.AdsDataSourceV3Retrofit;
import com.zenvitec.buzzscreen.sdk.feed.data.repository.datasource.CategoryDataSourceRetrofit;
import com.zenvitec.buzzscreen.sdk.feed.data.repository.datasource.ChannelDataSourceCache;
import com.zenvitec.buzzscreen.sdk.feed.data.repository.datasource.ChannelDataSourceRetrofit;
import com.zenvitec.buzzscreen.sdk.feed.data.repository.datasource.SessionDataSourceCache;
import com.zenvitec.buzzscreen.sdk.feed.data.repository.datasource.SessionDataSourceRetrofit_Factory;
import com.zenvitec.buzzscreen.sdk.feed.domain.usecase.FetchCategoriesUseCase;
import com.zenvitec.buzzscreen.sdk.feed.domain.usecase.FetchChannelsUseCase;
import com.zenvitec.buzzscreen.sdk.feed.domain.usecase.FetchContentsUseCase;
import com.zenvitec.buzzscreen.sdk.feed.domain.usecase.InitializeSessionUsecase;
import com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.FeedChannelPageView;
import com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.FeedChannelPageView_MembersInjector;
import com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.list.FeedCategoriesListView;
import com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.list.FeedCategoriesListView_MembersInjector;
import com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.list.FeedChannelsListView;
import com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.list.FeedChannelsListView_MembersInjector;
import com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.tab.BookmarkView;
import com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.tab.BookmarkView_MembersInjector;
import com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.tab.ExploreView;
import com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.tab.ExploreView_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.SetFactory;

import java.util.Set;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The class holds no state and exposes only the static factory(). The Provider fields below are
 * raw types, so every value read from them is cast at the point of use; the suppressed warnings
 * come from those raw reads.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerBuzzScreenComponent {

  // Returns a new Factory on each call. Two components created this way share nothing, so each
  // holds its own Retrofit, PreferenceStore and other singletons, because DoubleCheck scoping is
  // per component instance.
  public static BuzzScreenComponent.Factory factory() {
    return new Factory();
  }

  // Stateless; create performs every check before the component exists, so a component is never
  // half built from bad arguments.
  private static final class Factory implements BuzzScreenComponent.Factory {
    @Override
    public BuzzScreenComponent create(Context context, String appId, String unitId, String sdkName) {
      // Preconditions.checkNotNull throws NullPointerException on null. A null argument therefore
      // fails here at creation and not later, when some provider is first read. sdkName is checked
      // like the others.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(appId);
      Preconditions.checkNotNull(unitId);
      Preconditions.checkNotNull(sdkName);
      // All wiring happens inside the constructor, so the returned component is ready for any
      // inject call or accessor right away.
      return new BuzzScreenComponentImpl(context, appId, unitId, sdkName);
    }
  }

  // Holds the graph for one component instance. The collector, params and privacy Provider fields
  // form a lazy chain whose only consumer is the PrivacyManager provider. The private create and
  // provide methods build the same kinds of objects directly for the inject methods. Both routes
  // draw on the same DoubleCheck singletons, so a change to one route's dependencies usually has
  // to be made in the other as well.
  private static final class BuzzScreenComponentImpl implements BuzzScreenComponent {
    private Provider appVersionNameCollectorProvider;

    private Provider carrierCollectorProvider;

    private Provider isBackgroundRestrictedCollectorProvider;

    private Provider isInBatteryOptimizationsCollectorProvider;

    private Provider overlayPermissionHelperProvider;

    private Provider hasOverlayPermissionCollectorProvider;

    private Provider sexCollectorProvider;

    private Provider yearOfBirthCollectorProvider;

    private Provider addressCollectorProvider;

    private Provider regionCollectorProvider;

    private Provider clientUnitDeviceTokenCollectorProvider;

    /**
     * A Dagger SetFactory. Each get() calls get() on all 35 collector providers, none of which is
     * scoped, so every read produces a new set of new collector objects.
     */
    private Provider setOfCollectorProvider;

    private Provider paramsInjectorProvider;

    private Provider paramsBuilderProvider;

    private Provider privacyDataSourceRetrofitProvider;

    private Provider privacyPolicyMapperProvider;

    private Provider privacyRepositoryImplProvider;

    private Provider fetchPrivacyPolicyUseCaseProvider;

    /**
     * Scoped. The PrivacyManager, and the FetchPrivacyPolicyUseCase chain it is given, are built
     * once on the first get(). After that they are shared by BuzzScreen, LockerService, the revoke
     * dialog and the privacyManager() accessor.
     */
    private Provider privacyManagerProvider;

    private Provider buzzPermissionProvider;

    private Provider buzzBannerWrapperProvider;

    private Provider periodicSchedulerProvider;

    private Provider restartPeriodicSchedulerProvider;

    private Provider configPeriodicSchedulerProvider;

    private Provider campaignFilterProvider;

    private Provider campaignSettingsProvider;

    /**
     * Wraps the constructor's Context. InstanceFactory returns that same object on every get().
     */
    private Provider contextProvider;

    /**
     * Scoped. This one PreferenceStore sits under every store wrapper in the graph: the privacy,
     * config, session, channel, settings and notification stores, and the session key collector.
     */
    private Provider preferenceStoreProvider;

    private Provider advertisingIdManagerProvider;

    private Provider privacyPreferenceStoreProvider;

    /**
     * Scoped. This single Retrofit is behind every HTTP client and service API this component
     * builds, whether through the provider chain or through the direct provide methods.
     */
    private Provider retrofitProvider;

    private Provider privacyHttpClientProvider;

    private Provider unitIdProvider;

    private Provider unitIdCollectorProvider;

    private Provider adIdCollectorProvider;

    private Provider isIfaLimitAdTrackingEnabledCollectorProvider;

    private Provider userProfileProvider;

    private Provider deviceIdCollectorProvider;

    private Provider genderCollectorProvider;

    private Provider mccMncCollectorProvider;

    private Provider networkTypeCollectorProvider;

    private Provider packageCollectorProvider;

    private Provider sessionKeyCollectorProvider;

    private Provider appIdProvider;

    private Provider appIdCollectorProvider;

    private Provider userIdCollectorProvider;

    private Provider resolutionCollectorProvider;

    private Provider appVersionCodeCollectorProvider;

    private final BuzzScreenComponentImpl buzzScreenComponentImpl = this;

    /**
     * The same Context that contextProvider wraps. The direct create methods pass it straight to
     * the context-based collectors, OverlayPermissionHelper, CampaignRepositoryImpl,
     * CampaignLoaderImpl, PostNotificationPermissionHelper and LockScreenProvider.
     */
    private final Context context;

    /**
     * Read by createUnitIdCollector. unitIdProvider carries the same string into the provider
     * chain, so both routes report the same unit id.
     */
    private final String unitId;

    /**
     * Passed raw to AppIdCollector, CampaignPool and PostRewardParamsBuilder. appIdProvider wraps
     * the same string for the provider chain.
     */
    private final String appId;

    // The SDK name is passed on but no binding uses it.
    private BuzzScreenComponentImpl(Context context, String appId, String unitId, String sdkName) {
      this.context = context;
      this.unitId = unitId;
      this.appId = appId;
      // Runs after the three fields are set. It only wires providers; DoubleCheck delays each
      // scoped object until its first get(), so none of the singletons exists yet when the
      // constructor returns.
      initialize(context, appId, unitId, sdkName);
    }

    /**
     * Order matters. Each factory keeps the provider objects it is given at create time, so a
     * field must be assigned before any later line passes it on. A line moved above its dependency
     * would hand that factory a null field, and the failure would only surface when the provider
     * is first read.
     */
    private void initialize(Context context, String appId, String unitId, String sdkName) {
      this.contextProvider = InstanceFactory.create(context);
      // Scoped and first in line, because the AdvertisingIdManager, PrivacyPreferenceStore,
      // UserProfile and SessionKeyCollector factories below all take this provider.
      this.preferenceStoreProvider = DoubleCheck.provider(PreferenceStore_Factory.create(contextProvider));
      // Scoped. It is built from the Context and the shared PreferenceStore; the ad id and
      // limit-ad-tracking collectors both read from this one instance.
      this.advertisingIdManagerProvider = DoubleCheck.provider(AdvertisingIdManager_Factory.create(contextProvider, preferenceStoreProvider));
      // Unscoped. Each get() builds a new PrivacyPreferenceStore around the same PreferenceStore
      // singleton.
      this.privacyPreferenceStoreProvider = PrivacyPreferenceStore_Factory.create(preferenceStoreProvider);
      // Retrofit takes the Context and a PrivacyPreferenceStore. Because this provider is scoped,
      // those dependencies are read only once, when the Retrofit singleton is first built.
      this.retrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(contextProvider, privacyPreferenceStoreProvider));
      // An unscoped client factory over the scoped Retrofit. In this chain it feeds only the
      // privacy data source.
      this.privacyHttpClientProvider = NetworkModule_ProvidePrivacyHttpClientFactory.create(retrofitProvider);
      // Wraps the constructor's unit id. UnitIdCollector receives the same value from the field on
      // the direct route.
      this.unitIdProvider = InstanceFactory.create(unitId);
      this.unitIdCollectorProvider = UnitIdCollector_Factory.create(unitIdProvider);
      // The ad id collector and the limit-ad-tracking collector created next share the one scoped
      // AdvertisingIdManager.
      this.adIdCollectorProvider = AdIdCollector_Factory.create(advertisingIdManagerProvider);
      this.isIfaLimitAdTrackingEnabledCollectorProvider = IsIfaLimitAdTrackingEnabledCollector_Factory.create(advertisingIdManagerProvider);
      // Scoped. The device id, gender, user id, sex, year of birth, address, region and client
      // unit device token collectors all read from this one UserProfile.
      this.userProfileProvider = DoubleCheck.provider(UserProfile_Factory.create(contextProvider, preferenceStoreProvider));
      this.deviceIdCollectorProvider = DeviceIdCollector_Factory.create(userProfileProvider);
      this.genderCollectorProvider = GenderCollector_Factory.create(userProfileProvider);
      // The MCC/MNC, network type and package collectors depend only on the Context, so they need
      // nothing else set first.
      this.mccMncCollectorProvider = MccMncCollector_Factory.create(contextProvider);
      this.networkTypeCollectorProvider = NetworkTypeCollector_Factory.create(contextProvider);
      this.packageCollectorProvider = PackageCollector_Factory.create(contextProvider);
      // The session key collector reads the shared PreferenceStore, the same store the feed's
      // session caches wrap.
      this.sessionKeyCollectorProvider = SessionKeyCollector_Factory.create(preferenceStoreProvider);
      this.appIdProvider = InstanceFactory.create(appId);
      this.appIdCollectorProvider = AppIdCollector_Factory.create(appIdProvider);
      this.userIdCollectorProvider = UserIdCollector_Factory.create(userProfileProvider);
      this.resolutionCollectorProvider = ResolutionCollector_Factory.create(contextProvider);
      this.appVersionCodeCollectorProvider = AppVersionCodeCollector_Factory.create(contextProvider);
      this.appVersionNameCollectorProvider = AppVersionNameCollector_Factory.create(contextProvider);
      this.carrierCollectorProvider = CarrierCollector_Factory.create(contextProvider);
      this.isBackgroundRestrictedCollectorProvider = IsBackgroundRestrictedCollector_Factory.create(contextProvider);
      this.isInBatteryOptimizationsCollectorProvider = IsInBatteryOptimizationsCollector_Factory.create(contextProvider);
      // Unscoped. Every HasOverlayPermissionCollector produced by the next factory gets its own
      // OverlayPermissionHelper, which matches createHasOverlayPermissionCollector on the direct
      // route.
      this.overlayPermissionHelperProvider = OverlayPermissionHelper_Factory.create(contextProvider);
      this.hasOverlayPermissionCollectorProvider = HasOverlayPermissionCollector_Factory.create(overlayPermissionHelperProvider);
      this.sexCollectorProvider = SexCollector_Factory.create(userProfileProvider);
      this.yearOfBirthCollectorProvider = YearOfBirthCollector_Factory.create(userProfileProvider);
      this.addressCollectorProvider = AddressCollector_Factory.create(userProfileProvider);
      this.regionCollectorProvider = RegionCollector_Factory.create(userProfileProvider);
      this.clientUnitDeviceTokenCollectorProvider = ClientUnitDeviceTokenCollector_Factory.create(userProfileProvider);
      // builder(35, 0) pre-sizes for 35 single-element providers and no collection providers,
      // matching the 35 addProvider calls. The factories with no arguments are created inline
      // because they need no other provider. A collector added or removed here must also be added
      // to or removed from createCollectorSet, or the two routes would send different parameters.
      this.setOfCollectorProvider = SetFactory.builder(35, 0)
          .addProvider(PlaceTypeCollector_Factory.create())
          .addProvider(unitIdCollectorProvider)
          .addProvider(adIdCollectorProvider)
          .addProvider(isIfaLimitAdTrackingEnabledCollectorProvider)
          .addProvider(DeviceNameCollector_Factory.create())
          .addProvider(deviceIdCollectorProvider)
          .addProvider(genderCollectorProvider)
          .addProvider(LocaleCollector_Factory.create())
          .addProvider(mccMncCollectorProvider)
          .addProvider(networkTypeCollectorProvider)
          .addProvider(OsVersionCollector_Factory.create())
          .addProvider(packageCollectorProvider)
          .addProvider(SdkVersionCollector_Factory.create())
          .addProvider(sessionKeyCollectorProvider)
          .addProvider(UserAgentCollector_Factory.create())
          .addProvider(TimezoneCollector_Factory.create())
          .addProvider(appIdCollectorProvider)
          .addProvider(userIdCollectorProvider)
          .addProvider(resolutionCollectorProvider)
          .addProvider(appVersionCodeCollectorProvider)
          .addProvider(appVersionNameCollectorProvider)
          .addProvider(carrierCollectorProvider)
          .addProvider(DeviceTimeStampCollector_Factory.create())
          .addProvider(isBackgroundRestrictedCollectorProvider)
          .addProvider(isInBatteryOptimizationsCollectorProvider)
          .addProvider(ManufacturerCollector_Factory.create())
          .addProvider(hasOverlayPermissionCollectorProvider)
          .addProvider(IfaCollector_Factory.create())
          .addProvider(UnitDeviceTokenCollector_Factory.create())
          .addProvider(sexCollectorProvider)
          .addProvider(yearOfBirthCollectorProvider)
          .addProvider(addressCollectorProvider)
          .addProvider(DeviceOsCollector_Factory.create())
          .addProvider(regionCollectorProvider)
          .addProvider(clientUnitDeviceTokenCollectorProvider)
          .build();
      // Each ParamsInjector this factory builds receives a freshly assembled collector Set from
      // setOfCollectorProvider.
      this.paramsInjectorProvider = ParamsInjector_Factory.create(setOfCollectorProvider);
      // Unscoped like the injector. A ParamsBuilder built here owns its own ParamsInjector and
      // collector set.
      this.paramsBuilderProvider = ParamsBuilder_Factory.create(paramsInjectorProvider);
      // The privacy data source combines the privacy HTTP client with the ParamsBuilder chain
      // above.
      this.privacyDataSourceRetrofitProvider = PrivacyDataSourceRetrofit_Factory.create(privacyHttpClientProvider, paramsBuilderProvider);
      // The translation mapper factory is created inline. Each PrivacyPolicyMapper gets a new
      // PrivacyPolicyTranslationMapper.
      this.privacyPolicyMapperProvider = PrivacyPolicyMapper_Factory.create(PrivacyPolicyTranslationMapper_Factory.create());
      this.privacyRepositoryImplProvider = PrivacyRepositoryImpl_Factory.create(privacyDataSourceRetrofitProvider, privacyPolicyMapperProvider);
      // Last link before PrivacyManager. Nothing in this chain is scoped, but it is read only when
      // the scoped PrivacyManager is first built, so in practice one use case and one repository
      // stand behind that manager.
      this.fetchPrivacyPolicyUseCaseProvider = FetchPrivacyPolicyUseCase_Factory.create(privacyRepositoryImplProvider);
      // Scoped. It is built from the Context, a PrivacyPreferenceStore and the fetch use case
      // chain, so creating it may also create the Retrofit and UserProfile singletons those chains
      // reach.
      this.privacyManagerProvider = DoubleCheck.provider(BuzzScreenModule_ProvidePrivacyManagerFactory.create(contextProvider, privacyPreferenceStoreProvider, fetchPrivacyPolicyUseCaseProvider));
      // Scoped module binding with no inputs. Every PostNotificationPermissionHelper receives this
      // same BuzzPermission.
      this.buzzPermissionProvider = DoubleCheck.provider(BuzzScreenModule_ProvideBuzzPermissionFactory.create());
      // Scoped module binding with no inputs. It is handed only to BuzzScreen here.
      this.buzzBannerWrapperProvider = DoubleCheck.provider(BuzzScreenModule_ProvideBuzzBannerFactory.create());
      // The three scheduler singletons have no inputs. Every LockScreenProvider built by this
      // component receives the same three instances.
      this.periodicSchedulerProvider = DoubleCheck.provider(PeriodicScheduler_Factory.create());
      this.restartPeriodicSchedulerProvider = DoubleCheck.provider(RestartPeriodicScheduler_Factory.create());
      this.configPeriodicSchedulerProvider = DoubleCheck.provider(ConfigPeriodicScheduler_Factory.create());
      // Scoped and built from the Context. LockScreenProvider receives it directly, and each
      // ContentPool it receives is built on it too, so both hold the same filter object.
      this.campaignFilterProvider = DoubleCheck.provider(CampaignFilter_Factory.create(contextProvider));
      // Scoped with no inputs; every LockScreenProvider shares this CampaignSettings.
      this.campaignSettingsProvider = DoubleCheck.provider(CampaignSettings_Factory.create());
    }

    /**
     * Writes no members, so the call has no effect on the activity.
     */
    @Override
    public void inject(CoreLockerActivity activity) {
    }

    /**
     * Each inject method fills the members of an object created outside this graph, through that
     * class's MembersInjector helpers. The object must already exist, and any member it reads in
     * its constructor is still unset at that point.
     */
    @Override
    public void inject(BuzzScreen instance) {
      // Delegates to injectBuzzScreen; the returned instance is the argument itself and is not
      // needed here.
      injectBuzzScreen(instance);
    }

    @Override
    public void inject(BuzzLocker instance) {
      // Builds a whole new LockScreenProvider, with all its use cases and repositories, for this
      // BuzzLocker. Two injected BuzzLockers get two separate providers that share only the
      // singletons.
      injectBuzzLocker(instance);
    }

    @Override
    public void inject(LockerService instance) {
      // LockerService gets the scoped PrivacyManager and a new PrivacyPreferenceStore wrapper.
      injectLockerService(instance);
    }

    @Override
    public void inject(PrivacyRevokeConsentDialog instance) {
      // The revoke dialog receives both the shared PrivacyManager and its own
      // PostPrivacyPolicyUseCase.
      injectPrivacyRevokeConsentDialog(instance);
    }

    @Override
    public void inject(PrivacyGrantConsentDialog instance) {
      // The grant dialog receives its own PostPrivacyPolicyUseCase and the shared UserProfile, but
      // no PrivacyManager.
      injectPrivacyGrantConsentDialog(instance);
    }

    @Override
    public void inject(CampaignPool instance) {
      // CampaignPool receives singletons plus a new AllocationUseCase and CampaignLoaderImpl.
      injectCampaignPool(instance);
    }

    @Override
    public void inject(LockCardViewFragment instance) {
      // Only a new CampaignEventBus is written into the fragment.
      injectLockCardViewFragment(instance);
    }

    @Override
    public void inject(Feed instance) {
      // The session use case is built anew for each Feed. The privacy store is a new wrapper over
      // the shared PreferenceStore.
      Feed_MembersInjector.injectInitializeSessionUsecase(instance, createInitializeSessionUsecase());
      Feed_MembersInjector.injectPrivacyPreferenceStore(instance, privacyPreferenceStore());
    }

    @Override
    public void inject(FeedChannelPageView instance) {
      // Each view gets its own FetchContentsUseCase over its own CampaignRepositoryImpl. That
      // repository in turn builds its own HTTP clients, ParamsBuilders, channel cache and campaign
      // loader, so one injection creates several collector sets.
      FeedChannelPageView_MembersInjector.injectFetchContentsUseCase(instance, new FetchContentsUseCase(createCampaignRepositoryImpl()));
    }

    @Override
    public void inject(FeedCategoriesListView instance) {
      // Same pattern as the channel page view, but with the category use case on a fresh
      // CampaignRepositoryImpl.
      FeedCategoriesListView_MembersInjector.injectFetchCategoriesUseCase(instance, new FetchCategoriesUseCase(createCampaignRepositoryImpl()));
    }

    @Override
    public void inject(FeedChannelsListView instance) {
      // Channels come from FeedChannelRepository rather than CampaignRepositoryImpl, so this view
      // does not touch the ads, contents or report sources.
      FeedChannelsListView_MembersInjector.injectFetchChannelsUseCase(instance, new FetchChannelsUseCase(createFeedChannelRepository()));
    }

    @Override
    public void inject(BookmarkView instance) {
      // Bookmarks fetch contents through the same kind of repository as FeedChannelPageView, but
      // through a separate instance.
      BookmarkView_MembersInjector.injectFetchContentsUseCase(instance, new FetchContentsUseCase(createCampaignRepositoryImpl()));
    }

    @Override
    public void inject(ExploreView instance) {
      // Explore uses the category use case on its own new CampaignRepositoryImpl.
      ExploreView_MembersInjector.injectFetchCategoriesUseCase(instance, new FetchCategoriesUseCase(createCampaignRepositoryImpl()));
    }

    /** The feed's session: the key kept on the device, else a new one from the server. */
    private InitializeSessionUsecase createInitializeSessionUsecase() {
      // One SessionCachePreferenceStore is created and handed to both the cache data source and
      // the Retrofit data source. Both sources therefore work on the same store object over the
      // shared PreferenceStore.
      SessionCachePreferenceStore sessionCache = new SessionCachePreferenceStore((PreferenceStore) preferenceStoreProvider.get());
      // The Retrofit source uses the DeviceV3 HTTP client and a fresh ParamsBuilder with its own
      // 35 collectors.
      return new InitializeSessionUsecase(new FeedSessionRepository(new SessionDataSourceCache(sessionCache),
          SessionDataSourceRetrofit_Factory.newInstance(provideDeviceV3HttpClient(), createParamsBuilder(), sessionCache)));
    }

    private ChannelDataSourceCache createChannelDataSourceCache() {
      // Each call builds a new ChannelCachePreferenceStore over the shared PreferenceStore, using
      // a Gson from the module. FeedChannelRepository and CampaignRepositoryImpl each get their
      // own cache source.
      return new ChannelDataSourceCache(new ChannelCachePreferenceStore((PreferenceStore) preferenceStoreProvider.get(), BuzzScreenModule_ProvideGsonFactory.provideGson()));
    }

    private FeedChannelRepository createFeedChannelRepository() {
      // The cache source comes first, then a Retrofit source built on the channel HTTP client and
      // a new ParamsBuilder, then the response mapper.
      return new FeedChannelRepository(createChannelDataSourceCache(),
          new ChannelDataSourceRetrofit(NetworkModule_ProvideChannelHttpClientFactory.provideChannelHttpClient((Retrofit) retrofitProvider.get()), createParamsBuilder()),
          new ContentChannelResponseDataMapper());
    }

    /** The feed's categories, contents and ads, on the SDK's Retrofit and params. */
    private CampaignRepositoryImpl createCampaignRepositoryImpl() {
      // Read once into a local so that both campaign clients and the category client below are
      // made from the same scoped Retrofit.
      Retrofit retrofit = (Retrofit) retrofitProvider.get();
      // One shared PreferenceStore under two wrappers: SettingsCachePreferenceStore for ads and
      // SessionCachePreferenceStore for contents.
      PreferenceStore store = (PreferenceStore) preferenceStoreProvider.get();
      // Ads and contents each get their own campaign HTTP client and ParamsBuilder, and the
      // category source gets none. The feed package's ReportCampaignParamsMapper is written in
      // full because the imported ReportCampaignParamsMapper belongs to the report package and is
      // a different class.
      return new CampaignRepositoryImpl(context,
          new AdsDataSourceV3Retrofit(NetworkModule_ProvideCampaignHttpClientFactory.provideCampaignHttpClient(retrofit), new SettingsCachePreferenceStore(store), createParamsBuilder()),
          new ContentsDataSourceRetrofit(NetworkModule_ProvideCampaignHttpClientFactory.provideCampaignHttpClient(retrofit), createParamsBuilder(), new SessionCachePreferenceStore(store)),
          new CategoryDataSourceRetrofit(NetworkModule_ProvideCategoryHttpClientFactory.provideCategoryHttpClient(retrofit)),
          createChannelDataSourceCache(), new AdDataMapper(), createCampaignLoaderImpl(), createReportDataSourceRetrofit(),
          new com.zenvitec.buzzscreen.sdk.feed.data.model.mapper.ReportCampaignParamsMapper());
    }

    private BuzzScreen injectBuzzScreen(BuzzScreen instance) {
      // Mixes shared and new objects. The ad id manager, privacy manager, UserProfile, Retrofit,
      // PreferenceStore and banner wrapper are singletons; the privacy store wrapper, notification
      // helper, ActivationEventBus and ConversionTracker are built for this call.
      BuzzScreen_MembersInjector.injectAdvertisingIdManager(instance, (AdvertisingIdManager) advertisingIdManagerProvider.get());
      BuzzScreen_MembersInjector.injectPrivacyManager(instance, (PrivacyManager) privacyManagerProvider.get());
      BuzzScreen_MembersInjector.injectPrivacyPreferenceStore(instance, privacyPreferenceStore());
      BuzzScreen_MembersInjector.injectPostNotificationPermissionHelper(instance, createPostNotificationPermissionHelper());
      BuzzScreen_MembersInjector.injectUserProfile(instance, (UserProfile) userProfileProvider.get());
      BuzzScreen_MembersInjector.injectRetrofit(instance, (Retrofit) retrofitProvider.get());
      // A new ActivationEventBus, which is a different object from any that activationEventBus()
      // returns.
      BuzzScreen_MembersInjector.injectActivationEventBus(instance, new ActivationEventBus());
      BuzzScreen_MembersInjector.injectPreferenceStore(instance, (PreferenceStore) preferenceStoreProvider.get());
      // Reuses the public accessor, so BuzzScreen's tracker is built the same way as one obtained
      // from conversionTracker().
      BuzzScreen_MembersInjector.injectConversionTracker(instance, conversionTracker());
      BuzzScreen_MembersInjector.injectBuzzBannerWrapper(instance, (BuzzBannerWrapper) buzzBannerWrapperProvider.get());
      return instance;
    }

    private BuzzLocker injectBuzzLocker(BuzzLocker instance) {
      // The provider is built and fully injected before it is written into BuzzLocker.
      BuzzLocker_MembersInjector.injectLockScreenProvider(instance, createLockScreenProvider());
      return instance;
    }

    private LockerService injectLockerService(LockerService instance) {
      LockerService_MembersInjector.injectPrivacyManager(instance, (PrivacyManager) privacyManagerProvider.get());
      LockerService_MembersInjector.injectPrivacyPreferenceStore(instance, privacyPreferenceStore());
      return instance;
    }

    private PrivacyRevokeConsentDialog injectPrivacyRevokeConsentDialog(PrivacyRevokeConsentDialog instance) {
      // The manager is the shared singleton, while the use case and its privacy repository are new
      // for this dialog.
      PrivacyRevokeConsentDialog_MembersInjector.injectPrivacyManager(instance, (PrivacyManager) privacyManagerProvider.get());
      PrivacyRevokeConsentDialog_MembersInjector.injectPostPrivacyPolicyUseCase(instance, createPostPrivacyPolicyUseCase());
      return instance;
    }

    private PrivacyGrantConsentDialog injectPrivacyGrantConsentDialog(PrivacyGrantConsentDialog instance) {
      // Built independently of the revoke dialog's use case, so the two dialogs never share a
      // repository.
      PrivacyGrantConsentDialog_MembersInjector.injectPostPrivacyPolicyUseCase(instance, createPostPrivacyPolicyUseCase());
      PrivacyGrantConsentDialog_MembersInjector.injectUserProfile(instance, (UserProfile) userProfileProvider.get());
      return instance;
    }

    private CampaignPool injectCampaignPool(CampaignPool instance) {
      // Receives the raw appId string rather than an AppIdCollector.
      CampaignPool_MembersInjector.injectAppId(instance, appId);
      CampaignPool_MembersInjector.injectUserProfile(instance, (UserProfile) userProfileProvider.get());
      CampaignPool_MembersInjector.injectPreferenceStore(instance, (PreferenceStore) preferenceStoreProvider.get());
      // The allocation chain brings its own data source, HTTP client and ParamsBuilder.
      CampaignPool_MembersInjector.injectAllocationUseCase(instance, createAllocationUseCase());
      CampaignPool_MembersInjector.injectAdvertisingIdManager(instance, (AdvertisingIdManager) advertisingIdManagerProvider.get());
      // A new CampaignLoaderImpl, separate from those built for CampaignRepositoryImpl instances.
      CampaignPool_MembersInjector.injectCampaignLoader(instance, createCampaignLoaderImpl());
      return instance;
    }

    private LockCardViewFragment injectLockCardViewFragment(LockCardViewFragment instance) {
      // Gets its own CampaignEventBus, a different object from the one LockScreenProvider
      // receives.
      LockCardViewFragment_MembersInjector.injectCampaignEventBus(instance, new CampaignEventBus());
      return instance;
    }

    /**
     * Direct-route counterparts of the collector factories in initialize. Each call builds a new
     * collector from the same inputs, so createCollectorSet yields the same kinds of collectors as
     * setOfCollectorProvider.
     */
    private UnitIdCollector createUnitIdCollector() {
      return new UnitIdCollector(unitId);
    }

    private AdIdCollector createAdIdCollector() {
      // Reads the scoped AdvertisingIdManager, the same instance the provider route's ad id
      // collector uses.
      return new AdIdCollector((AdvertisingIdManager) advertisingIdManagerProvider.get());
    }

    private IsIfaLimitAdTrackingEnabledCollector createIsIfaLimitAdTrackingEnabledCollector() {
      return new IsIfaLimitAdTrackingEnabledCollector((AdvertisingIdManager) advertisingIdManagerProvider.get());
    }

    private DeviceIdCollector createDeviceIdCollector() {
      // Like the other UserProfile-based collectors below, it wraps the single scoped UserProfile.
      return new DeviceIdCollector((UserProfile) userProfileProvider.get());
    }

    private GenderCollector createGenderCollector() {
      return new GenderCollector((UserProfile) userProfileProvider.get());
    }

    private MccMncCollector createMccMncCollector() {
      // The Context-based collectors take the raw context field, the same object contextProvider
      // returns.
      return new MccMncCollector(context);
    }

    private NetworkTypeCollector createNetworkTypeCollector() {
      return new NetworkTypeCollector(context);
    }

    private AppIdCollector createAppIdCollector() {
      return new AppIdCollector(appId);
    }

    private UserIdCollector createUserIdCollector() {
      return new UserIdCollector((UserProfile) userProfileProvider.get());
    }

    private ResolutionCollector createResolutionCollector() {
      return new ResolutionCollector(context);
    }

    private AppVersionCodeCollector createAppVersionCodeCollector() {
      return new AppVersionCodeCollector(context);
    }

    private AppVersionNameCollector createAppVersionNameCollector() {
      return new AppVersionNameCollector(context);
    }

    private CarrierCollector createCarrierCollector() {
      return new CarrierCollector(context);
    }

    private IsBackgroundRestrictedCollector createIsBackgroundRestrictedCollector() {
      return new IsBackgroundRestrictedCollector(context);
    }

    private IsInBatteryOptimizationsCollector createIsInBatteryOptimizationsCollector() {
      return new IsInBatteryOptimizationsCollector(context);
    }

    private HasOverlayPermissionCollector createHasOverlayPermissionCollector() {
      // Builds a new OverlayPermissionHelper for each collector, matching the unscoped helper on
      // the provider route.
      return new HasOverlayPermissionCollector(createOverlayPermissionHelper());
    }

    private SexCollector createSexCollector() {
      return new SexCollector((UserProfile) userProfileProvider.get());
    }

    private YearOfBirthCollector createYearOfBirthCollector() {
      return new YearOfBirthCollector((UserProfile) userProfileProvider.get());
    }

    private AddressCollector createAddressCollector() {
      return new AddressCollector((UserProfile) userProfileProvider.get());
    }

    private RegionCollector createRegionCollector() {
      return new RegionCollector((UserProfile) userProfileProvider.get());
    }

    private ClientUnitDeviceTokenCollector createClientUnitDeviceTokenCollector() {
      return new ClientUnitDeviceTokenCollector((UserProfile) userProfileProvider.get());
    }

    /**
     * Direct route to the privacy repository, used by PostPrivacyPolicyUseCase. Unlike the
     * provider chain behind PrivacyManager, each call here builds a fresh mapper, client, data
     * source and ParamsBuilder.
     */
    private PrivacyPolicyMapper createPrivacyPolicyMapper() {
      return new PrivacyPolicyMapper(new PrivacyPolicyTranslationMapper());
    }

    private PrivacyHttpClient providePrivacyHttpClient() {
      // A new privacy HTTP client from the shared Retrofit on each call.
      return NetworkModule_ProvidePrivacyHttpClientFactory.providePrivacyHttpClient((Retrofit) retrofitProvider.get());
    }

    private PrivacyDataSourceRetrofit createPrivacyDataSourceRetrofit() {
      return new PrivacyDataSourceRetrofit(providePrivacyHttpClient(), createParamsBuilder());
    }

    private PrivacyRepositoryImpl createPrivacyRepositoryImpl() {
      return new PrivacyRepositoryImpl(createPrivacyDataSourceRetrofit(), createPrivacyPolicyMapper());
    }

    @Override
    public ActivationEventBus activationEventBus() {
      // Not scoped: each call returns a new ActivationEventBus.
      return new ActivationEventBus();
    }

    @Override
    public CampaignEventBus campaignEventBus() {
      // Not scoped: each call returns a new CampaignEventBus, distinct from those written into
      // LockScreenProvider and LockCardViewFragment.
      return new CampaignEventBus();
    }

    @Override
    public PrivacyManager privacyManager() {
      // Returns the scoped instance, the same one BuzzScreen, LockerService and the revoke dialog
      // receive; the first call may create it.
      return (PrivacyManager) privacyManagerProvider.get();
    }

    @Override
    public PrivacyPreferenceStore privacyPreferenceStore() {
      // A new wrapper on each call. All wrappers are built on the same PreferenceStore singleton.
      return new PrivacyPreferenceStore((PreferenceStore) preferenceStoreProvider.get());
    }

    @Override
    public ConversionTracker conversionTracker() {
      // Builds the chain tracker → RequestRewardCheckStatusUseCase → ConversionRepositoryImpl →
      // ConversionDataSourceRetrofit → ConversionServiceApi on the shared Retrofit, all new for
      // each call.
      return new ConversionTracker(createRequestRewardCheckStatusUseCase());
    }

    private LockScreenProvider injectLockScreenProvider(LockScreenProvider instance) {
      // Twenty-six members are written here. Retrofit, the PreferenceStore, the three schedulers,
      // CampaignSettings and CampaignFilter are shared singletons; every other member is built
      // anew for this provider.
      LockScreenProvider_MembersInjector.injectRetrofit(instance, (Retrofit) retrofitProvider.get());
      LockScreenProvider_MembersInjector.injectDeviceV3HttpClient(instance, provideDeviceV3HttpClient());
      LockScreenProvider_MembersInjector.injectConfigHttpClient(instance, provideConfigHttpClient());
      LockScreenProvider_MembersInjector.injectUnlockHttpClient(instance, provideUnlockHttpClient());
      LockScreenProvider_MembersInjector.injectPreferenceStore(instance, (PreferenceStore) preferenceStoreProvider.get());
      // The ConfigPreferenceStore passed here and the one inside the
      // OverlayPermissionPreferenceHelper on the next line are two separate wrappers over the same
      // PreferenceStore.
      LockScreenProvider_MembersInjector.injectConfigPreferenceStore(instance, createConfigPreferenceStore());
      LockScreenProvider_MembersInjector.injectOverlayPermissionPreferenceHelper(instance, createOverlayPermissionPreferenceHelper());
      // The ParamsInjector passed here and the one inside the ParamsBuilder passed next are
      // separate objects, each with its own 35-collector set.
      LockScreenProvider_MembersInjector.injectParamsInjector(instance, createParamsInjector());
      LockScreenProvider_MembersInjector.injectParamsBuilder(instance, createParamsBuilder());
      LockScreenProvider_MembersInjector.injectInitializeDeviceUseCase(instance, createInitializeDeviceUseCase());
      LockScreenProvider_MembersInjector.injectPeriodicScheduler(instance, (PeriodicScheduler) periodicSchedulerProvider.get());
      LockScreenProvider_MembersInjector.injectRestartPeriodicScheduler(instance, (RestartPeriodicScheduler) restartPeriodicSchedulerProvider.get());
      LockScreenProvider_MembersInjector.injectConfigPeriodicScheduler(instance, (ConfigPeriodicScheduler) configPeriodicSchedulerProvider.get());
      LockScreenProvider_MembersInjector.injectSendSimpleEventUseCase(instance, createSendSimpleEventUseCase());
      LockScreenProvider_MembersInjector.injectSetDeviceConfigUsecase(instance, createSetDeviceConfigUseCase());
      LockScreenProvider_MembersInjector.injectReportCampaignUsecase(instance, createReportCampaignUseCase());
      LockScreenProvider_MembersInjector.injectPostRewardUseCase(instance, createPostRewardUseCase());
      LockScreenProvider_MembersInjector.injectPostRewardBuilder(instance, createPostRewardParamsBuilder());
      // A new ContentPool built on the scoped CampaignFilter, which is also written directly a few
      // lines below.
      LockScreenProvider_MembersInjector.injectContentPool(instance, createContentPool());
      LockScreenProvider_MembersInjector.injectCampaignSettings(instance, (CampaignSettings) campaignSettingsProvider.get());
      LockScreenProvider_MembersInjector.injectGetConfigsUseCase(instance, createGetConfigsUseCase());
      LockScreenProvider_MembersInjector.injectCampaignFilter(instance, (CampaignFilter) campaignFilterProvider.get());
      LockScreenProvider_MembersInjector.injectFetchContentChannelsUseCase(instance, createFetchContentChannelsUseCase());
      // Referral posting and user fetching each get their own UserReferralRepositoryImpl, with its
      // own data source and mappers.
      LockScreenProvider_MembersInjector.injectPostUserReferralUseCase(instance, new PostUserReferralUseCase(createUserReferralRepositoryImpl()));
      LockScreenProvider_MembersInjector.injectGetUserUserCase(instance, new GetUserUseCase(createUserReferralRepositoryImpl()));
      // A CampaignEventBus created just for this provider; other components of the SDK receive
      // different instances.
      LockScreenProvider_MembersInjector.injectCampaignEventBus(instance, new CampaignEventBus());
      return instance;
    }

    private PostRewardParamsBuilder createPostRewardParamsBuilder() {
      // Combines the two singletons with the raw appId; no collector set is involved.
      return new PostRewardParamsBuilder((UserProfile) userProfileProvider.get(), (AdvertisingIdManager) advertisingIdManagerProvider.get(), appId);
    }

    private PackageCollector createPackageCollector() {
      return new PackageCollector(context);
    }

    private SessionKeyCollector createSessionKeyCollector() {
      // Reads the shared PreferenceStore, as the provider-route session key collector does.
      return new SessionKeyCollector((PreferenceStore) preferenceStoreProvider.get());
    }

    private RequestRewardCheckStatusUseCase createRequestRewardCheckStatusUseCase() {
      // The conversion chain uses no ParamsBuilder, unlike the reward, report and event chains.
      return new RequestRewardCheckStatusUseCase(createConversionRepositoryImpl());
    }

    private InitializeDeviceUseCase createInitializeDeviceUseCase() {
      // Device initialisation goes through the V1 device chain, which carries a ParamsBuilder.
      return new InitializeDeviceUseCase(createDeviceV1RepositoryImpl());
    }

    private SendSimpleEventUseCase createSendSimpleEventUseCase() {
      return new SendSimpleEventUseCase(createEventRepositoryImpl());
    }

    private SetDeviceConfigUseCase createSetDeviceConfigUseCase() {
      // Device config goes through the V3 device chain, whose data source receives no
      // ParamsBuilder.
      return new SetDeviceConfigUseCase(createDeviceV3RepositoryImpl());
    }

    private ReportCampaignUseCase createReportCampaignUseCase() {
      return new ReportCampaignUseCase(createReportRepositoryImpl());
    }

    private PostRewardUseCase createPostRewardUseCase() {
      return new PostRewardUseCase(createRewardRepositoryImpl());
    }

    private ContentPool createContentPool() {
      // The pool is new for each LockScreenProvider, but the CampaignFilter it holds is the
      // component-wide singleton.
      return new ContentPool<>((CampaignFilter) campaignFilterProvider.get());
    }

    private GetConfigsUseCase createGetConfigsUseCase() {
      return new GetConfigsUseCase(createConfigRepositoryImpl());
    }

    private UserReferralRepositoryImpl createUserReferralRepositoryImpl() {
      // The referral data source receives only its HTTP client, with no ParamsBuilder. The
      // UserMapper is built with new DeviceUserMapper and RewardConfigMapper instances.
      return new UserReferralRepositoryImpl(new UserReferralDataSourceRetrofit(NetworkModule_ProvideUserReferralHttpClientFactory.provideUserReferralHttpClient((Retrofit) retrofitProvider.get())), new UserMapper(new DeviceUserMapper(), new RewardConfigMapper()));
    }

    private FetchContentChannelsUseCase createFetchContentChannelsUseCase() {
      return new FetchContentChannelsUseCase(createContentV1RepositoryImpl());
    }

    private OverlayPermissionHelper createOverlayPermissionHelper() {
      return new OverlayPermissionHelper(context);
    }

    private PostNotificationPreferenceStore createPostNotificationPreferenceStore() {
      return new PostNotificationPreferenceStore((PreferenceStore) preferenceStoreProvider.get());
    }

    private PostPrivacyPolicyUseCase createPostPrivacyPolicyUseCase() {
      // Besides its own privacy repository, the use case gets a session key collector and a device
      // id collector directly; both read the shared PreferenceStore and UserProfile.
      return new PostPrivacyPolicyUseCase(createPrivacyRepositoryImpl(), createSessionKeyCollector(), createDeviceIdCollector());
    }

    private PostNotificationPermissionHelper createPostNotificationPermissionHelper() {
      // The notification helper pairs the Context and a new PostNotificationPreferenceStore with
      // the scoped BuzzPermission.
      return new PostNotificationPermissionHelper(context, createPostNotificationPreferenceStore(), (BuzzPermission) buzzPermissionProvider.get());
    }

    private OverlayPermissionPreferenceHelper createOverlayPermissionPreferenceHelper() {
      // Takes the shared PreferenceStore plus a separate ConfigPreferenceStore wrapper around that
      // same store.
      return new OverlayPermissionPreferenceHelper((PreferenceStore) preferenceStoreProvider.get(), createConfigPreferenceStore());
    }

    private ParamsInjector createParamsInjector() {
      // Each call assembles a new 35-collector set, so no two ParamsInjectors built here share
      // collectors.
      return new ParamsInjector(createCollectorSet());
    }

    private ParamsBuilder createParamsBuilder() {
      // Each ParamsBuilder gets its own new ParamsInjector; every data source that takes one
      // therefore collects its parameters through collectors of its own.
      return new ParamsBuilder(createParamsInjector());
    }

    private ConfigPreferenceStore createConfigPreferenceStore() {
      return new ConfigPreferenceStore((PreferenceStore) preferenceStoreProvider.get());
    }

    private LockScreenProvider createLockScreenProvider() {
      // newInstance only runs the constructor with the Context, and the 26 members are written
      // afterwards. During construction every injected field of the provider is still unset.
      return injectLockScreenProvider(LockScreenProvider_Factory.newInstance(context));
    }

    private AllocationUseCase createAllocationUseCase() {
      return new AllocationUseCase(createAllocationV1RepositoryImpl());
    }

    private AllocationV1RepositoryImpl createAllocationV1RepositoryImpl() {
      // Allocation parameters go through AllocationParamsMapper and a data source that carries its
      // own ParamsBuilder.
      return new AllocationV1RepositoryImpl(getAllocationV1DataSourceRetrofit(), new AllocationParamsMapper());
    }

    private AllocationV1DataSourceRetrofit getAllocationV1DataSourceRetrofit() {
      return new AllocationV1DataSourceRetrofit(provideAllocationV1HttpClient(), createParamsBuilder());
    }

    private AllocationV1HttpClient provideAllocationV1HttpClient() {
      // A new allocation HTTP client from the shared Retrofit on each call.
      return NetworkModule_ProvideAllocationV1HttpClientFactory.provideAllocationV1HttpClient((Retrofit) retrofitProvider.get());
    }

    private DeviceV1DataSourceRetrofit createDeviceV1DataSourceRetrofit() {
      return new DeviceV1DataSourceRetrofit(provideDeviceV1HttpClient(), createParamsBuilder());
    }

    private DeviceV1HttpClient provideDeviceV1HttpClient() {
      return NetworkModule_ProvideDeviceV1HttpClientFactory.provideDeviceV1HttpClient((Retrofit) retrofitProvider.get());
    }

    private DeviceV1RepositoryImpl createDeviceV1RepositoryImpl() {
      // The V1 device repository pairs its data source with a new DeviceMapper.
      return new DeviceV1RepositoryImpl(createDeviceV1DataSourceRetrofit(), new DeviceMapper());
    }

    private ReportRepositoryImpl createReportRepositoryImpl() {
      // Uses the report package's ReportCampaignParamsMapper, not the feed package's class of the
      // same simple name.
      return new ReportRepositoryImpl(createReportDataSourceRetrofit(), new ReportCampaignParamsMapper());
    }

    private ReportDataSourceRetrofit createReportDataSourceRetrofit() {
      // Shared by two routes: ReportRepositoryImpl here, and CampaignRepositoryImpl, which
      // receives its own instance directly.
      return new ReportDataSourceRetrofit(provideReportHttpClient(), createParamsBuilder());
    }

    private ReportHttpClient provideReportHttpClient() {
      return NetworkModule_ProvideReportHttpClientFactory.provideReportHttpClient((Retrofit) retrofitProvider.get());
    }

    private CampaignLoaderImpl createCampaignLoaderImpl() {
      // A new loader on each call, built only from the Context.
      return new CampaignLoaderImpl<>(context);
    }

    private RewardRepositoryImpl createRewardRepositoryImpl() {
      // The reward repository pairs its data source with a new PostRewardParamsMapper.
      return new RewardRepositoryImpl(createRewardDataSourceRetrofit(), new PostRewardParamsMapper());
    }

    private RewardDataSourceRetrofit createRewardDataSourceRetrofit() {
      return new RewardDataSourceRetrofit(provideRewardHttpClient(), createParamsBuilder());
    }

    private RewardHttpClient provideRewardHttpClient() {
      return NetworkModule_ProvideRewardHttpClientFactory.provideRewardHttpClient((Retrofit) retrofitProvider.get());
    }

    private ConfigRepositoryImpl createConfigRepositoryImpl() {
      return new ConfigRepositoryImpl(createConfigDataSourceRetrofit());
    }

    private ConfigDataSourceRetrofit createConfigDataSourceRetrofit() {
      // Config fetching carries a ParamsBuilder. The config client built here is separate from the
      // one written directly into LockScreenProvider.
      return new ConfigDataSourceRetrofit(provideConfigHttpClient(), createParamsBuilder());
    }

    private ConfigHttpClient provideConfigHttpClient() {
      return NetworkModule_ProvideConfigHttpClientFactory.provideConfigHttpClient((Retrofit) retrofitProvider.get());
    }

    private ContentV1RepositoryImpl createContentV1RepositoryImpl() {
      return new ContentV1RepositoryImpl(createContentV1DataSourceRetrofit(), new ContentChannelMapper());
    }

    private ContentV1DataSourceRetrofit createContentV1DataSourceRetrofit() {
      // The content V1 data source receives only its HTTP client, with no ParamsBuilder.
      return new ContentV1DataSourceRetrofit(provideContentV1HttpClient());
    }

    private ContentV1HttpClient provideContentV1HttpClient() {
      return NetworkModule_ProvideContentV1HttpClientFactory.provideContentV1HttpClient((Retrofit) retrofitProvider.get());
    }

    private DeviceV3RepositoryImpl createDeviceV3RepositoryImpl() {
      return new DeviceV3RepositoryImpl(createDeviceV3DataSourceRetrofit());
    }

    private DeviceV3DataSourceRetrofit createDeviceV3DataSourceRetrofit() {
      // The V3 device data source receives only its client. The same provide method also serves
      // the feed session source and LockScreenProvider, each with its own client object.
      return new DeviceV3DataSourceRetrofit(provideDeviceV3HttpClient());
    }

    private DeviceV3HttpClient provideDeviceV3HttpClient() {
      return NetworkModule_ProvideDeviceV3HttpClientFactory.provideDeviceV3HttpClient((Retrofit) retrofitProvider.get());
    }

    private UnlockHttpClient provideUnlockHttpClient() {
      return NetworkModule_ProvideUnlockHttpClientFactory.provideUnlockHttpClient((Retrofit) retrofitProvider.get());
    }

    private Set createCollectorSet() {
      // Guava's ImmutableSet.of takes six elements plus a varargs array, so the first six
      // collectors are listed apart from the other 29. It throws NullPointerException on a null
      // element and keeps only the first of any equal elements, so the set holds at most 35
      // collectors. The order follows the SetFactory list in initialize.
      return ImmutableSet.of(new PlaceTypeCollector(), createUnitIdCollector(), createAdIdCollector(), createIsIfaLimitAdTrackingEnabledCollector(), new DeviceNameCollector(), createDeviceIdCollector(), new Collector[]{createGenderCollector(), new LocaleCollector(), createMccMncCollector(), createNetworkTypeCollector(), new OsVersionCollector(), createPackageCollector(), new SdkVersionCollector(), createSessionKeyCollector(), new UserAgentCollector(), new TimezoneCollector(), createAppIdCollector(), createUserIdCollector(), createResolutionCollector(), createAppVersionCodeCollector(), createAppVersionNameCollector(), createCarrierCollector(), new DeviceTimeStampCollector(), createIsBackgroundRestrictedCollector(), createIsInBatteryOptimizationsCollector(), new ManufacturerCollector(), createHasOverlayPermissionCollector(), new IfaCollector(), new UnitDeviceTokenCollector(), createSexCollector(), createYearOfBirthCollector(), createAddressCollector(), new DeviceOsCollector(), createRegionCollector(), createClientUnitDeviceTokenCollector()});
    }

    private EventRepositoryImpl createEventRepositoryImpl() {
      return new EventRepositoryImpl(createEventDataSourceRetrofit());
    }

    private EventDataSourceRetrofit createEventDataSourceRetrofit() {
      // Event sending carries a ParamsBuilder, so tracked events gather the same parameters as the
      // other requests.
      return new EventDataSourceRetrofit(provideEventHttpClient(), createParamsBuilder());
    }

    private EventHttpClient provideEventHttpClient() {
      return NetworkModule_ProvideEventHttpClientFactory.provideEventHttpClient((Retrofit) retrofitProvider.get());
    }

    private ConversionServiceApi provideConversionServiceApi() {
      // The conversion API is obtained through provideRewardServiceApi on the shared Retrofit.
      return NetworkModule_ProvideRewardServiceApiFactory.provideRewardServiceApi((Retrofit) retrofitProvider.get());
    }

    private ConversionDataSourceRetrofit createConversionDataSourceRetrofit() {
      return new ConversionDataSourceRetrofit(provideConversionServiceApi());
    }

    private ConversionRepositoryImpl createConversionRepositoryImpl() {
      // A new repository over a new data source on each call; nothing in the conversion chain is
      // scoped.
      return new ConversionRepositoryImpl(createConversionDataSourceRetrofit());
    }
  }
}
