/*
 * Dagger factory for PrivacyPolicyLocalDataSource. create and the constructor only store the
 * provider, and nothing is fetched until get runs. get takes a SharedPreferences from the
 * provider, casts it from the raw Provider type and passes it to newInstance, which builds a new
 * data source on every call.
 */
package com.zenvitec.buzzad.benefit.privacy.data.source;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivacyPolicyLocalDataSource_Factory implements Factory {
  private final Provider sharedPreferencesProvider;
  public PrivacyPolicyLocalDataSource_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static PrivacyPolicyLocalDataSource_Factory create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PrivacyPolicyLocalDataSource_Factory(sharedPreferencesProvider);
  }

  public static PrivacyPolicyLocalDataSource newInstance(SharedPreferences sharedPreferences) {
    return new PrivacyPolicyLocalDataSource(sharedPreferences);
  }

  @Override
  public PrivacyPolicyLocalDataSource get() {
    return newInstance((SharedPreferences)sharedPreferencesProvider.get());
  }
}
