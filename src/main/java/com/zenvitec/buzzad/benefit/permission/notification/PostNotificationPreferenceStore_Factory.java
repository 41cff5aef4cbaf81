/*
 * Dagger factory that wraps a SharedPreferences in a PostNotificationPreferenceStore. The
 * preferences object is taken from the provider at get() time, not when the factory is created.
 */
package com.zenvitec.buzzad.benefit.permission.notification;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostNotificationPreferenceStore_Factory implements Factory<PostNotificationPreferenceStore> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PostNotificationPreferenceStore_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static PostNotificationPreferenceStore_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PostNotificationPreferenceStore_Factory(sharedPreferencesProvider);
  }

  /**
   * Lets a caller wrap a SharedPreferences it already holds without building a factory; get() goes
   * through this same method.
   */
  public static PostNotificationPreferenceStore newInstance(SharedPreferences sharedPreferences) {
    return new PostNotificationPreferenceStore(sharedPreferences);
  }

  @Override
  public PostNotificationPreferenceStore get() {
    return newInstance(sharedPreferencesProvider.get());
  }
}
