/*
 * Builds the pop feature's object graph by hand from values supplied when the component is
 * created. factory() gives a ComponentFactory whose create() rejects null for every argument and
 * then builds a PopComponentImpl with a new PopModule. The component keeps the context, app id,
 * pop config and families-policy use case, and each accessor constructs its objects on demand with
 * plain constructor calls, sharing nothing between calls except those kept values. Callers must go
 * through factory().create(...) before any accessor or inject method can be used.
 */
package com.zenvitec.buzzad.benefit.pop.di;

import android.content.Context;

import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitBaseConfig;
import com.zenvitec.buzzad.benefit.core.auth.AuthManager;
import com.zenvitec.buzzad.benefit.core.io.DataStore;
import com.zenvitec.buzzad.benefit.policy.IsRestrictedByFamiliesPolicyUseCase;
import com.zenvitec.buzzad.benefit.pop.BuzzPopInternal;
import com.zenvitec.buzzad.benefit.pop.PopConfigInternal;
import com.zenvitec.buzzad.benefit.pop.PopContentActivity;
import com.zenvitec.buzzad.benefit.pop.PopContentActivity_MembersInjector;
import com.zenvitec.buzzad.benefit.pop.application.PreloadAndShowPopUseCase;
import com.zenvitec.buzzad.benefit.pop.application.ShowPopUseCase;
import com.zenvitec.buzzad.benefit.pop.bi.AttributeMapBuilderImpl;
import com.zenvitec.buzzad.benefit.pop.bi.PopEventTracker;
import com.zenvitec.buzzad.benefit.pop.optin.BuzzPopOptInManager;
import com.zenvitec.buzzad.benefit.pop.permission.OverlayPermissionUseCase;
import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyGrantUseCase;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPopComponent {
  // Returns a new, stateless ComponentFactory on each call.
  public static PopComponent.Factory factory() {
    return new ComponentFactory();
  }

  private static final class ComponentFactory implements PopComponent.Factory {
    @Override
    public PopComponent create(Context context, String appId, AuthManager authManager,
        IsRestrictedByFamiliesPolicyUseCase isRestrictedByFamiliesPolicyUseCase,
        PopConfigInternal popConfig, BuzzAdBenefitBaseConfig buzzAdBenefitBaseConfig,
        PrivacyPolicyGrantUseCase privacyPolicyGrantUseCase, Retrofit retrofit) {
      // Each checkNotNull throws NullPointerException at once, so a null argument fails here
      // instead of later inside an accessor.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(appId);
      Preconditions.checkNotNull(authManager);
      Preconditions.checkNotNull(isRestrictedByFamiliesPolicyUseCase);
      Preconditions.checkNotNull(popConfig);
      Preconditions.checkNotNull(buzzAdBenefitBaseConfig);
      Preconditions.checkNotNull(privacyPolicyGrantUseCase);
      Preconditions.checkNotNull(retrofit);
      // A new PopModule is created per component, so two components never share a module instance.
      return new PopComponentImpl(new PopModule(), context, appId, authManager, isRestrictedByFamiliesPolicyUseCase, popConfig, buzzAdBenefitBaseConfig, privacyPolicyGrantUseCase, retrofit);
    }
  }

  private static final class PopComponentImpl implements PopComponent {
    private final PopComponentImpl self = this;

    private final Context context;

    private final PopConfigInternal popConfig;

    private final IsRestrictedByFamiliesPolicyUseCase isRestrictedByFamiliesPolicyUseCase;

    private final PopModule popModule;

    private final String appId;

    private PopComponentImpl(PopModule popModuleParam, Context contextParam, String appIdParam,
        AuthManager authManager, IsRestrictedByFamiliesPolicyUseCase isRestrictedByFamiliesPolicyUseCase,
        PopConfigInternal popConfig, BuzzAdBenefitBaseConfig buzzAdBenefitBaseConfig,
        PrivacyPolicyGrantUseCase privacyPolicyGrantUseCase, Retrofit retrofit) {
      this.popModule = popModuleParam;
      this.context = contextParam;
      this.popConfig = popConfig;
      this.appId = appIdParam;
      this.isRestrictedByFamiliesPolicyUseCase = isRestrictedByFamiliesPolicyUseCase;
    }

    /**
     * Calls the module on every use with the stored context and app id, so showPopUseCase() and
     * popOptInManager() each trigger their own module call; any sharing of the store is up to the
     * module.
     */
    private DataStore dataStore() {
      return PopModule_ProvideDataStoreFactory.provideDataStore(popModule, context, appId);
    }

    /**
     * Builds a new tracker with a new AttributeMapBuilderImpl on every call; no tracker is cached,
     * so different consumers get different tracker instances.
     */
    private PopEventTracker popEventTracker() {
      return new PopEventTracker(new AttributeMapBuilderImpl());
    }

    @Override
    public void inject(BuzzPopInternal buzzPop) {
    }

    @Override
    public void inject(PopContentActivity popContentActivity) {
      PopContentActivity_MembersInjector.injectPopConfig(popContentActivity, popConfig);
      PopContentActivity_MembersInjector.injectPopEventTracker(popContentActivity, popEventTracker());
      // The unit id is read from popConfig once, when the activity is injected.
      PopContentActivity_MembersInjector.injectPopUnitId(popContentActivity, popConfig.getUnitId());
      // popEventTracker() is called a second time here, so the activity and its
      // OverlayPermissionUseCase hold separate tracker instances.
      PopContentActivity_MembersInjector.injectOverlayPermissionUseCase(popContentActivity, new OverlayPermissionUseCase(popEventTracker()));
      PopContentActivity_MembersInjector.injectIsRestrictedByFamiliesPolicyUseCase(popContentActivity, isRestrictedByFamiliesPolicyUseCase);
    }

    @Override
    public BuzzPopInternal buzzPop() {
      return new BuzzPopInternal(context, popOptInManager(), popConfig, popEventTracker(), isRestrictedByFamiliesPolicyUseCase);
    }

    @Override
    public PreloadAndShowPopUseCase preloadAndShowPopUseCase() {
      // Builds the whole chain afresh: a new ShowPopUseCase, tracker and opt-in manager, with two
      // separate dataStore() calls underneath.
      return new PreloadAndShowPopUseCase(showPopUseCase(), popEventTracker(), popOptInManager());
    }

    @Override
    public ShowPopUseCase showPopUseCase() {
      return new ShowPopUseCase(context, dataStore(), popConfig, isRestrictedByFamiliesPolicyUseCase);
    }

    @Override
    public IsRestrictedByFamiliesPolicyUseCase isRestrictedByFamiliesPolicyUseCase() {
      return isRestrictedByFamiliesPolicyUseCase;
    }

    @Override
    public BuzzPopOptInManager popOptInManager() {
      return new BuzzPopOptInManager(dataStore());
    }

    @Override
    public PopConfigInternal popConfig() {
      return popConfig;
    }
  }
}
