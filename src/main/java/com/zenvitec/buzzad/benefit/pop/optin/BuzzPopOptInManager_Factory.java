/*
 * Dagger factory for BuzzPopOptInManager, whose only dependency is a DataStore. get() resolves the
 * DataStore provider each time and passes it to newInstance(); whether managers share a store
 * depends on how that provider is bound.
 */
package com.zenvitec.buzzad.benefit.pop.optin;

import com.zenvitec.buzzad.benefit.core.io.DataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BuzzPopOptInManager_Factory implements Factory {
  private final Provider<DataStore> dataStoreProvider;

  public BuzzPopOptInManager_Factory(Provider<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public BuzzPopOptInManager get() {
    return newInstance(dataStoreProvider.get());
  }

  public static BuzzPopOptInManager_Factory create(Provider<DataStore> dataStoreProvider) {
    return new BuzzPopOptInManager_Factory(dataStoreProvider);
  }

  public static BuzzPopOptInManager newInstance(DataStore dataStore) {
    return new BuzzPopOptInManager(dataStore);
  }
}
