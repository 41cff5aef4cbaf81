/*
 * Dagger factory for PopIntervalPolicy, which needs a DataStore and a PopRemoteConfig. The two
 * providers are kept in that order, get() resolves them on each call and passes them to
 * newInstance(), which calls the constructor with the same order.
 */
package com.zenvitec.buzzad.benefit.pop.policy;

import com.zenvitec.buzzad.benefit.core.io.DataStore;
import com.zenvitec.buzzad.benefit.pop.util.PopRemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PopIntervalPolicy_Factory implements Factory {
  private final Provider<DataStore> dataStoreProvider;

  private final Provider<PopRemoteConfig> popRemoteConfigProvider;

  public PopIntervalPolicy_Factory(Provider<DataStore> dataStoreProvider,
      Provider<PopRemoteConfig> popRemoteConfigProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.popRemoteConfigProvider = popRemoteConfigProvider;
  }

  @Override
  public PopIntervalPolicy get() {
    // dataStoreProvider is resolved before popRemoteConfigProvider, so any side effects of those
    // providers happen in that order.
    return newInstance(dataStoreProvider.get(), popRemoteConfigProvider.get());
  }

  public static PopIntervalPolicy_Factory create(Provider<DataStore> dataStoreProvider,
      Provider<PopRemoteConfig> popRemoteConfigProvider) {
    return new PopIntervalPolicy_Factory(dataStoreProvider, popRemoteConfigProvider);
  }

  public static PopIntervalPolicy newInstance(DataStore dataStore,
      PopRemoteConfig popRemoteConfig) {
    return new PopIntervalPolicy(dataStore, popRemoteConfig);
  }
}
