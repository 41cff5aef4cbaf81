/*
 * Dagger factory for CustomPreviewMessageStateLocalDataSource, built like its config counterpart:
 * create wraps a DataStore provider, and get() resolves it and passes the result to newInstance.
 */
package com.zenvitec.buzzad.benefit.pop.preview.data.source.local;

import com.zenvitec.buzzad.benefit.core.io.DataStore;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CustomPreviewMessageStateLocalDataSource_Factory implements Factory<CustomPreviewMessageStateLocalDataSource> {
  private final Provider<DataStore> dataStoreProvider;

  public CustomPreviewMessageStateLocalDataSource_Factory(Provider<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public CustomPreviewMessageStateLocalDataSource get() {
    return newInstance(dataStoreProvider.get());
  }

  public static CustomPreviewMessageStateLocalDataSource_Factory create(
      Provider<DataStore> dataStoreProvider) {
    return new CustomPreviewMessageStateLocalDataSource_Factory(dataStoreProvider);
  }

  /**
   * Static path for when a DataStore is already at hand; it skips the provider and constructs the
   * data source directly.
   */
  public static CustomPreviewMessageStateLocalDataSource newInstance(DataStore dataStore) {
    return new CustomPreviewMessageStateLocalDataSource(dataStore);
  }
}
