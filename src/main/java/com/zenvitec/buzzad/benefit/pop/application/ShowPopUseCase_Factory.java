/*
 * Dagger factory for ShowPopUseCase, which needs an Android Context, a DataStore, the internal pop
 * config and the families-policy restriction use case. The four providers are stored at
 * construction, get() resolves them in that fixed order and forwards the values to newInstance(),
 * which calls the ShowPopUseCase constructor with the same argument order.
 */
package com.zenvitec.buzzad.benefit.pop.application;

import android.content.Context;

import com.zenvitec.buzzad.benefit.core.io.DataStore;
import com.zenvitec.buzzad.benefit.policy.IsRestrictedByFamiliesPolicyUseCase;
import com.zenvitec.buzzad.benefit.pop.PopConfigInternal;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShowPopUseCase_Factory implements Factory {
  private final Provider<Context> contextProvider;

  private final Provider<DataStore> dataStoreProvider;

  private final Provider<PopConfigInternal> popConfigProvider;

  private final Provider<IsRestrictedByFamiliesPolicyUseCase> isRestrictedByFamiliesPolicyUseCaseProvider;

  public ShowPopUseCase_Factory(Provider<Context> contextProvider,
                                Provider<DataStore> dataStoreProvider,
                                Provider<PopConfigInternal> popConfigProvider,
                                Provider<IsRestrictedByFamiliesPolicyUseCase> isRestrictedByFamiliesPolicyUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.popConfigProvider = popConfigProvider;
    this.isRestrictedByFamiliesPolicyUseCaseProvider = isRestrictedByFamiliesPolicyUseCaseProvider;
  }

  @Override
  public ShowPopUseCase get() {
    // A fresh set of provider calls happens on every get(), so a DataStore provider that builds
    // new stores yields a new store per ShowPopUseCase.
    return newInstance(contextProvider.get(), dataStoreProvider.get(), popConfigProvider.get(), isRestrictedByFamiliesPolicyUseCaseProvider.get());
  }

  public static ShowPopUseCase_Factory create(Provider<Context> contextProvider,
                                              Provider<DataStore> dataStoreProvider,
                                              Provider<PopConfigInternal> popConfigProvider,
                                              Provider<IsRestrictedByFamiliesPolicyUseCase> isRestrictedByFamiliesPolicyUseCaseProvider) {
    // create() is a plain constructor call and caches nothing, so each call gives a separate
    // factory holding the same providers.
    return new ShowPopUseCase_Factory(contextProvider, dataStoreProvider, popConfigProvider, isRestrictedByFamiliesPolicyUseCaseProvider);
  }

  public static ShowPopUseCase newInstance(Context context, DataStore dataStore,
                                           PopConfigInternal popConfig,
                                           IsRestrictedByFamiliesPolicyUseCase isRestrictedByFamiliesPolicyUseCase) {
    // Lets callers that already hold the four values build the use case without wrapping them in
    // providers.
    return new ShowPopUseCase(context, dataStore, popConfig, isRestrictedByFamiliesPolicyUseCase);
  }
}
