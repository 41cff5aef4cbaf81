/*
 * Builds AuthManager objects from six providers: an Android Context, an app id string, a
 * DataStore, a SessionUseCase, a LoadAdIdUseCase and the base benefit config. The constructor or
 * create() stores them untouched. get() resolves each provider once and passes the values to
 * newInstance(), which calls the AuthManager constructor. newInstance() can also be used directly
 * when the dependencies are already at hand. Fields are final and never reassigned, so the factory
 * can serve repeated get() calls.
 */
package com.zenvitec.buzzad.benefit.core.auth;

import android.content.Context;

import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitBaseConfig;
import com.zenvitec.buzzad.benefit.core.io.DataStore;
import com.zenvitec.lib.session.domain.SessionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthManager_Factory implements Factory {
  private final Provider<Context> contextProvider;

  /**
   * The only String dependency; the argument order of the constructor decides that this provider
   * feeds AuthManager's appId parameter.
   */
  private final Provider<String> appIdProvider;

  private final Provider<DataStore> dataStoreProvider;

  private final Provider<SessionUseCase> sessionUseCaseProvider;

  private final Provider<LoadAdIdUseCase> loadAdIdUseCaseProvider;

  private final Provider<BuzzAdBenefitBaseConfig> benefitConfigProvider;

  /**
   * Providers are kept as given with no null check; a null one fails only when get() runs.
   */
  public AuthManager_Factory(Provider<Context> contextProvider,
      Provider<String> appIdProvider, Provider<DataStore> dataStoreProvider,
      Provider<SessionUseCase> sessionUseCaseProvider,
      Provider<LoadAdIdUseCase> loadAdIdUseCaseProvider,
      Provider<BuzzAdBenefitBaseConfig> benefitConfigProvider) {
    this.contextProvider = contextProvider;
    this.appIdProvider = appIdProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.sessionUseCaseProvider = sessionUseCaseProvider;
    this.loadAdIdUseCaseProvider = loadAdIdUseCaseProvider;
    this.benefitConfigProvider = benefitConfigProvider;
  }

  public static AuthManager_Factory create(Provider<Context> contextProvider,
      Provider<String> appIdProvider, Provider<DataStore> dataStoreProvider,
      Provider<SessionUseCase> sessionUseCaseProvider,
      Provider<LoadAdIdUseCase> loadAdIdUseCaseProvider,
      Provider<BuzzAdBenefitBaseConfig> benefitConfigProvider) {
    return new AuthManager_Factory(contextProvider, appIdProvider, dataStoreProvider, sessionUseCaseProvider, loadAdIdUseCaseProvider, benefitConfigProvider);
  }

  public static AuthManager newInstance(Context context, String appId, DataStore dataStore,
      SessionUseCase sessionUseCase, LoadAdIdUseCase loadAdIdUseCase,
      BuzzAdBenefitBaseConfig benefitConfig) {
    // Each call constructs a separate AuthManager; it does not reuse an earlier one.
    return new AuthManager(context, appId, dataStore, sessionUseCase, loadAdIdUseCase, benefitConfig);
  }

  @Override
  public AuthManager get() {
    // Arguments are evaluated left to right, so contextProvider is asked first and
    // benefitConfigProvider last; an exception from one provider stops the remaining ones and no
    // AuthManager is returned.
    return newInstance(contextProvider.get(), appIdProvider.get(), dataStoreProvider.get(), sessionUseCaseProvider.get(), loadAdIdUseCaseProvider.get(), benefitConfigProvider.get());
  }
}
