/*
 * Dagger factory that builds a new ConfigPreferenceStore on each get(), asking the provider for
 * its PreferenceStore every time.
 */
package com.zenvitec.buzzscreen.sdk.config;

import com.zenvitec.buzzscreen.sdk.PreferenceStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigPreferenceStore_Factory implements Factory {
  /**
   * Stored as a raw Provider, so get() casts its result to PreferenceStore before building the
   * store.
   */
  private final Provider provider;

  public ConfigPreferenceStore_Factory(Provider<PreferenceStore> preferenceStoreProvider) {
    this.provider = preferenceStoreProvider;
  }

  @Override
  public ConfigPreferenceStore get() {
    return newInstance((PreferenceStore) provider.get());
  }

  public static ConfigPreferenceStore_Factory create(Provider<PreferenceStore> preferenceStoreProvider) {
    return new ConfigPreferenceStore_Factory(preferenceStoreProvider);
  }

  public static ConfigPreferenceStore newInstance(PreferenceStore preferenceStore) {
    return new ConfigPreferenceStore(preferenceStore);
  }
}
