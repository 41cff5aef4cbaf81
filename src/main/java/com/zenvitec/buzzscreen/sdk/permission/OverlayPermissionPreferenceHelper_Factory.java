/*
 * Builds OverlayPermissionPreferenceHelper objects for injection from two providers, one for a
 * PreferenceStore and one for a ConfigPreferenceStore. get() asks each provider for a value and
 * hands both to newInstance, which passes them to the constructor in the same order. The static
 * create and newInstance methods let callers build the factory or the helper directly.
 */
package com.zenvitec.buzzscreen.sdk.permission;

import com.zenvitec.buzzscreen.sdk.PreferenceStore;
import com.zenvitec.buzzscreen.sdk.config.ConfigPreferenceStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OverlayPermissionPreferenceHelper_Factory implements Factory<OverlayPermissionPreferenceHelper> {
  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<ConfigPreferenceStore> configPreferenceStoreProvider;

  public OverlayPermissionPreferenceHelper_Factory(
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<ConfigPreferenceStore> configPreferenceStoreProvider) {
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.configPreferenceStoreProvider = configPreferenceStoreProvider;
  }

  public static OverlayPermissionPreferenceHelper_Factory create(
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<ConfigPreferenceStore> configPreferenceStoreProvider) {
    return new OverlayPermissionPreferenceHelper_Factory(preferenceStoreProvider, configPreferenceStoreProvider);
  }

  public static OverlayPermissionPreferenceHelper newInstance(PreferenceStore preferenceStore,
      ConfigPreferenceStore configPreferenceStore) {
    return new OverlayPermissionPreferenceHelper(preferenceStore, configPreferenceStore);
  }

  @Override
  public OverlayPermissionPreferenceHelper get() {
    // The preference store is requested before the config store, and each call asks both providers
    // again and returns a new helper.
    return newInstance(preferenceStoreProvider.get(), configPreferenceStoreProvider.get());
  }
}
