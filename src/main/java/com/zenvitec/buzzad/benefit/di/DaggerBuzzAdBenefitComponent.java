/*
 * Wires the benefit SDK's object graph: the outer factory checks the context, app id and config,
 * and builds a root component that serves shared objects and fills fields on BuzzBenefitInternal
 * and BuzzEntryPoint. Nearly every getter builds its whole chain again on each call, going back to
 * the module's provide methods for Retrofit, DataStore, SharedPreferences, repositories and use
 * cases. The base component is the one object held once per root, through a DoubleCheck provider.
 * Child interstitial and native components keep a reference to the root and take the
 * priority-content repository and the DataStore from it. The constructor must finish initialize
 * before getBuzzAdBenefitBaseComponent is called, because that getter reads the provider that
 * initialize sets.
 */
package com.zenvitec.buzzad.benefit.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenvitec.buzzad.benefit.BuzzBenefitInternal;
import com.zenvitec.buzzad.benefit.BuzzBenefitInternal_MembersInjector;
import com.zenvitec.buzzad.benefit.core.ad.data.repository.PriorityContentRepositoryImpl;
import com.zenvitec.buzzad.benefit.core.ad.data.source.remote.PriorityContentDataSourceRetrofit;
import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.RequestPriorityContentUseCase;
import com.zenvitec.buzzad.benefit.core.auth.AuthManager;
import com.zenvitec.buzzad.benefit.core.io.DataStore;
import com.zenvitec.buzzad.benefit.core.network.PriorityContentApi;
import com.zenvitec.buzzad.benefit.feed.optinpop.OptInAndShowCommand;
import com.zenvitec.buzzad.benefit.nativead.domain.NativeOverlayService;
import com.zenvitec.buzzad.benefit.nativead.domain.NativeOverlayService_MembersInjector;
import com.zenvitec.buzzad.benefit.policy.IsRestrictedByFamiliesPolicyUseCase;
import com.zenvitec.buzzad.benefit.presentation.di.NativeComponent;
import com.zenvitec.buzzad.benefit.presentation.interstitial.di.InterstitialComponent;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdViewInternal;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdViewInternal_MembersInjector;
import com.zenvitec.buzzad.benefit.privacy.data.repository.PrivacyPolicyRepositoryImpl;
import com.zenvitec.buzzad.benefit.privacy.data.source.PrivacyPolicyLocalDataSource;
import com.zenvitec.buzzad.benefit.privacy.data.source.PrivacyPolicyRemoteDataSource;
import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyGrantUseCase;
import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyMigrationUseCase;
import com.zenvitec.buzzad.benefit.remoteconfig.BuzzAdBenefitRemoteConfigService;
import com.zenvitec.buzzbenefit.BuzzBenefitConfig;
import com.zenvitec.buzzbenefit.PrivacyPolicyManager;
import com.zenvitec.buzzbenefit.interstitial.BuzzInterstitial;
import com.zenvitec.buzzbenefit.interstitial.BuzzInterstitial_MembersInjector;
import com.zenvitec.entrypoint.BuzzEntryPoint;
import com.zenvitec.entrypoint.BuzzEntryPoint_MembersInjector;
import com.zenvitec.entrypoint.data.remote.api.EntryPointApi;
import com.zenvitec.entrypoint.data.repository.EntryPointRepositoryImpl;
import com.zenvitec.entrypoint.domain.usecase.GetEntryPointsUseCase;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerBuzzAdBenefitComponent {
  /**
   * Each call returns a new stateless Factory, and each create gives an independent root with its
   * own cached base component, so two roots never share one base component.
   */
  public static BuzzAdBenefitComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements BuzzAdBenefitComponent.Factory {
    @Override
    public BuzzAdBenefitComponent create(Context context, String appId, BuzzBenefitConfig config) {
      // All three create arguments are passed to Preconditions.checkNotNull before the component
      // is built.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(appId);
      Preconditions.checkNotNull(config);
      // The constructor runs only after all three checks pass, so no root holds a null context,
      // app id or config.
      return new BuzzAdBenefitComponentImpl(context, appId, config);
    }
  }

  private static final class BuzzAdBenefitComponentImpl implements BuzzAdBenefitComponent {
    private final BuzzBenefitConfig config;

    private final Context context;

    private final String appId;

    /**
     * Passed to the child component factories so every child created later resolves its
     * dependencies through this root.
     */
    private final BuzzAdBenefitComponentImpl self = this;

    private Provider<Context> contextProvider;

    private Provider<String> appIdProvider;

    private Provider<BuzzBenefitConfig> configProvider;

    /**
     * Built only to feed the base component factory inside initialize; getRetrofit and the other
     * chains in this class call the module's provideRetrofit directly and never read this
     * provider.
     */
    private Provider<Retrofit> retrofitProvider;

    /**
     * The only binding wrapped by DoubleCheck.provider. The other graphs here come straight from
     * factory methods on each request.
     */
    private Provider<BuzzAdBenefitBaseComponent> baseComponentProvider;

    /**
     * The fields are assigned before initialize runs; the plain getters read only these fields,
     * and the base component needs the providers that initialize creates.
     */
    private BuzzAdBenefitComponentImpl(Context contextParam, String appIdParam,
        BuzzBenefitConfig configParam) {
      this.config = configParam;
      this.context = contextParam;
      this.appId = appIdParam;
      initialize(contextParam, appIdParam, configParam);
    }

    /**
     * Each call goes through getRetrofit again, so every new entry-point use case asks the module
     * for its Retrofit at that moment.
     */
    private EntryPointApi entryPointApi() {
      return BuzzAdBenefitModule_ProvideEntryPointApiFactory.provideEntryPointApi(getRetrofit());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Context contextParam, final String appIdParam,
        final BuzzBenefitConfig configParam) {
      // InstanceFactory only wraps the values that the Factory has already null-checked; these
      // three providers are inputs to the base component factory.
      this.contextProvider = InstanceFactory.create(contextParam);
      this.appIdProvider = InstanceFactory.create(appIdParam);
      this.configProvider = InstanceFactory.create(configParam);
      this.retrofitProvider = BuzzAdBenefitModule_ProvideRetrofitFactory.create(contextProvider);
      // DoubleCheck builds the base component on the first get and returns that same instance on
      // later calls, locking so that concurrent first calls still yield a single instance.
      this.baseComponentProvider = DoubleCheck.provider(BuzzAdBenefitModule_ProvideBaseComponentFactory.create(contextProvider, appIdProvider, configProvider, retrofitProvider));
    }

    /**
     * The chain runs use case, then repository, then EntryPointApi, then Retrofit, and it is
     * rebuilt in full on every injectBuzzEntryPoint.
     */
    private EntryPointRepositoryImpl entryPointRepository() {
      return new EntryPointRepositoryImpl(entryPointApi());
    }

    private GetEntryPointsUseCase entryPointsUseCase() {
      return new GetEntryPointsUseCase(entryPointRepository());
    }

    /**
     * The native component reaches this chain through priorityContentRepository, so each
     * NativeOverlayService injection gets a new data source built on a new getRetrofit call.
     */
    private PriorityContentApi priorityContentApi() {
      return BuzzAdBenefitModule_ProvidePriorityContentHttpClientFactory.providePriorityContentHttpClient(getRetrofit());
    }

    private PriorityContentDataSourceRetrofit priorityContentDataSource() {
      return new PriorityContentDataSourceRetrofit(priorityContentApi());
    }

    private PriorityContentRepositoryImpl priorityContentRepository() {
      return new PriorityContentRepositoryImpl(priorityContentDataSource());
    }

    /**
     * Preferences come from the module using both the context and the app id, so the app id passed
     * to create decides which preferences the privacy data is read from.
     */
    private PrivacyPolicyLocalDataSource privacyPolicyLocalDataSource() {
      return new PrivacyPolicyLocalDataSource(sharedPreferences());
    }

    /**
     * Wraps a grant use case whose repository is built just for this manager.
     */
    private PrivacyPolicyManager privacyPolicyManager() {
      return new PrivacyPolicyManager(getPrivacyPolicyGrantUseCase());
    }

    private PrivacyPolicyRemoteDataSource privacyPolicyRemoteDataSource() {
      return new PrivacyPolicyRemoteDataSource(getRetrofit());
    }

    /**
     * Joins a Retrofit-backed remote source with a SharedPreferences-backed local source; the
     * grant and migration use cases each get a separate instance.
     */
    private PrivacyPolicyRepositoryImpl privacyPolicyRepository() {
      return new PrivacyPolicyRepositoryImpl(privacyPolicyRemoteDataSource(), privacyPolicyLocalDataSource());
    }

    private SharedPreferences sharedPreferences() {
      return BuzzAdBenefitModule_ProvideSharedPreferencesFactory.provideSharedPreferences(context, appId);
    }

    @Override
    public String getAppId() {
      return appId;
    }

    @Override
    public AuthManager getAuthManager() {
      // Nothing is cached here, so each call gets the core from provideCore and passes it to
      // providesAuthManager again.
      return BuzzAdBenefitModule_ProvidesAuthManagerFactory.providesAuthManager(BuzzAdBenefitModule_ProvideCoreFactory.provideCore());
    }

    @Override
    public BuzzAdBenefitBaseComponent getBuzzAdBenefitBaseComponent() {
      return baseComponentProvider.get();
    }

    @Override
    public BuzzBenefitConfig getBuzzAdBenefitConfig() {
      return config;
    }

    @Override
    public Context getContext() {
      return context;
    }

    @Override
    public DataStore getDataStore() {
      // Asked of the module on every call; getOptInAndShowPopCommand and the native overlay
      // injection each make their own call.
      return BuzzAdBenefitModule_ProvideDataStoreFactory.provideDataStore(context, appId);
    }

    @Override
    public InterstitialComponent.Factory getInterstitialComponentFactory() {
      // A new factory on each call, always bound to this root.
      return new InterstitialComponentFactoryImpl(self);
    }

    @Override
    public IsRestrictedByFamiliesPolicyUseCase getIsRestrictedByFamiliesPolicyUseCase() {
      return BuzzAdBenefitModule_ProvidesIsRestrictedByFamiliesPolicyUseCaseFactory.providesIsRestrictedByFamiliesPolicyUseCase(BuzzAdBenefitModule_ProvideCoreFactory.provideCore());
    }

    @Override
    public NativeComponent.Factory getNativeComponentFactory() {
      return new NativeComponentFactoryImpl(self);
    }

    @Override
    public OptInAndShowCommand getOptInAndShowPopCommand() {
      // Uses the module's INSTANCE method, not a static factory helper, and pulls a DataStore
      // through getDataStore on each call.
      return BuzzAdBenefitModule.INSTANCE.provideOptInAndShowPopCommand(config, getDataStore(), context);
    }

    @Override
    public PrivacyPolicyGrantUseCase getPrivacyPolicyGrantUseCase() {
      return new PrivacyPolicyGrantUseCase(privacyPolicyRepository());
    }

    @Override
    public PrivacyPolicyMigrationUseCase getPrivacyPolicyMigrationUseCase() {
      return new PrivacyPolicyMigrationUseCase(privacyPolicyRepository());
    }

    @Override
    public Retrofit getRetrofit() {
      // Goes straight to the module with the context and skips retrofitProvider.
      return BuzzAdBenefitModule_ProvideRetrofitFactory.provideRetrofit(context);
    }

    @Override
    public void inject(BuzzBenefitInternal buzzBenefitInternal) {
      injectBuzzBenefitInternal(buzzBenefitInternal);
    }

    @Override
    public void inject(BuzzEntryPoint buzzEntryPoint) {
      injectBuzzEntryPoint(buzzEntryPoint);
    }

    /**
     * Every injection sets a newly built PrivacyPolicyManager and a new
     * BuzzAdBenefitRemoteConfigService, so nothing is shared between injected objects.
     */
    private BuzzBenefitInternal injectBuzzBenefitInternal(BuzzBenefitInternal instance) {
      BuzzBenefitInternal_MembersInjector.injectPrivacyPolicyManager(instance, privacyPolicyManager());
      BuzzBenefitInternal_MembersInjector.injectBuzzAdBenefitRemoteConfigService(instance, new BuzzAdBenefitRemoteConfigService());
      return instance;
    }

    private BuzzEntryPoint injectBuzzEntryPoint(BuzzEntryPoint instance) {
      BuzzEntryPoint_MembersInjector.injectGetEntryPointsUseCase(instance, entryPointsUseCase());
      return instance;
    }
  }

  /**
   * Each create call passes the placement id through Preconditions.checkNotNull and returns a new
   * child component bound to the same parent.
   */
  private static final class InterstitialComponentFactoryImpl implements InterstitialComponent.Factory {
    private final BuzzAdBenefitComponentImpl parent;

    private InterstitialComponentFactoryImpl(BuzzAdBenefitComponentImpl parentParam) {
      this.parent = parentParam;
    }

    @Override
    public InterstitialComponent create(String placementId) {
      Preconditions.checkNotNull(placementId);
      return new InterstitialComponentImpl(parent, placementId);
    }
  }

  private static final class InterstitialComponentImpl implements InterstitialComponent {
    private final BuzzAdBenefitComponentImpl parent;

    private final InterstitialComponentImpl self = this;

    private InterstitialComponentImpl(BuzzAdBenefitComponentImpl parentParam,
        String placementIdParam) {
      this.parent = parentParam;
    }

    @Override
    public void inject(BuzzInterstitial buzzInterstitial) {
      injectBuzzInterstitial(buzzInterstitial);
    }

    private BuzzInterstitial injectBuzzInterstitial(BuzzInterstitial instance) {
      // The navigator comes from provideFeedNavigator on each injection; this child takes nothing
      // from its parent.
      BuzzInterstitial_MembersInjector.injectSetBuzzAdNavigatorInternal$buzzad_benefit_base_release(instance, BuzzAdBenefitModule_ProvideFeedNavigatorFactory.provideFeedNavigator());
      return instance;
    }
  }

  /**
   * Same shape as the interstitial factory: Preconditions.checkNotNull on the placement id, then a
   * new NativeComponentImpl per call.
   */
  private static final class NativeComponentFactoryImpl implements NativeComponent.Factory {
    private final BuzzAdBenefitComponentImpl parent;

    private NativeComponentFactoryImpl(BuzzAdBenefitComponentImpl parentParam) {
      this.parent = parentParam;
    }

    @Override
    public NativeComponent create(String placementId) {
      Preconditions.checkNotNull(placementId);
      return new NativeComponentImpl(parent, placementId);
    }
  }

  private static final class NativeComponentImpl implements NativeComponent {
    private final BuzzAdBenefitComponentImpl parent;

    private final NativeComponentImpl self = this;

    private NativeComponentImpl(BuzzAdBenefitComponentImpl parentParam, String placementIdParam) {
      this.parent = parentParam;
    }

    /**
     * Built through the parent's priority-content chain each time, so separate injections do not
     * share a repository.
     */
    private RequestPriorityContentUseCase requestPriorityContentUseCase() {
      return new RequestPriorityContentUseCase(parent.priorityContentRepository());
    }

    @Override
    public void inject(NativeOverlayService nativeOverlayService) {
      injectNativeOverlayService(nativeOverlayService);
    }

    @Override
    public void inject(NativeAdViewInternal nativeAdViewInternal) {
      injectNativeAdViewInternal(nativeAdViewInternal);
    }

    private NativeAdViewInternal injectNativeAdViewInternal(NativeAdViewInternal instance) {
      NativeAdViewInternal_MembersInjector.injectSetBuzzAdNavigator(instance, BuzzAdBenefitModule_ProvideFeedNavigatorFactory.provideFeedNavigator());
      return instance;
    }

    private NativeOverlayService injectNativeOverlayService(NativeOverlayService instance) {
      // Sets three members in turn: a new priority-content use case, a DataStore requested from
      // the parent, and the overlay config provider from the module.
      NativeOverlayService_MembersInjector.injectRequestPriorityContentUseCase(instance, requestPriorityContentUseCase());
      NativeOverlayService_MembersInjector.injectDataStore(instance, parent.getDataStore());
      NativeOverlayService_MembersInjector.injectOverlayConfigProvider(instance, BuzzAdBenefitModule_ProvideOverlayConfigProviderFactory.provideOverlayConfigProvider());
      return instance;
    }
  }
}
