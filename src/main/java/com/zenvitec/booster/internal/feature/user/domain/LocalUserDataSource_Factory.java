/*
 * Builds LocalUserDataSource objects from a SharedPreferences that a Provider supplies. Each get
 * call asks the provider for a SharedPreferences and passes it to a new LocalUserDataSource, so
 * nothing is cached here. create only wraps the provider, and newInstance skips the provider by
 * taking the preferences directly.
 */
package com.zenvitec.booster.internal.feature.user.domain;

import dagger.internal.Factory;

import android.content.SharedPreferences;

import javax.inject.Provider;

public final class LocalUserDataSource_Factory implements Factory {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public LocalUserDataSource_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LocalUserDataSource get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static LocalUserDataSource_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LocalUserDataSource_Factory(sharedPreferencesProvider);
  }

  public static LocalUserDataSource newInstance(SharedPreferences sharedPreferences) {
    return new LocalUserDataSource(sharedPreferences);
  }
}
