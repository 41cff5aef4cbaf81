/*
 * Builds and hands out the object graph of the benefit SDK from five values the caller supplies:
 * an Android context, an app id, a config, a Retrofit instance and a navigator.
 * DaggerBuzzAdBenefitBaseComponent.factory() returns a factory whose create checks its arguments
 * and builds one component. The component's constructor stores those values and then runs
 * initialize, which chains the providers that feed the core object. Objects handed out by inject
 * or by an accessor are assembled on demand by the private create methods, which build new
 * instances on each call. The exceptions are four values read through DoubleCheck providers and
 * cached once per component: the core, the feature flags, the remote ad data source and the
 * BuzzCoviAgent.
 */
package com.zenvitec.buzzad.benefit.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase;
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase_MembersInjector;
import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitBaseConfig;
import com.zenvitec.buzzad.benefit.core.BuzzAdBenefitCore;
import com.zenvitec.buzzad.benefit.core.BuzzAdBenefitCore_Factory;
import com.zenvitec.buzzad.benefit.core.VersionContext_Factory;
import com.zenvitec.buzzad.benefit.core.ad.AdsLoader;
import com.zenvitec.buzzad.benefit.core.ad.AdsLoader_MembersInjector;
import com.zenvitec.buzzad.benefit.core.ad.CampaignEventDispatcher;
import com.zenvitec.buzzad.benefit.core.ad.CampaignEventDispatcher_Factory;
import com.zenvitec.buzzad.benefit.core.ad.PostRewardParamBuilder;
import com.zenvitec.buzzad.benefit.core.ad.PostRewardParamBuilder_Factory;
import com.zenvitec.buzzad.benefit.core.ad.data.repository.AdRepositoryImpl;
import com.zenvitec.buzzad.benefit.core.ad.data.repository.EventUrlRepositoryImpl;
import com.zenvitec.buzzad.benefit.core.ad.data.repository.EventUrlRepositoryImpl_Factory;
import com.zenvitec.buzzad.benefit.core.ad.data.repository.RewardRepositoryImpl;
import com.zenvitec.buzzad.benefit.core.ad.data.repository.RewardRepositoryImpl_Factory;
import com.zenvitec.buzzad.benefit.core.ad.data.service.CreativeSupplementServiceImpl;
import com.zenvitec.buzzad.benefit.core.ad.data.source.AdDataSource;
import com.zenvitec.buzzad.benefit.core.ad.data.source.remote.AdRemoteDataSourceRetrofit_Factory;
import com.zenvitec.buzzad.benefit.core.ad.data.source.remote.EventUrlDataSourceRetrofit;
import com.zenvitec.buzzad.benefit.core.ad.data.source.remote.EventUrlDataSourceRetrofit_Factory;
import com.zenvitec.buzzad.benefit.core.ad.data.source.remote.RewardDataSourceRetrofit;
import com.zenvitec.buzzad.benefit.core.ad.data.source.remote.RewardDataSourceRetrofit_Factory;
import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.FetchAdUseCase;
import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.RequestConversionCheckUseCase;
import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.RequestConversionCheckUseCase_Factory;
import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.RequestEventUrlUseCase;
import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.RequestEventUrlUseCase_Factory;
import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.RequestRewardCheckStatusUseCase;
import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.RequestRewardCheckStatusUseCase_Factory;
import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.RequestRewardEventUseCase;
import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.RequestRewardEventUseCase_Factory;
import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.RequestRewardUseCase;
import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.RequestRewardUseCase_Factory;
import com.zenvitec.buzzad.benefit.core.ad.reward.RewardErrorFactory;
import com.zenvitec.buzzad.benefit.core.ad.reward.RewardErrorFactory_Factory;
import com.zenvitec.buzzad.benefit.core.auth.AuthManager;
import com.zenvitec.buzzad.benefit.core.auth.AuthManager_Factory;
import com.zenvitec.buzzad.benefit.core.flexad.data.repository.FlexAdRepositoryImpl;
import com.zenvitec.buzzad.benefit.core.flexad.data.source.remote.FlexAdNetworkDataSourceRetrofit;
import com.zenvitec.buzzad.benefit.core.io.DataStore;
import com.zenvitec.buzzad.benefit.core.network.CampaignEventServiceApi;
import com.zenvitec.buzzad.benefit.core.video.BuzzCoviAgent;
import com.zenvitec.buzzad.benefit.core.video.VideoEventDispatcher_Factory;
import com.zenvitec.buzzad.benefit.core.video.data.repository.VideoPlayTimeRepositoryImpl_Factory;
import com.zenvitec.buzzad.benefit.core.video.data.repository.VideoPostbackRepositoryImpl_Factory;
import com.zenvitec.buzzad.benefit.core.video.data.repository.VideoRepositoryImpl_Factory;
import com.zenvitec.buzzad.benefit.core.video.data.source.remote.VideoDataSourceRetrofit_Factory;
import com.zenvitec.buzzad.benefit.core.video.data.source.remote.VideoPlayTimeDataSourceRetrofit_Factory;
import com.zenvitec.buzzad.benefit.core.video.data.source.remote.VideoPostbackDataSourceRetrofit_Factory;
import com.zenvitec.buzzad.benefit.core.video.domain.usecase.FetchVideoPlayTimeUseCase_Factory;
import com.zenvitec.buzzad.benefit.core.video.domain.usecase.FetchVideoUseCase_Factory;
import com.zenvitec.buzzad.benefit.core.video.domain.usecase.SendPostbackUseCase_Factory;
import com.zenvitec.buzzad.benefit.permission.notification.PostNotificationPermissionHelper;
import com.zenvitec.buzzad.benefit.permission.notification.PostNotificationPreferenceStore;
import com.zenvitec.buzzad.benefit.policy.IsRestrictedByFamiliesPolicyUseCase;
import com.zenvitec.buzzad.benefit.presentation.BIFamiliesPolicyNetworkBlocker;
import com.zenvitec.buzzad.benefit.presentation.navigation.BuzzAdNavigator;
import com.zenvitec.buzzad.benefit.privacy.data.repository.PrivacyPolicyRepositoryImpl;
import com.zenvitec.buzzad.benefit.privacy.data.source.PrivacyPolicyLocalDataSource;
import com.zenvitec.buzzad.benefit.privacy.data.source.PrivacyPolicyRemoteDataSource;
import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyGrantUseCase;
import com.zenvitec.buzzad.benefit.remoteconfig.BuzzAdBenefitRemoteConfigImpl;
import com.zenvitec.buzzbenefit.PrivacyPolicyManager;
import com.zenvitec.buzzbenefit.flexad.BuzzFlex;
import com.zenvitec.buzzbenefit.flexad.BuzzFlexAdView;
import com.zenvitec.buzzbenefit.flexad.BuzzFlex_MembersInjector;
import com.zenvitec.buzzbenefit.flexad.internal.FlexAdFireImpressionUseCase;
import com.zenvitec.buzzbenefit.flexad.internal.FlexAdResolveClickUseCase;
import com.zenvitec.featureflag.FeatureFlags;
import com.zenvitec.lib.apiclient.ApiClientModule;
import com.zenvitec.lib.apiclient.ApiClientModule_ProvideSessionServiceApiFactory;
import com.zenvitec.lib.apiclient.feature.session.SessionServiceApi;
import com.zenvitec.lib.session.SessionModule;
import com.zenvitec.lib.session.SessionModule_ProvideParamsBuilderFactory;
import com.zenvitec.lib.session.SessionModule_ProvideSessionMapperFactory;
import com.zenvitec.lib.session.SessionModule_ProvideSessionRequestMapperFactory;
import com.zenvitec.lib.session.data.cache.SessionSharedPreferenceCache;
import com.zenvitec.lib.session.data.cache.SessionSharedPreferenceCache_Factory;
import com.zenvitec.lib.session.data.repository.SessionRepositoryImpl;
import com.zenvitec.lib.session.data.repository.SessionRepositoryImpl_Factory;
import com.zenvitec.lib.session.data.source.SessionCacheDataSource;
import com.zenvitec.lib.session.data.source.SessionCacheDataSource_Factory;
import com.zenvitec.lib.session.data.source.SessionRemoteDataSource;
import com.zenvitec.lib.session.data.source.SessionRemoteDataSource_Factory;
import com.zenvitec.lib.session.domain.SessionUseCase;
import com.zenvitec.lib.session.domain.SessionUseCase_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerBuzzAdBenefitBaseComponent {
    /**
     * Each call returns a new factory that holds no state, so every component it creates has its
     * own providers and its own cached values, including repeated create calls on the same
     * factory.
     */
    public static BuzzAdBenefitBaseComponent.Factory factory() {
        return new BuzzAdBenefitBaseComponentFactory();
    }

    private static final class BuzzAdBenefitBaseComponentFactory implements BuzzAdBenefitBaseComponent.Factory {
        /**
         * Builds a component in one step. Fresh ApiClientModule and SessionModule instances are
         * made here, so callers cannot supply their own modules. A null context, appId, config or
         * retrofit makes checkNotNull throw NullPointerException before any module or component
         * exists.
         */
        @Override
        public BuzzAdBenefitBaseComponent create(Context context,String appId,BuzzAdBenefitBaseConfig config,Retrofit retrofit,BuzzAdNavigator navigator) {
            // navigator is the only argument not passed through Preconditions.checkNotNull. It is
            // stored as given, and feedLink returns it unchanged.
            Preconditions.checkNotNull(context);
            Preconditions.checkNotNull(appId);
            Preconditions.checkNotNull(config);
            Preconditions.checkNotNull(retrofit);
            return new BuzzAdBenefitBaseComponentImpl(new ApiClientModule(), new SessionModule(), context, appId, config, retrofit, navigator);
        }
    }

    /**
     * Holds the caller's values twice: as final fields, read directly by the create and inject
     * methods, and inside provider fields that only initialize assigns.
     */
    private static final class BuzzAdBenefitBaseComponentImpl implements BuzzAdBenefitBaseComponent {
        private final BuzzAdBenefitBaseConfig config;
        private final Context context;
        private final String appId;
        private final Retrofit retrofit;
        private final ApiClientModule apiClientModule;
        private final SessionModule sessionModule;
        private final BuzzAdNavigator navigator;
        private final BuzzAdBenefitBaseComponentImpl self = this;
        /**
         * Raw Provider fields, each assigned exactly once in initialize. The cast at each get call
         * in the create methods supplies the type that the raw declaration leaves out, and a wrong
         * cast would fail only at runtime.
         */
        private Provider contextProvider;
        private Provider appIdProvider;
        private Provider dataStoreProvider;
        private Provider sharedPreferencesProvider;
        private Provider sessionSharedPreferenceCacheProvider;
        private Provider sessionCacheDataSourceProvider;
        private Provider retrofitProvider;
        private Provider sessionServiceApiProvider;
        private Provider sessionMapperProvider;
        private Provider sessionRequestMapperProvider;
        private Provider paramsBuilderProvider;
        private Provider sessionRemoteDataSourceProvider;
        private Provider sessionRepositoryProvider;
        private Provider sessionUseCaseProvider;
        private Provider configProvider;
        private Provider authManagerProvider;
        private Provider versionContextProvider;
        private Provider headerBuilderProvider;
        private Provider campaignEventServiceApiProvider;
        private Provider eventUrlDataSourceProvider;
        private Provider eventUrlRepositoryProvider;
        private Provider requestEventUrlUseCaseProvider;
        private Provider rewardDataSourceProvider;
        private Provider rewardRepositoryProvider;
        private Provider requestRewardUseCaseProvider;
        private Provider requestRewardEventUseCaseProvider;
        private Provider requestConversionCheckUseCaseProvider;
        private Provider requestRewardCheckStatusUseCaseProvider;
        private Provider campaignEventDispatcherProvider;
        private Provider videoEventHttpClientProvider;
        private Provider videoDataSourceProvider;
        private Provider videoRepositoryProvider;
        private Provider fetchVideoUseCaseProvider;
        private Provider videoPlayTimeDataSourceProvider;
        private Provider videoPlayTimeRepositoryProvider;
        private Provider fetchVideoPlayTimeUseCaseProvider;
        private Provider videoPostbackDataSourceProvider;
        private Provider videoPostbackRepositoryProvider;
        private Provider sendPostbackUseCaseProvider;
        private Provider videoEventDispatcherProvider;
        private Provider buzzAdBenefitCoreProvider;
        private Provider featureFlagsProvider;
        private Provider adRemoteDataSourceProvider;
        private Provider adRepositoryProvider;
        private Provider buzzCoviAgentProvider;

        /**
         * All plain fields are assigned before initialize runs, although initialize takes the same
         * values as parameters rather than reading the fields. The create methods, which are
         * reachable only through inject and the accessors, rely on both the fields and the
         * providers being set.
         */
        private BuzzAdBenefitBaseComponentImpl(ApiClientModule apiClientModuleParam, SessionModule sessionModuleParam, Context contextParam, String appIdParam, BuzzAdBenefitBaseConfig configParam, Retrofit retrofitParam, BuzzAdNavigator navigatorParam) {


            this.config = configParam;
            this.context = contextParam;
            this.appId = appIdParam;
            this.retrofit = retrofitParam;
            this.apiClientModule = apiClientModuleParam;
            this.sessionModule = sessionModuleParam;
            this.navigator = navigatorParam;
            initialize(apiClientModuleParam, sessionModuleParam, contextParam, appIdParam, configParam, retrofitParam, navigatorParam);

        }

        /**
         * Builds a permission helper over a newly made preference store and whatever the module's
         * no-argument provideBuzzPermission returns. It is called once for each
         * injectBuzzAdBenefitBase call.
         */
        private PostNotificationPermissionHelper createPostNotificationPermissionHelper() {
            return new PostNotificationPermissionHelper(context, createPostNotificationPreferenceStore(), BuzzAdBenefitBaseModule_ProvideBuzzPermissionFactory.provideBuzzPermission());
        }

        private PostNotificationPreferenceStore createPostNotificationPreferenceStore() {
            return new PostNotificationPreferenceStore(createSharedPreferences());
        }

        /**
         * Each click use case gets its own AuthManager, with its own session chain, and its own
         * campaign event API from the module.
         */
        private FlexAdResolveClickUseCase createFlexAdResolveClickUseCase() {
            return new FlexAdResolveClickUseCase(createAuthManager(), createCampaignEventServiceApi());
        }

        private PrivacyPolicyGrantUseCase createPrivacyPolicyGrantUseCase() {
            return new PrivacyPolicyGrantUseCase(createPrivacyPolicyRepository());
        }

        /**
         * The repository pairs a remote source over the shared Retrofit instance with a local
         * source over the shared preferences built from context and appId. Both sources are new on
         * each call, so two PrivacyPolicyManager objects never share them.
         */
        private PrivacyPolicyRepositoryImpl createPrivacyPolicyRepository() {
            return new PrivacyPolicyRepositoryImpl(createPrivacyPolicyRemoteDataSource(), createPrivacyPolicyLocalDataSource());
        }

        /**
         * Remote config reads only the three plain fields, so it is built fresh for every
         * BuzzAdBenefitBase injection and touches no provider.
         */
        private BuzzAdBenefitRemoteConfigImpl createBuzzAdBenefitRemoteConfig() {
            return new BuzzAdBenefitRemoteConfigImpl(context, appId, retrofit);
        }

        /**
         * Builds six dependencies in argument order. Three of them carry an AuthManager (the
         * direct argument, the one inside the creative supplement service and the one inside the
         * flex ad network source), so one call makes three separate AuthManager instances. The ad
         * data source, the BuzzCoviAgent, the feature flags and the core reached through the
         * families-policy use case come from cached providers and are the same objects on every
         * call.
         */
        private FetchAdUseCase createFetchAdUseCase() {
            return new FetchAdUseCase(createAdRepository(), createAuthManager(), createCreativeSupplementService(), createRestrictedByFamiliesPolicyUseCase(), createFlexAdRepository(), (FeatureFlags) featureFlagsProvider.get());
        }

        private FlexAdRepositoryImpl createFlexAdRepository() {
            return new FlexAdRepositoryImpl(createFlexAdNetworkDataSource());
        }

        /**
         * Reads context, appId and retrofit from fields and takes a new AuthManager that is
         * independent of the other AuthManagers a FetchAdUseCase receives.
         */
        private FlexAdNetworkDataSourceRetrofit createFlexAdNetworkDataSource() {
            return new FlexAdNetworkDataSourceRetrofit(context, appId, createAuthManager(), retrofit);
        }

        private PrivacyPolicyLocalDataSource createPrivacyPolicyLocalDataSource() {
            return new PrivacyPolicyLocalDataSource(createSharedPreferences());
        }

        /**
         * Single path to SharedPreferences for the session cache, the privacy policy local source
         * and the notification preference store. All three receive what the module returns for the
         * same context and appId arguments.
         */
        private SharedPreferences createSharedPreferences() {
            return BuzzAdBenefitBaseModule_ProvideSharedPreferencesFactory.provideSharedPreferences(context, appId);
        }

        private PrivacyPolicyRemoteDataSource createPrivacyPolicyRemoteDataSource() {
            return new PrivacyPolicyRemoteDataSource(retrofit);
        }

        private FlexAdFireImpressionUseCase createFlexAdFireImpressionUseCase() {
            return new FlexAdFireImpressionUseCase(createCampaignEventServiceApi());
        }

        /**
         * Fills the loader's members in a fixed order. The AuthManager injected here is a
         * different instance from the three built inside the FetchAdUseCase, so state held by one
         * AuthManager object is not seen through the others.
         */
        private AdsLoader injectAdsLoader(AdsLoader instance) {
            AdsLoader_MembersInjector.injectContext(instance, context);
            AdsLoader_MembersInjector.injectAppId(instance, appId);
            AdsLoader_MembersInjector.injectAuthManager(instance, createAuthManager());
            AdsLoader_MembersInjector.injectFetchAdUseCase(instance, createFetchAdUseCase());
            return instance;
        }

        /**
         * The first call on a component triggers buzzAdBenefitCoreProvider.get(), which builds the
         * core together with the AuthManager, campaign event dispatcher and video event dispatcher
         * it draws from its provider inputs. Later calls reuse that core. The feature flags are
         * likewise built once and are the same object every FetchAdUseCase receives.
         */
        private BuzzAdBenefitBase injectBuzzAdBenefitBase(BuzzAdBenefitBase instance) {
            BuzzAdBenefitBase_MembersInjector.injectCore(instance, (BuzzAdBenefitCore) buzzAdBenefitCoreProvider.get());
            BuzzAdBenefitBase_MembersInjector.injectConfig(instance, config);
            BuzzAdBenefitBase_MembersInjector.injectBuzzAdBenefitRemoteConfig(instance, createBuzzAdBenefitRemoteConfig());
            BuzzAdBenefitBase_MembersInjector.injectFeatureFlags(instance, (FeatureFlags) featureFlagsProvider.get());
            BuzzAdBenefitBase_MembersInjector.injectPostNotificationPermissionHelper(instance, createPostNotificationPermissionHelper());
            return instance;
        }

        private RequestConversionCheckUseCase createRequestConversionCheckUseCase() {
            return new RequestConversionCheckUseCase(createRewardRepository());
        }

        /**
         * Every reward use case gets its own repository, data source and campaign event API, so
         * the four reward use cases inside one CampaignEventDispatcher each hold a separate chain.
         */
        private RewardRepositoryImpl createRewardRepository() {
            return new RewardRepositoryImpl(createRewardDataSource());
        }

        /**
         * PostRewardParamBuilder is constructed directly here, while initialize obtains it through
         * PostRewardParamBuilder_Factory for the core's chain.
         */
        private RewardDataSourceRetrofit createRewardDataSource() {
            return new RewardDataSourceRetrofit(createCampaignEventServiceApi(), new PostRewardParamBuilder(), appId);
        }

        private RequestRewardCheckStatusUseCase createRequestRewardCheckStatusUseCase() {
            return new RequestRewardCheckStatusUseCase(createRewardRepository());
        }

        /**
         * Reads the core from its cached provider, so calling this before any injection forces the
         * core to be built. The use case, and every families-policy blocker built from it, then
         * refers to the same core that BuzzAdBenefitBase receives.
         */
        private IsRestrictedByFamiliesPolicyUseCase createRestrictedByFamiliesPolicyUseCase() {
            return BuzzAdBenefitBaseModule_ProvideIsRestrictedByFamiliesPolicyUseCaseFactory.provideIsRestrictedByFamiliesPolicyUseCase((BuzzAdBenefitCore) buzzAdBenefitCoreProvider.get());
        }

        /**
         * One dispatcher makes five calls into the event URL and reward chains:
         * createRequestEventUrlUseCase, then four reward use cases that each call
         * createRewardRepository. So one call invokes the module's campaign event HTTP client
         * provider five times, and each argument's position must match CampaignEventDispatcher's
         * constructor.
         */
        private CampaignEventDispatcher createCampaignEventDispatcher() {
            return new CampaignEventDispatcher(createRequestEventUrlUseCase(), createRequestRewardUseCase(), createRequestRewardEventUseCase(), createRequestConversionCheckUseCase(), createRequestRewardCheckStatusUseCase(), new RewardErrorFactory());
        }

        private RequestEventUrlUseCase createRequestEventUrlUseCase() {
            return new RequestEventUrlUseCase(createEventUrlRepository());
        }

        private EventUrlRepositoryImpl createEventUrlRepository() {
            return new EventUrlRepositoryImpl(createEventUrlDataSource());
        }

        private EventUrlDataSourceRetrofit createEventUrlDataSource() {
            return new EventUrlDataSourceRetrofit(createCampaignEventServiceApi());
        }

        private RequestRewardEventUseCase createRequestRewardEventUseCase() {
            return new RequestRewardEventUseCase(createRewardRepository());
        }

        private RequestRewardUseCase createRequestRewardUseCase() {
            return new RequestRewardUseCase(createRewardRepository());
        }

        /**
         * The BuzzCoviAgent comes from its cached provider and is shared by every creative
         * supplement service of this component, while the AuthManager beside it is new.
         */
        private CreativeSupplementServiceImpl createCreativeSupplementService() {
            return new CreativeSupplementServiceImpl((BuzzCoviAgent) buzzCoviAgentProvider.get(), createAuthManager());
        }

        private DataStore createDataStore() {
            return BuzzAdBenefitBaseModule_ProvideDataStoreFactory.provideDataStore(context, appId);
        }

        /**
         * adRepositoryProvider caches the AdRemoteDataSourceRetrofit built from context, appId and
         * retrofit, and the cast here requires that object to be an AdDataSource. The
         * AdRepositoryImpl wrapper is new on each call, but the data source beneath it is one per
         * component.
         */
        private AdRepositoryImpl createAdRepository() {
            return new AdRepositoryImpl((AdDataSource) adRepositoryProvider.get());
        }

        /**
         * Not cached here: each caller gets whatever the module returns when given the same
         * Retrofit field.
         */
        private CampaignEventServiceApi createCampaignEventServiceApi() {
            return BuzzAdBenefitBaseModule_ProvideCampaignEventHttpClientFactory.provideCampaignEventHttpClient(retrofit);
        }

        /**
         * Passes the ApiClientModule instance that the factory's create made, together with the
         * Retrofit field.
         */
        private SessionServiceApi createSessionServiceApi() {
            return ApiClientModule_ProvideSessionServiceApiFactory.provideSessionServiceApi(apiClientModule, retrofit);
        }

        private SessionCacheDataSource createSessionCacheDataSource() {
            return new SessionCacheDataSource(createSessionSharedPreferenceCache());
        }

        private SessionSharedPreferenceCache createSessionSharedPreferenceCache() {
            return new SessionSharedPreferenceCache(createSharedPreferences());
        }

        /**
         * The session mapper, request mapper and params builder are requested from sessionModule
         * on every call, in the same shape as the provider chain that initialize builds for the
         * core's AuthManager.
         */
        private SessionRemoteDataSource createSessionRemoteDataSource() {
            return new SessionRemoteDataSource(createSessionServiceApi(), SessionModule_ProvideSessionMapperFactory.provideSessionMapper(sessionModule), SessionModule_ProvideSessionRequestMapperFactory.provideSessionRequestMapper(sessionModule), SessionModule_ProvideParamsBuilderFactory.provideParamsBuilder(sessionModule));
        }

        /**
         * Combines the preferences-backed cache source with the network source, in the order
         * SessionRepositoryImpl's constructor takes them: cache first.
         */
        private SessionRepositoryImpl createSessionRepository() {
            return new SessionRepositoryImpl(createSessionCacheDataSource(), createSessionRemoteDataSource());
        }

        private SessionUseCase createSessionUseCase() {
            return new SessionUseCase(createSessionRepository());
        }

        /**
         * Each call assembles a complete AuthManager from five parts: a DataStore from context and
         * appId, a session use case with its repository, cache and remote sources, a load-ad-id
         * use case from the module, and the config. initialize builds the same shape through
         * AuthManager_Factory for the core, so a change to AuthManager's constructor has to be
         * matched in both places.
         */
        private AuthManager createAuthManager() {
            return new AuthManager(context, appId, createDataStore(), createSessionUseCase(), BuzzAdBenefitBaseModule_ProvideLoadAdIdUseCaseFactory.provideLoadAdIdUseCase(), config);
        }

        /**
         * A single injection creates five AuthManagers: three inside the FetchAdUseCase, one
         * injected directly and one inside the click use case. It also calls the campaign event
         * API provider seven times: five in the dispatcher and one each in the click and
         * impression use cases.
         */
        private BuzzFlex injectBuzzFlex(BuzzFlex instance) {
            BuzzFlex_MembersInjector.injectFetchAdUseCase(instance, createFetchAdUseCase());
            BuzzFlex_MembersInjector.injectCampaignEventDispatcher(instance, createCampaignEventDispatcher());
            BuzzFlex_MembersInjector.injectAuthManager(instance, createAuthManager());
            BuzzFlex_MembersInjector.injectFlexAdResolveClickUseCase(instance, createFlexAdResolveClickUseCase());
            BuzzFlex_MembersInjector.injectFlexAdFireImpressionUseCase(instance, createFlexAdFireImpressionUseCase());
            return instance;
        }

        /**
         * Each assignment reads only fields assigned above it, so moving a line above one of its
         * inputs would pass a null provider into that factory. The unchecked suppression covers
         * the raw Provider fields passed to typed factory methods.
         */
        @SuppressWarnings("unchecked")
        private void initialize(ApiClientModule apiClientModuleParam, SessionModule sessionModuleParam, Context contextParam, String appIdParam, BuzzAdBenefitBaseConfig configParam, Retrofit retrofitParam, BuzzAdNavigator navigatorParam) {
            // InstanceFactory wraps each caller value so that get returns that same object. The
            // navigator gets no provider because nothing in this chain takes it.
            this.contextProvider = InstanceFactory.create(contextParam);
            this.appIdProvider = InstanceFactory.create(appIdParam);
            this.dataStoreProvider = BuzzAdBenefitBaseModule_ProvideDataStoreFactory.create(contextProvider, appIdProvider);
            this.sharedPreferencesProvider = BuzzAdBenefitBaseModule_ProvideSharedPreferencesFactory.create(contextProvider, appIdProvider);
            this.sessionSharedPreferenceCacheProvider = SessionSharedPreferenceCache_Factory.create(sharedPreferencesProvider);
            this.sessionCacheDataSourceProvider = SessionCacheDataSource_Factory.create(sessionSharedPreferenceCacheProvider);
            this.retrofitProvider = InstanceFactory.create(retrofitParam);
            this.sessionServiceApiProvider = ApiClientModule_ProvideSessionServiceApiFactory.create(apiClientModuleParam, retrofitProvider);
            this.sessionMapperProvider = SessionModule_ProvideSessionMapperFactory.create(sessionModuleParam);
            this.sessionRequestMapperProvider = SessionModule_ProvideSessionRequestMapperFactory.create(sessionModuleParam);
            this.paramsBuilderProvider = SessionModule_ProvideParamsBuilderFactory.create(sessionModuleParam);
            this.sessionRemoteDataSourceProvider = SessionRemoteDataSource_Factory.create(sessionServiceApiProvider, sessionMapperProvider, sessionRequestMapperProvider, paramsBuilderProvider);
            this.sessionRepositoryProvider = SessionRepositoryImpl_Factory.create(sessionCacheDataSourceProvider, sessionRemoteDataSourceProvider);
            this.sessionUseCaseProvider = SessionUseCase_Factory.create(sessionRepositoryProvider);
            this.configProvider = InstanceFactory.create(configParam);
            // This provider is not wrapped in DoubleCheck, so nothing here caches its result. It
            // is separate from every AuthManager that createAuthManager builds.
            this.authManagerProvider = AuthManager_Factory.create(contextProvider, appIdProvider, dataStoreProvider, sessionUseCaseProvider, BuzzAdBenefitBaseModule_ProvideLoadAdIdUseCaseFactory.create(), configProvider);
            this.versionContextProvider = VersionContext_Factory.create(dataStoreProvider);
            this.headerBuilderProvider = BuzzAdBenefitBaseModule_ProvideHeaderBuilderFactory.create(appIdProvider);
            this.campaignEventServiceApiProvider = BuzzAdBenefitBaseModule_ProvideCampaignEventHttpClientFactory.create(retrofitProvider);
            this.eventUrlDataSourceProvider = EventUrlDataSourceRetrofit_Factory.create(campaignEventServiceApiProvider);
            this.eventUrlRepositoryProvider = EventUrlRepositoryImpl_Factory.create(eventUrlDataSourceProvider);
            this.requestEventUrlUseCaseProvider = RequestEventUrlUseCase_Factory.create(eventUrlRepositoryProvider);
            // The one campaign event API provider feeds both the event URL data source above and
            // this reward data source.
            this.rewardDataSourceProvider = RewardDataSourceRetrofit_Factory.create(campaignEventServiceApiProvider, PostRewardParamBuilder_Factory.create(), appIdProvider);
            this.rewardRepositoryProvider = RewardRepositoryImpl_Factory.create(rewardDataSourceProvider);
            this.requestRewardUseCaseProvider = RequestRewardUseCase_Factory.create(rewardRepositoryProvider);
            this.requestRewardEventUseCaseProvider = RequestRewardEventUseCase_Factory.create(rewardRepositoryProvider);
            this.requestConversionCheckUseCaseProvider = RequestConversionCheckUseCase_Factory.create(rewardRepositoryProvider);
            this.requestRewardCheckStatusUseCaseProvider = RequestRewardCheckStatusUseCase_Factory.create(rewardRepositoryProvider);
            // RewardErrorFactory_Factory.create() is called here and again for the video
            // dispatcher, so each dispatcher receives its own factory provider.
            this.campaignEventDispatcherProvider = CampaignEventDispatcher_Factory.create(requestEventUrlUseCaseProvider, requestRewardUseCaseProvider, requestRewardEventUseCaseProvider, requestConversionCheckUseCaseProvider, requestRewardCheckStatusUseCaseProvider, RewardErrorFactory_Factory.create());
            // The video fetch, play-time and postback sources all read this one video event HTTP
            // client provider. The video dispatcher also reuses requestEventUrlUseCaseProvider
            // from the campaign chain above.
            this.videoEventHttpClientProvider = BuzzAdBenefitBaseModule_ProvideVideoEventHttpClientFactory.create(retrofitProvider);
            this.videoDataSourceProvider = VideoDataSourceRetrofit_Factory.create(videoEventHttpClientProvider);
            this.videoRepositoryProvider = VideoRepositoryImpl_Factory.create(videoDataSourceProvider);
            this.fetchVideoUseCaseProvider = FetchVideoUseCase_Factory.create(videoRepositoryProvider);
            this.videoPlayTimeDataSourceProvider = VideoPlayTimeDataSourceRetrofit_Factory.create(videoEventHttpClientProvider);
            this.videoPlayTimeRepositoryProvider = VideoPlayTimeRepositoryImpl_Factory.create(videoPlayTimeDataSourceProvider);
            this.fetchVideoPlayTimeUseCaseProvider = FetchVideoPlayTimeUseCase_Factory.create(videoPlayTimeRepositoryProvider);
            this.videoPostbackDataSourceProvider = VideoPostbackDataSourceRetrofit_Factory.create(videoEventHttpClientProvider);
            this.videoPostbackRepositoryProvider = VideoPostbackRepositoryImpl_Factory.create(videoPostbackDataSourceProvider);
            this.sendPostbackUseCaseProvider = SendPostbackUseCase_Factory.create(videoPostbackRepositoryProvider);
            this.videoEventDispatcherProvider = VideoEventDispatcher_Factory.create(fetchVideoUseCaseProvider, fetchVideoPlayTimeUseCaseProvider, sendPostbackUseCaseProvider, requestEventUrlUseCaseProvider, RewardErrorFactory_Factory.create());
            // Only the four providers passed through DoubleCheck.provider are read by the create and
            // inject methods. Every other provider in this method ends up only as an input to
            // BuzzAdBenefitCore_Factory.
            this.buzzAdBenefitCoreProvider = DoubleCheck.provider(BuzzAdBenefitCore_Factory.create(contextProvider, appIdProvider, dataStoreProvider, authManagerProvider, versionContextProvider, headerBuilderProvider, campaignEventDispatcherProvider, videoEventDispatcherProvider));
            // Built from the Retrofit provider once per component. BuzzAdBenefitBase and every
            // FetchAdUseCase receive this same instance.
            this.featureFlagsProvider = DoubleCheck.provider(BuzzAdBenefitBaseModule_ProvideFeatureFlagsFactory.create(retrofitProvider));
            this.adRemoteDataSourceProvider = AdRemoteDataSourceRetrofit_Factory.create(contextProvider, appIdProvider, retrofitProvider);
            // Wrapping the unscoped remote data source provider gives one data source per
            // component. createAdRepository reads this field, not adRemoteDataSourceProvider.
            this.adRepositoryProvider = DoubleCheck.provider(adRemoteDataSourceProvider);
            // The agent's provider takes no inputs. Caching it makes every creative supplement
            // service of this component share one agent.
            this.buzzCoviAgentProvider = DoubleCheck.provider(BuzzAdBenefitBaseModule_ProvidesBuzzCoviAgentFactory.create());
        }

        @Override
        public void inject(BuzzAdBenefitBase buzzAdBenefitBase) {
            // Delegates to injectBuzzAdBenefitBase, whose first run on a component also builds the
            // cached core.
            injectBuzzAdBenefitBase(buzzAdBenefitBase);
        }

        @Override
        public void inject(AdsLoader adsLoader) {
            injectAdsLoader(adsLoader);
        }

        /**
         * Accepts the view and sets nothing on it.
         */
        @Override
        public void inject(BuzzFlexAdView buzzFlexAdView) {
        }

        @Override
        public void inject(BuzzFlex buzzFlex) {
            injectBuzzFlex(buzzFlex);
        }

        /**
         * Each call returns a new blocker. The first call on a component can trigger creation of
         * the core through the cached provider.
         */
        @Override
        public BIFamiliesPolicyNetworkBlocker getBIFamiliesPolicyNetworkBlocker() {
            return new BIFamiliesPolicyNetworkBlocker(createRestrictedByFamiliesPolicyUseCase());
        }

        /**
         * Each call builds a new manager with its own grant use case, repository, remote source
         * and local source.
         */
        @Override
        public PrivacyPolicyManager privacyPolicyManager() {
            return new PrivacyPolicyManager(createPrivacyPolicyGrantUseCase());
        }

        /**
         * Assembles the reward chain inline from the inside out: the module's base reward HTTP
         * client over the Retrofit field, then the data source, the repository, and a use case
         * that also takes appId. Nothing in it is cached, so each call returns an independent
         * chain.
         */
        @Override
        public com.zenvitec.buzzad.benefit.core.reward.domain.BaseRewardUseCase baseRewardUseCase() {
            return new com.zenvitec.buzzad.benefit.core.reward.domain.BaseRewardUseCase(appId, new com.zenvitec.buzzad.benefit.core.reward.data.repository.BaseRewardRepositoryImpl(new com.zenvitec.buzzad.benefit.core.reward.data.source.remote.BaseRewardDataSourceRetrofit(BuzzAdBenefitBaseModule_ProvideBaseRewardHttpClientFactory.provideBaseRewardHttpClient(retrofit))));
        }

        @Override
        public BuzzAdNavigator feedLink() {
            return navigator;
        }
    }
}
