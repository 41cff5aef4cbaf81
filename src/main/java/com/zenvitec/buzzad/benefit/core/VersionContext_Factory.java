/*
 * Lets Dagger build VersionContext from a DataStore provider; each get() asks the provider for a
 * DataStore and constructs a new VersionContext, which reads the stored OOM marker at that moment.
 */
package com.zenvitec.buzzad.benefit.core;

import com.zenvitec.buzzad.benefit.core.io.DataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VersionContext_Factory implements Factory<VersionContext> {
  private final Provider<DataStore> dataStoreProvider;

  public VersionContext_Factory(Provider<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public VersionContext get() {
    return newInstance(dataStoreProvider.get());
  }

  public static VersionContext_Factory create(Provider<DataStore> dataStoreProvider) {
    return new VersionContext_Factory(dataStoreProvider);
  }

  /**
   * The direct construction path used by get(), also callable with a DataStore already in hand.
   */
  public static VersionContext newInstance(DataStore dataStore) {
    return new VersionContext(dataStore);
  }
}
