/*
 * Supplies CustomPreviewMessageConfigLocalDataSource instances to Dagger. The factory holds a
 * Provider of DataStore, and each get() asks that provider for a DataStore and passes it to
 * newInstance, which calls the constructor directly.
 */
package com.zenvitec.buzzad.benefit.pop.preview.data.source.local;

import com.zenvitec.buzzad.benefit.core.io.DataStore;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CustomPreviewMessageConfigLocalDataSource_Factory implements Factory<CustomPreviewMessageConfigLocalDataSource> {
  private final Provider<DataStore> dataStoreProvider;

  public CustomPreviewMessageConfigLocalDataSource_Factory(Provider<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public CustomPreviewMessageConfigLocalDataSource get() {
    // Builds a new data source on every call; whether the DataStore is shared depends on the
    // provider given to create.
    return newInstance(dataStoreProvider.get());
  }

  public static CustomPreviewMessageConfigLocalDataSource_Factory create(
      Provider<DataStore> dataStoreProvider) {
    return new CustomPreviewMessageConfigLocalDataSource_Factory(dataStoreProvider);
  }

  public static CustomPreviewMessageConfigLocalDataSource newInstance(DataStore dataStore) {
    return new CustomPreviewMessageConfigLocalDataSource(dataStore);
  }
}
