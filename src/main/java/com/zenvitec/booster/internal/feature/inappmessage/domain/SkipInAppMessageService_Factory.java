/*
 * Creates a SkipInAppMessageService around the Android SharedPreferences returned by the stored
 * provider, one service per get() call. Services built from the same preferences instance read and
 * write the same stored entries.
 */
package com.zenvitec.booster.internal.feature.inappmessage.domain;

import dagger.internal.Factory;

import android.content.SharedPreferences;

import javax.inject.Provider;

public final class SkipInAppMessageService_Factory implements Factory<SkipInAppMessageService> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SkipInAppMessageService_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SkipInAppMessageService get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static SkipInAppMessageService_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SkipInAppMessageService_Factory(sharedPreferencesProvider);
  }

  /**
   * Takes the preferences the caller passes in, so the service works on whichever file those
   * preferences refer to.
   */
  public static SkipInAppMessageService newInstance(SharedPreferences sharedPreferences) {
    return new SkipInAppMessageService(sharedPreferences);
  }
}
