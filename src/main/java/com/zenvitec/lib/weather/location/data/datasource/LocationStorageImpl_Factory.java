/*
 * Builds LocationStorageImpl objects backed by SharedPreferences; get() resolves the preferences
 * provider and hands the result to newInstance(), which calls the constructor.
 */
package com.zenvitec.lib.weather.location.data.datasource;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationStorageImpl_Factory implements Factory {
  private final Provider<SharedPreferences> preferencesProvider;

  public LocationStorageImpl_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LocationStorageImpl get() {
    return newInstance(preferencesProvider.get());
  }

  public static LocationStorageImpl_Factory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new LocationStorageImpl_Factory(preferencesProvider);
  }

  /**
   * Direct construction path for callers that already hold a SharedPreferences object, with no
   * provider involved.
   */
  public static LocationStorageImpl newInstance(SharedPreferences preferences) {
    return new LocationStorageImpl(preferences);
  }
}
