/*
 * Fills the dependency fields of a LockScreenProvider that already exists, through Dagger's
 * MembersInjector contract, instead of building the object. A caller gets an injector from create,
 * which keeps twenty-four javax.inject providers. Each later injectMembers call asks every
 * provider for a value and passes it to the matching static inject method, which does one plain
 * field assignment on the target. The static inject methods can also be called alone to set a
 * single field. The target must be constructed first, and any code on it that relies on these
 * fields must run after injectMembers returns.
 */
package com.zenvitec.buzzscreen.sdk.lockscreen.presentation;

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

import dagger.MembersInjector;

import retrofit2.Retrofit;

/**
 * Implements the raw MembersInjector type, so the interface method takes Object and forwards to
 * the typed overload below. After construction the injector changes no state of its own, so one
 * instance can be reused for many LockScreenProvider objects, each getting fresh get() calls.
 */
public final class LockScreenProvider_MembersInjector implements MembersInjector {

    /**
     * Each field keeps a provider rather than a resolved instance, so building the injector
     * creates nothing. Values are fetched only when injectMembers runs. Whether two injected
     * objects share one instance is up to each provider's scope, not this class.
     */
    private final javax.inject.Provider<Retrofit> retrofit;

    private final javax.inject.Provider<DeviceV3HttpClient> deviceV3HttpClient;

    private final javax.inject.Provider<ConfigHttpClient> configHttpClient;

    private final javax.inject.Provider<UnlockHttpClient> unlockHttpClient;

    private final javax.inject.Provider<PreferenceStore> preferenceStore;

    private final javax.inject.Provider<ConfigPreferenceStore> configPreferenceStore;

    private final javax.inject.Provider<OverlayPermissionPreferenceHelper> overlayPermissionPreferenceHelper;

    private final javax.inject.Provider<ParamsInjector> paramsInjector;

    private final javax.inject.Provider<ParamsBuilder> paramsBuilder;

    private final javax.inject.Provider<InitializeDeviceUseCase> initializeDeviceUseCase;

    private final javax.inject.Provider<PeriodicScheduler> periodicScheduler;

    private final javax.inject.Provider<RestartPeriodicScheduler> restartPeriodicScheduler;

    private final javax.inject.Provider<ConfigPeriodicScheduler> configPeriodicScheduler;

    private final javax.inject.Provider<SendSimpleEventUseCase> sendSimpleEventUseCase;

    /**
     * Values from this provider land in the target field setDeviceConfigUsecase, spelled with a
     * lowercase "case", and go through injectSetDeviceConfigUsecase with the same spelling.
     */
    private final javax.inject.Provider<SetDeviceConfigUseCase> setDeviceConfigUseCase;

    /**
     * Feeds the target field reportCampaignUsecase (lowercase "case") through
     * injectReportCampaignUsecase, so a search for the provider's name will not find the field.
     */
    private final javax.inject.Provider<ReportCampaignUseCase> reportCampaignUseCase;

    private final javax.inject.Provider<PostRewardUseCase> postRewardUseCase;

    /**
     * This provider's name differs from its destination: injectMembers routes its value through
     * injectPostRewardBuilder into the field postRewardBuilder, so renames must be made in all
     * three places.
     */
    private final javax.inject.Provider<PostRewardParamsBuilder> postRewardParamsBuilder;

    /**
     * The type argument fixes the pool to Campaign elements, and the value is written to the
     * target field contentPool with the same generic type.
     */
    private final javax.inject.Provider<CampaignPool<Campaign>> contentPool;

    private final javax.inject.Provider<CampaignSettings> campaignSettings;

    private final javax.inject.Provider<GetConfigsUseCase> getConfigsUseCase;

    private final javax.inject.Provider<CampaignFilter> campaignFilter;

    private final javax.inject.Provider<FetchContentChannelsUseCase> fetchContentChannelsUseCase;

    private final javax.inject.Provider<CampaignEventBus> campaignEventBus;

    /**
     * Takes the providers in the same order as the fields are declared. All twenty-four type
     * arguments are distinct, so passing two providers in swapped positions fails to compile
     * instead of silently wiring the wrong dependency.
     */
    public LockScreenProvider_MembersInjector(javax.inject.Provider<Retrofit> retrofit,
                                              javax.inject.Provider<DeviceV3HttpClient> deviceV3HttpClient,
                                              javax.inject.Provider<ConfigHttpClient> configHttpClient,
                                              javax.inject.Provider<UnlockHttpClient> unlockHttpClient,
                                              javax.inject.Provider<PreferenceStore> preferenceStore,
                                              javax.inject.Provider<ConfigPreferenceStore> configPreferenceStore,
                                              javax.inject.Provider<OverlayPermissionPreferenceHelper> overlayPermissionPreferenceHelper,
                                              javax.inject.Provider<ParamsInjector> paramsInjector,
                                              javax.inject.Provider<ParamsBuilder> paramsBuilder,
                                              javax.inject.Provider<InitializeDeviceUseCase> initializeDeviceUseCase,
                                              javax.inject.Provider<PeriodicScheduler> periodicScheduler,
                                              javax.inject.Provider<RestartPeriodicScheduler> restartPeriodicScheduler,
                                              javax.inject.Provider<ConfigPeriodicScheduler> configPeriodicScheduler,
                                              javax.inject.Provider<SendSimpleEventUseCase> sendSimpleEventUseCase,
                                              javax.inject.Provider<SetDeviceConfigUseCase> setDeviceConfigUseCase,
                                              javax.inject.Provider<ReportCampaignUseCase> reportCampaignUseCase,
                                              javax.inject.Provider<PostRewardUseCase> postRewardUseCase,
                                              javax.inject.Provider<PostRewardParamsBuilder> postRewardParamsBuilder,
                                              javax.inject.Provider<CampaignPool<Campaign>> contentPool,
                                              javax.inject.Provider<CampaignSettings> campaignSettings,
                                              javax.inject.Provider<GetConfigsUseCase> getConfigsUseCase,
                                              javax.inject.Provider<CampaignFilter> campaignFilter,
                                              javax.inject.Provider<FetchContentChannelsUseCase> fetchContentChannelsUseCase,
                                              javax.inject.Provider<CampaignEventBus> campaignEventBus) {
        // No argument is checked here. A null provider is stored as is and fails with a
        // NullPointerException only later, when injectMembers calls get on it, after the fields
        // before it have already been written.
        this.retrofit = retrofit;
        this.deviceV3HttpClient = deviceV3HttpClient;
        this.configHttpClient = configHttpClient;
        this.unlockHttpClient = unlockHttpClient;
        this.preferenceStore = preferenceStore;
        this.configPreferenceStore = configPreferenceStore;
        this.overlayPermissionPreferenceHelper = overlayPermissionPreferenceHelper;
        this.paramsInjector = paramsInjector;
        this.paramsBuilder = paramsBuilder;
        this.initializeDeviceUseCase = initializeDeviceUseCase;
        this.periodicScheduler = periodicScheduler;
        this.restartPeriodicScheduler = restartPeriodicScheduler;
        this.configPeriodicScheduler = configPeriodicScheduler;
        this.sendSimpleEventUseCase = sendSimpleEventUseCase;
        this.setDeviceConfigUseCase = setDeviceConfigUseCase;
        this.reportCampaignUseCase = reportCampaignUseCase;
        this.postRewardUseCase = postRewardUseCase;
        this.postRewardParamsBuilder = postRewardParamsBuilder;
        this.contentPool = contentPool;
        this.campaignSettings = campaignSettings;
        this.getConfigsUseCase = getConfigsUseCase;
        this.campaignFilter = campaignFilter;
        this.fetchContentChannelsUseCase = fetchContentChannelsUseCase;
        this.campaignEventBus = campaignEventBus;
    }

    /**
     * Static factory with the same positional parameters as the constructor. It returns the raw
     * MembersInjector type, so callers holding only that type reach the Object overload of
     * injectMembers, which casts the instance.
     */
    public static MembersInjector create(javax.inject.Provider<Retrofit> retrofit,
                             javax.inject.Provider<DeviceV3HttpClient> deviceV3HttpClient,
                             javax.inject.Provider<ConfigHttpClient> configHttpClient,
                             javax.inject.Provider<UnlockHttpClient> unlockHttpClient,
                             javax.inject.Provider<PreferenceStore> preferenceStore,
                             javax.inject.Provider<ConfigPreferenceStore> configPreferenceStore,
                             javax.inject.Provider<OverlayPermissionPreferenceHelper> overlayPermissionPreferenceHelper,
                             javax.inject.Provider<ParamsInjector> paramsInjector,
                             javax.inject.Provider<ParamsBuilder> paramsBuilder,
                             javax.inject.Provider<InitializeDeviceUseCase> initializeDeviceUseCase,
                             javax.inject.Provider<PeriodicScheduler> periodicScheduler,
                             javax.inject.Provider<RestartPeriodicScheduler> restartPeriodicScheduler,
                             javax.inject.Provider<ConfigPeriodicScheduler> configPeriodicScheduler,
                             javax.inject.Provider<SendSimpleEventUseCase> sendSimpleEventUseCase,
                             javax.inject.Provider<SetDeviceConfigUseCase> setDeviceConfigUseCase,
                             javax.inject.Provider<ReportCampaignUseCase> reportCampaignUseCase,
                             javax.inject.Provider<PostRewardUseCase> postRewardUseCase,
                             javax.inject.Provider<PostRewardParamsBuilder> postRewardParamsBuilder,
                             javax.inject.Provider<CampaignPool<Campaign>> contentPool,
                             javax.inject.Provider<CampaignSettings> campaignSettings,
                             javax.inject.Provider<GetConfigsUseCase> getConfigsUseCase,
                             javax.inject.Provider<CampaignFilter> campaignFilter,
                             javax.inject.Provider<FetchContentChannelsUseCase> fetchContentChannelsUseCase,
                             javax.inject.Provider<CampaignEventBus> campaignEventBus) {
        // Forwards every argument unchanged and caches nothing, so each call returns a new
        // injector. Two injectors built from the same providers still share whatever instances
        // those providers hand out.
        return new LockScreenProvider_MembersInjector(retrofit, deviceV3HttpClient, configHttpClient, unlockHttpClient, preferenceStore, configPreferenceStore, overlayPermissionPreferenceHelper, paramsInjector, paramsBuilder, initializeDeviceUseCase, periodicScheduler, restartPeriodicScheduler, configPeriodicScheduler, sendSimpleEventUseCase, setDeviceConfigUseCase, reportCampaignUseCase, postRewardUseCase, postRewardParamsBuilder, contentPool, campaignSettings, getConfigsUseCase, campaignFilter, fetchContentChannelsUseCase, campaignEventBus);
    }

    /**
     * Like every static inject method here, this is a single field write. A null
     * lockScreenProvider throws NullPointerException. Any value is accepted, null included. The
     * target field must be visible from this package for the assignment to compile.
     */
    public static void injectCampaignEventBus(LockScreenProvider lockScreenProvider,
                                              CampaignEventBus campaignEventBus) {
        lockScreenProvider.campaignEventBus = campaignEventBus;
    }

    public static void injectCampaignFilter(LockScreenProvider lockScreenProvider,
                                            CampaignFilter campaignFilter) {
        lockScreenProvider.campaignFilter = campaignFilter;
    }

    public static void injectCampaignSettings(LockScreenProvider lockScreenProvider,
                                              CampaignSettings campaignSettings) {
        lockScreenProvider.campaignSettings = campaignSettings;
    }

    /**
     * Writes only this one field. Other fields the provider may use together with it are set by
     * their own methods, and only injectMembers guarantees that all of them are written together.
     */
    public static void injectConfigHttpClient(LockScreenProvider lockScreenProvider,
                                              ConfigHttpClient configHttpClient) {
        lockScreenProvider.configHttpClient = configHttpClient;
    }

    public static void injectConfigPeriodicScheduler(LockScreenProvider lockScreenProvider,
                                                     ConfigPeriodicScheduler configPeriodicScheduler) {
        lockScreenProvider.configPeriodicScheduler = configPeriodicScheduler;
    }

    public static void injectConfigPreferenceStore(LockScreenProvider lockScreenProvider,
                                                   ConfigPreferenceStore configPreferenceStore) {
        lockScreenProvider.configPreferenceStore = configPreferenceStore;
    }

    /**
     * Assigns the pool reference as given. Any later change made through either reference is seen
     * by both, because no copy is taken here.
     */
    public static void injectContentPool(LockScreenProvider lockScreenProvider,
                                         CampaignPool<Campaign> contentPool) {
        lockScreenProvider.contentPool = contentPool;
    }

    public static void injectDeviceV3HttpClient(LockScreenProvider lockScreenProvider,
                                                DeviceV3HttpClient deviceV3HttpClient) {
        lockScreenProvider.deviceV3HttpClient = deviceV3HttpClient;
    }

    public static void injectFetchContentChannelsUseCase(LockScreenProvider lockScreenProvider,
                                                         FetchContentChannelsUseCase fetchContentChannelsUseCase) {
        lockScreenProvider.fetchContentChannelsUseCase = fetchContentChannelsUseCase;
    }

    public static void injectPostUserReferralUseCase(LockScreenProvider lockScreenProvider,
                                                     PostUserReferralUseCase postUserReferralUseCase) {
        lockScreenProvider.postUserReferralUseCase = postUserReferralUseCase;
    }

    public static void injectGetUserUserCase(LockScreenProvider lockScreenProvider,
                                             GetUserUseCase getUserUserCase) {
        lockScreenProvider.getUserUserCase = getUserUserCase;
    }

    public static void injectGetConfigsUseCase(LockScreenProvider lockScreenProvider,
                                               GetConfigsUseCase getConfigsUseCase) {
        lockScreenProvider.getConfigsUseCase = getConfigsUseCase;
    }

    /**
     * Single assignment like the rest. The target only ever sees the value passed in, so a test
     * can pass its own InitializeDeviceUseCase here without building a provider.
     */
    public static void injectInitializeDeviceUseCase(LockScreenProvider lockScreenProvider,
                                                     InitializeDeviceUseCase initializeDeviceUseCase) {
        lockScreenProvider.initializeDeviceUseCase = initializeDeviceUseCase;
    }

    public static void injectOverlayPermissionPreferenceHelper(LockScreenProvider lockScreenProvider,
                                                               OverlayPermissionPreferenceHelper overlayPermissionPreferenceHelper) {
        lockScreenProvider.overlayPermissionPreferenceHelper = overlayPermissionPreferenceHelper;
    }

    public static void injectParamsBuilder(LockScreenProvider lockScreenProvider,
                                           ParamsBuilder paramsBuilder) {
        lockScreenProvider.paramsBuilder = paramsBuilder;
    }

    public static void injectParamsInjector(LockScreenProvider lockScreenProvider,
                                            ParamsInjector paramsInjector) {
        lockScreenProvider.paramsInjector = paramsInjector;
    }

    /**
     * Sets the periodicScheduler field. It is separate from the restart and config schedulers,
     * which have their own fields and methods further down.
     */
    public static void injectPeriodicScheduler(LockScreenProvider lockScreenProvider,
                                               PeriodicScheduler periodicScheduler) {
        lockScreenProvider.periodicScheduler = periodicScheduler;
    }

    /**
     * Called from injectMembers with the value of the postRewardParamsBuilder provider. The method
     * and field are named postRewardBuilder, while the parameter type is PostRewardParamsBuilder.
     */
    public static void injectPostRewardBuilder(LockScreenProvider lockScreenProvider,
                                               PostRewardParamsBuilder postRewardBuilder) {
        lockScreenProvider.postRewardBuilder = postRewardBuilder;
    }

    public static void injectPostRewardUseCase(LockScreenProvider lockScreenProvider,
                                               PostRewardUseCase postRewardUseCase) {
        lockScreenProvider.postRewardUseCase = postRewardUseCase;
    }

    public static void injectPreferenceStore(LockScreenProvider lockScreenProvider,
                                             PreferenceStore preferenceStore) {
        lockScreenProvider.preferenceStore = preferenceStore;
    }

    /**
     * The spelling reportCampaignUsecase, with a lowercase "case", matches the field on
     * LockScreenProvider and must stay identical for this assignment to compile.
     */
    public static void injectReportCampaignUsecase(LockScreenProvider lockScreenProvider,
                                                   ReportCampaignUseCase reportCampaignUsecase) {
        lockScreenProvider.reportCampaignUsecase = reportCampaignUsecase;
    }

    public static void injectRestartPeriodicScheduler(LockScreenProvider lockScreenProvider,
                                                      RestartPeriodicScheduler restartPeriodicScheduler) {
        lockScreenProvider.restartPeriodicScheduler = restartPeriodicScheduler;
    }

    /**
     * Retrofit is the first value injectMembers writes. If its provider throws, no field on the
     * target has been touched yet.
     */
    public static void injectRetrofit(LockScreenProvider lockScreenProvider, Retrofit retrofit) {
        lockScreenProvider.retrofit = retrofit;
    }

    public static void injectSendSimpleEventUseCase(LockScreenProvider lockScreenProvider,
                                                    SendSimpleEventUseCase sendSimpleEventUseCase) {
        lockScreenProvider.sendSimpleEventUseCase = sendSimpleEventUseCase;
    }

    /**
     * Uses the field spelling setDeviceConfigUsecase, which differs in case from the
     * SetDeviceConfigUseCase type and from the injector's own provider field name.
     */
    public static void injectSetDeviceConfigUsecase(LockScreenProvider lockScreenProvider,
                                                    SetDeviceConfigUseCase setDeviceConfigUsecase) {
        lockScreenProvider.setDeviceConfigUsecase = setDeviceConfigUsecase;
    }

    public static void injectUnlockHttpClient(LockScreenProvider lockScreenProvider,
                                              UnlockHttpClient unlockHttpClient) {
        lockScreenProvider.unlockHttpClient = unlockHttpClient;
    }

    /**
     * Bridge for the raw interface. The cast makes the call pick the typed overload rather than
     * recurse into this method. Passing an object of another class throws ClassCastException
     * before any field is written. A null instance passes the cast and then fails with
     * NullPointerException on the first assignment.
     */
    public void injectMembers(Object instance) {
        injectMembers((LockScreenProvider) instance);
    }

    /**
     * Fetches each value and writes it at once, in field declaration order from retrofit to
     * campaignEventBus. If a provider throws partway, the fields before it stay set and the later
     * ones keep whatever they held, so the target can be left partly filled. Calling this again
     * re-fetches every provider and overwrites all twenty-four fields.
     */
    public void injectMembers(LockScreenProvider lockScreenProvider) {
        // Each get() runs inline just before its write, so providers are invoked in exactly this
        // sequence. A provider with side effects, or one whose result depends on another having
        // been resolved first, sees this order.
        injectRetrofit(lockScreenProvider, retrofit.get());
        injectDeviceV3HttpClient(lockScreenProvider, deviceV3HttpClient.get());
        injectConfigHttpClient(lockScreenProvider, configHttpClient.get());
        injectUnlockHttpClient(lockScreenProvider, unlockHttpClient.get());
        injectPreferenceStore(lockScreenProvider, preferenceStore.get());
        injectConfigPreferenceStore(lockScreenProvider, configPreferenceStore.get());
        injectOverlayPermissionPreferenceHelper(lockScreenProvider, overlayPermissionPreferenceHelper.get());
        injectParamsInjector(lockScreenProvider, paramsInjector.get());
        injectParamsBuilder(lockScreenProvider, paramsBuilder.get());
        // The use case is resolved only here, after the HTTP clients, preference stores and params
        // helpers above it. Any object graph it pulls in is built by its provider, not by this
        // injector.
        injectInitializeDeviceUseCase(lockScreenProvider, initializeDeviceUseCase.get());
        injectPeriodicScheduler(lockScreenProvider, periodicScheduler.get());
        injectRestartPeriodicScheduler(lockScreenProvider, restartPeriodicScheduler.get());
        injectConfigPeriodicScheduler(lockScreenProvider, configPeriodicScheduler.get());
        injectSendSimpleEventUseCase(lockScreenProvider, sendSimpleEventUseCase.get());
        // The setDeviceConfigUseCase provider feeds the method and field spelled with a lowercase
        // "case". Renaming either side alone breaks compilation.
        injectSetDeviceConfigUsecase(lockScreenProvider, setDeviceConfigUseCase.get());
        // The same naming split as above: the provider uses "UseCase", while the method and target
        // field use "Usecase".
        injectReportCampaignUsecase(lockScreenProvider, reportCampaignUseCase.get());
        injectPostRewardUseCase(lockScreenProvider, postRewardUseCase.get());
        // The value of postRewardParamsBuilder goes through injectPostRewardBuilder into the field
        // postRewardBuilder, the one place where the provider and field names differ by more than
        // letter case.
        injectPostRewardBuilder(lockScreenProvider, postRewardParamsBuilder.get());
        // A single pool instance from the provider is stored on the target. Repeating injection
        // replaces the reference with whatever the provider returns next.
        injectContentPool(lockScreenProvider, contentPool.get());
        injectCampaignSettings(lockScreenProvider, campaignSettings.get());
        injectGetConfigsUseCase(lockScreenProvider, getConfigsUseCase.get());
        injectCampaignFilter(lockScreenProvider, campaignFilter.get());
        injectFetchContentChannelsUseCase(lockScreenProvider, fetchContentChannelsUseCase.get());
        // The last write. Once it returns, every one of the twenty-four fields has been assigned
        // from its provider, and the target can use them.
        injectCampaignEventBus(lockScreenProvider, campaignEventBus.get());
    }
}
