/*
 * Injects the DataStore field of an already-built NativeToHubViewModel, taking a value from the
 * provider each time injectMembers is called.
 */
package com.zenvitec.buzzad.benefit.nativead.presentation;

import com.zenvitec.buzzad.benefit.core.io.DataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NativeToHubViewModel_MembersInjector implements MembersInjector<NativeToHubViewModel> {
  private final Provider<DataStore> dataStoreProvider;

  public NativeToHubViewModel_MembersInjector(Provider<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  public static MembersInjector<NativeToHubViewModel> create(
      Provider<DataStore> dataStoreProvider) {
    return new NativeToHubViewModel_MembersInjector(dataStoreProvider);
  }

  @Override
  public void injectMembers(NativeToHubViewModel instance) {
    injectDataStore(instance, dataStoreProvider.get());
  }

  /**
   * Writes the field directly, so the view model's dataStore must be non-private, and it stays
   * unset until this runs.
   */
  public static void injectDataStore(NativeToHubViewModel instance, DataStore dataStore) {
    instance.dataStore = dataStore;
  }
}
