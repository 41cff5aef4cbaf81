/*
 * Assembles a LockScreenProvider in two phases: construction from the Context, then injection of
 * every other dependency through LockScreenProvider_MembersInjector. The constructor and create()
 * store providers without resolving any of them, so no dependency object exists until get() runs.
 * get() resolves each provider in turn and hands the result straight to its matching inject
 * method. newInstance() is the construction step shared by get(), and it can also be called alone.
 */
package com.zenvitec.buzzscreen.sdk.lockscreen.presentation;

import android.content.Context;

import com.zenvitec.buzzcore.model.CampaignFilter;
import com.zenvitec.buzzcore.utils.params.ParamsBuilder;
import com.zenvitec.buzzcore.utils.params.ParamsInjector;
import com.zenvitec.buzzscreen.sdk.Campaign;
import com.zenvitec.buzzscreen.sdk.PreferenceStore;
import com.zenvitec.buzzscreen.sdk.config.ConfigPeriodicScheduler;
import com.zenvitec.buzzscreen.sdk.config.ConfigPreferenceStore;
import com.zenvitec.buzzscreen.sdk.config.domain.GetConfigsUseCase;
import com.zenvitec.buzzscreen.sdk.content.domain.usecase.FetchContentChannelsUseCase;
import com.zenvitec.buzzscreen.sdk.device.domain.InitializeDeviceUseCase;
import com.zenvitec.buzzscreen.sdk.device.domain.SetDeviceConfigUseCase;
import com.zenvitec.buzzscreen.sdk.feed.network.ConfigHttpClient;
import com.zenvitec.buzzscreen.sdk.feed.network.DeviceV3HttpClient;
import com.zenvitec.buzzscreen.sdk.lockscreen.data.pool.CampaignPool;
import com.zenvitec.buzzscreen.sdk.lockscreen.network.UnlockHttpClient;
import com.zenvitec.buzzscreen.sdk.lockscreen.presentation.scheduler.PeriodicScheduler;
import com.zenvitec.buzzscreen.sdk.lockscreen.presentation.scheduler.RestartPeriodicScheduler;
import com.zenvitec.buzzscreen.sdk.model.eventbus.CampaignEventBus;
import com.zenvitec.buzzscreen.sdk.permission.OverlayPermissionPreferenceHelper;
import com.zenvitec.buzzscreen.sdk.report.domain.ReportCampaignUseCase;
import com.zenvitec.buzzscreen.sdk.reward.PostRewardParamsBuilder;
import com.zenvitec.buzzscreen.sdk.reward.domain.PostRewardUseCase;
import com.zenvitec.buzzscreen.sdk.tracker.domain.SendSimpleEventUseCase;
import com.zenvitec.buzzscreen.sdk.userreferral.domain.GetUserUseCase;
import com.zenvitec.buzzscreen.sdk.userreferral.domain.PostUserReferralUseCase;
import com.zenvitec.locker.CampaignSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds LockScreenProvider instances from javax.inject providers. Only the Context goes through
 * the constructor. The other 26 dependencies are set as members afterwards, in the order listed in
 * get().
 */
public final class LockScreenProvider_Factory implements Factory {
  /**
   * This is the only dependency resolved before the instance exists. Its value becomes the
   * LockScreenProvider constructor argument, so the constructor can rely on the Context and on
   * nothing else from this factory.
   */
  private final Provider<Context> contextProvider;

  /**
   * For this provider and every later one, whether get() yields a fresh object or a shared one
   * depends on how the binding is scoped, not on this class.
   */
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<DeviceV3HttpClient> deviceV3HttpClientProvider;

  private final Provider<ConfigHttpClient> configHttpClientProvider;

  /**
   * Supplies the UnlockHttpClient interface, whose requestUnlock posts form fields to the unlock
   * endpoint.
   */
  private final Provider<UnlockHttpClient> unlockHttpClientProvider;

  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<ConfigPreferenceStore> configPreferenceStoreProvider;

  private final Provider<OverlayPermissionPreferenceHelper> overlayPermissionPreferenceHelperProvider;

  private final Provider<ParamsInjector> paramsInjectorProvider;

  private final Provider<ParamsBuilder> paramsBuilderProvider;

  private final Provider<InitializeDeviceUseCase> initializeDeviceUseCaseProvider;

  private final Provider<PeriodicScheduler> periodicSchedulerProvider;

  private final Provider<RestartPeriodicScheduler> restartPeriodicSchedulerProvider;

  private final Provider<ConfigPeriodicScheduler> configPeriodicSchedulerProvider;

  private final Provider<SendSimpleEventUseCase> sendSimpleEventUseCaseProvider;

  private final Provider<SetDeviceConfigUseCase> setDeviceConfigUseCaseProvider;

  private final Provider<ReportCampaignUseCase> reportCampaignUseCaseProvider;

  private final Provider<PostRewardUseCase> postRewardUseCaseProvider;

  /**
   * Its value is handed to injectPostRewardBuilder, a method whose name differs from this field's.
   */
  private final Provider<PostRewardParamsBuilder> postRewardParamsBuilderProvider;

  /**
   * Its value is handed to injectContentPool, so a search for a campaign-pool inject method will
   * not find where this dependency lands.
   */
  private final Provider<CampaignPool<Campaign>> campaignPoolProvider;

  private final Provider<CampaignSettings> campaignSettingsProvider;

  private final Provider<GetConfigsUseCase> getConfigsUseCaseProvider;

  private final Provider<CampaignFilter> campaignFilterProvider;

  private final Provider<FetchContentChannelsUseCase> fetchContentChannelsUseCaseProvider;

  private final Provider<PostUserReferralUseCase> postUserReferralUseCaseProvider;

  /**
   * This spelling matches injectGetUserUserCase, which receives its value, so renaming this field
   * alone does not affect the call.
   */
  private final Provider<GetUserUseCase> getUserUserCaseProvider;

  private final Provider<CampaignEventBus> campaignEventBusProvider;

  /**
   * Stores each reference as given and calls none of them, so creating the factory resolves no
   * dependency. The fields are final, so one factory always draws from the same 27 providers for
   * every get() call.
   */
  public LockScreenProvider_Factory(Provider<Context> contextProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<DeviceV3HttpClient> deviceV3HttpClientProvider,
      Provider<ConfigHttpClient> configHttpClientProvider,
      Provider<UnlockHttpClient> unlockHttpClientProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<ConfigPreferenceStore> configPreferenceStoreProvider,
      Provider<OverlayPermissionPreferenceHelper> overlayPermissionPreferenceHelperProvider,
      Provider<ParamsInjector> paramsInjectorProvider, Provider<ParamsBuilder> paramsBuilderProvider,
      Provider<InitializeDeviceUseCase> initializeDeviceUseCaseProvider,
      Provider<PeriodicScheduler> periodicSchedulerProvider,
      Provider<RestartPeriodicScheduler> restartPeriodicSchedulerProvider,
      Provider<ConfigPeriodicScheduler> configPeriodicSchedulerProvider,
      Provider<SendSimpleEventUseCase> sendSimpleEventUseCaseProvider,
      Provider<SetDeviceConfigUseCase> setDeviceConfigUseCaseProvider,
      Provider<ReportCampaignUseCase> reportCampaignUseCaseProvider,
      Provider<PostRewardUseCase> postRewardUseCaseProvider,
      Provider<PostRewardParamsBuilder> postRewardParamsBuilderProvider,
      Provider<CampaignPool<Campaign>> campaignPoolProvider,
      Provider<CampaignSettings> campaignSettingsProvider,
      Provider<GetConfigsUseCase> getConfigsUseCaseProvider,
      Provider<CampaignFilter> campaignFilterProvider,
      Provider<FetchContentChannelsUseCase> fetchContentChannelsUseCaseProvider,
      Provider<PostUserReferralUseCase> postUserReferralUseCaseProvider,
      Provider<GetUserUseCase> getUserUserCaseProvider,
      Provider<CampaignEventBus> campaignEventBusProvider) {
    // The assignments mirror the parameter list one to one. Since all 27 Provider types differ,
    // storing one in the wrong field would not compile.
    this.contextProvider = contextProvider;
    this.retrofitProvider = retrofitProvider;
    this.deviceV3HttpClientProvider = deviceV3HttpClientProvider;
    this.configHttpClientProvider = configHttpClientProvider;
    this.unlockHttpClientProvider = unlockHttpClientProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.configPreferenceStoreProvider = configPreferenceStoreProvider;
    this.overlayPermissionPreferenceHelperProvider = overlayPermissionPreferenceHelperProvider;
    this.paramsInjectorProvider = paramsInjectorProvider;
    this.paramsBuilderProvider = paramsBuilderProvider;
    this.initializeDeviceUseCaseProvider = initializeDeviceUseCaseProvider;
    this.periodicSchedulerProvider = periodicSchedulerProvider;
    this.restartPeriodicSchedulerProvider = restartPeriodicSchedulerProvider;
    this.configPeriodicSchedulerProvider = configPeriodicSchedulerProvider;
    this.sendSimpleEventUseCaseProvider = sendSimpleEventUseCaseProvider;
    this.setDeviceConfigUseCaseProvider = setDeviceConfigUseCaseProvider;
    this.reportCampaignUseCaseProvider = reportCampaignUseCaseProvider;
    this.postRewardUseCaseProvider = postRewardUseCaseProvider;
    this.postRewardParamsBuilderProvider = postRewardParamsBuilderProvider;
    this.campaignPoolProvider = campaignPoolProvider;
    this.campaignSettingsProvider = campaignSettingsProvider;
    this.getConfigsUseCaseProvider = getConfigsUseCaseProvider;
    this.campaignFilterProvider = campaignFilterProvider;
    this.fetchContentChannelsUseCaseProvider = fetchContentChannelsUseCaseProvider;
    this.postUserReferralUseCaseProvider = postUserReferralUseCaseProvider;
    this.getUserUserCaseProvider = getUserUserCaseProvider;
    this.campaignEventBusProvider = campaignEventBusProvider;
  }

  /**
   * Every call builds a new LockScreenProvider, and nothing is cached in this class. Each of the
   * 27 providers is asked exactly once per call.
   */
  @Override
  public LockScreenProvider get() {
    // Construction comes first because every inject call below needs the instance. The Context
    // provider is therefore always asked before the other 26, and the LockScreenProvider
    // constructor runs before any of those members has been set.
    LockScreenProvider instance = newInstance(contextProvider.get());
    // From here on, each provider is resolved right before its own inject call. If one get()
    // throws, the exception leaves this method and the partly filled instance is never returned.
    LockScreenProvider_MembersInjector.injectRetrofit(instance, retrofitProvider.get());
    LockScreenProvider_MembersInjector.injectDeviceV3HttpClient(instance, deviceV3HttpClientProvider.get());
    LockScreenProvider_MembersInjector.injectConfigHttpClient(instance, configHttpClientProvider.get());
    LockScreenProvider_MembersInjector.injectUnlockHttpClient(instance, unlockHttpClientProvider.get());
    LockScreenProvider_MembersInjector.injectPreferenceStore(instance, preferenceStoreProvider.get());
    LockScreenProvider_MembersInjector.injectConfigPreferenceStore(instance, configPreferenceStoreProvider.get());
    LockScreenProvider_MembersInjector.injectOverlayPermissionPreferenceHelper(instance, overlayPermissionPreferenceHelperProvider.get());
    LockScreenProvider_MembersInjector.injectParamsInjector(instance, paramsInjectorProvider.get());
    LockScreenProvider_MembersInjector.injectParamsBuilder(instance, paramsBuilderProvider.get());
    LockScreenProvider_MembersInjector.injectInitializeDeviceUseCase(instance, initializeDeviceUseCaseProvider.get());
    LockScreenProvider_MembersInjector.injectPeriodicScheduler(instance, periodicSchedulerProvider.get());
    LockScreenProvider_MembersInjector.injectRestartPeriodicScheduler(instance, restartPeriodicSchedulerProvider.get());
    LockScreenProvider_MembersInjector.injectConfigPeriodicScheduler(instance, configPeriodicSchedulerProvider.get());
    LockScreenProvider_MembersInjector.injectSendSimpleEventUseCase(instance, sendSimpleEventUseCaseProvider.get());
    // The set-device-config use case is injected through injectSetDeviceConfigUsecase, spelled as
    // it stands.
    LockScreenProvider_MembersInjector.injectSetDeviceConfigUsecase(instance, setDeviceConfigUseCaseProvider.get());
    LockScreenProvider_MembersInjector.injectReportCampaignUsecase(instance, reportCampaignUseCaseProvider.get());
    LockScreenProvider_MembersInjector.injectPostRewardUseCase(instance, postRewardUseCaseProvider.get());
    // The PostRewardParamsBuilder value arrives through injectPostRewardBuilder.
    LockScreenProvider_MembersInjector.injectPostRewardBuilder(instance, postRewardParamsBuilderProvider.get());
    // The CampaignPool<Campaign> value is stored through injectContentPool.
    LockScreenProvider_MembersInjector.injectContentPool(instance, campaignPoolProvider.get());
    LockScreenProvider_MembersInjector.injectCampaignSettings(instance, campaignSettingsProvider.get());
    LockScreenProvider_MembersInjector.injectGetConfigsUseCase(instance, getConfigsUseCaseProvider.get());
    LockScreenProvider_MembersInjector.injectCampaignFilter(instance, campaignFilterProvider.get());
    LockScreenProvider_MembersInjector.injectFetchContentChannelsUseCase(instance, fetchContentChannelsUseCaseProvider.get());
    LockScreenProvider_MembersInjector.injectPostUserReferralUseCase(instance, postUserReferralUseCaseProvider.get());
    // Its value goes to injectGetUserUserCase, matching the field's spelling.
    LockScreenProvider_MembersInjector.injectGetUserUserCase(instance, getUserUserCaseProvider.get());
    // The event bus is injected last, after every other member dependency has been set on the
    // instance.
    LockScreenProvider_MembersInjector.injectCampaignEventBus(instance, campaignEventBusProvider.get());
    // Only at this point are all 26 members set.
    return instance;
  }

  /**
   * Static equivalent of the constructor. It takes the same 27 providers in the same order and
   * resolves none of them.
   */
  public static LockScreenProvider_Factory create(Provider<Context> contextProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<DeviceV3HttpClient> deviceV3HttpClientProvider,
      Provider<ConfigHttpClient> configHttpClientProvider,
      Provider<UnlockHttpClient> unlockHttpClientProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<ConfigPreferenceStore> configPreferenceStoreProvider,
      Provider<OverlayPermissionPreferenceHelper> overlayPermissionPreferenceHelperProvider,
      Provider<ParamsInjector> paramsInjectorProvider, Provider<ParamsBuilder> paramsBuilderProvider,
      Provider<InitializeDeviceUseCase> initializeDeviceUseCaseProvider,
      Provider<PeriodicScheduler> periodicSchedulerProvider,
      Provider<RestartPeriodicScheduler> restartPeriodicSchedulerProvider,
      Provider<ConfigPeriodicScheduler> configPeriodicSchedulerProvider,
      Provider<SendSimpleEventUseCase> sendSimpleEventUseCaseProvider,
      Provider<SetDeviceConfigUseCase> setDeviceConfigUseCaseProvider,
      Provider<ReportCampaignUseCase> reportCampaignUseCaseProvider,
      Provider<PostRewardUseCase> postRewardUseCaseProvider,
      Provider<PostRewardParamsBuilder> postRewardParamsBuilderProvider,
      Provider<CampaignPool<Campaign>> campaignPoolProvider,
      Provider<CampaignSettings> campaignSettingsProvider,
      Provider<GetConfigsUseCase> getConfigsUseCaseProvider,
      Provider<CampaignFilter> campaignFilterProvider,
      Provider<FetchContentChannelsUseCase> fetchContentChannelsUseCaseProvider,
      Provider<PostUserReferralUseCase> postUserReferralUseCaseProvider,
      Provider<GetUserUseCase> getUserUserCaseProvider,
      Provider<CampaignEventBus> campaignEventBusProvider) {
    // Arguments are passed in declared order. Because every parameter has a distinct Provider
    // type, swapping two of them fails to compile instead of miswiring the instance.
    return new LockScreenProvider_Factory(contextProvider, retrofitProvider, deviceV3HttpClientProvider, configHttpClientProvider, unlockHttpClientProvider, preferenceStoreProvider, configPreferenceStoreProvider, overlayPermissionPreferenceHelperProvider, paramsInjectorProvider, paramsBuilderProvider, initializeDeviceUseCaseProvider, periodicSchedulerProvider, restartPeriodicSchedulerProvider, configPeriodicSchedulerProvider, sendSimpleEventUseCaseProvider, setDeviceConfigUseCaseProvider, reportCampaignUseCaseProvider, postRewardUseCaseProvider, postRewardParamsBuilderProvider, campaignPoolProvider, campaignSettingsProvider, getConfigsUseCaseProvider, campaignFilterProvider, fetchContentChannelsUseCaseProvider, postUserReferralUseCaseProvider, getUserUserCaseProvider, campaignEventBusProvider);
  }

  /**
   * Runs only the LockScreenProvider constructor. An instance obtained here has none of the 26
   * members until the LockScreenProvider_MembersInjector methods are called on it, as get() does.
   */
  public static LockScreenProvider newInstance(Context context) {
    return new LockScreenProvider(context);
  }
}
