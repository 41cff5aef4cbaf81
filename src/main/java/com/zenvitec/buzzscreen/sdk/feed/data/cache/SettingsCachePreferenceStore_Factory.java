/*
 * Dagger factory for SettingsCachePreferenceStore: get() takes a PreferenceStore from the provider
 * on every call and passes it to newInstance, which builds the store, while create only wraps the
 * provider for wiring.
 */
package com.zenvitec.buzzscreen.sdk.feed.data.cache;

import com.zenvitec.buzzscreen.sdk.PreferenceStore;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SettingsCachePreferenceStore_Factory implements Factory {
  private final Provider<PreferenceStore> preferenceStoreProvider;

  public SettingsCachePreferenceStore_Factory(Provider<PreferenceStore> preferenceStoreProvider) {
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  @Override
  public SettingsCachePreferenceStore get() {
    // Each call constructs a new object around whatever the provider returns at that moment.
    return newInstance(preferenceStoreProvider.get());
  }

  public static SettingsCachePreferenceStore_Factory create(
      Provider<PreferenceStore> preferenceStoreProvider) {
    return new SettingsCachePreferenceStore_Factory(preferenceStoreProvider);
  }

  public static SettingsCachePreferenceStore newInstance(PreferenceStore preferenceStore) {
    return new SettingsCachePreferenceStore(preferenceStore);
  }
}
