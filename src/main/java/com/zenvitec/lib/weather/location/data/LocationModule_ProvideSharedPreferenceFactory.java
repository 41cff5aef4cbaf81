/*
 * Adapts LocationModule.provideSharedPreference() to a factory, so SharedPreferences come from the
 * module held since construction.
 */
package com.zenvitec.lib.weather.location.data;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationModule_ProvideSharedPreferenceFactory implements Factory {
  private final LocationModule module;

  public LocationModule_ProvideSharedPreferenceFactory(LocationModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreference(module);
  }

  public static LocationModule_ProvideSharedPreferenceFactory create(LocationModule module) {
    return new LocationModule_ProvideSharedPreferenceFactory(module);
  }

  /**
   * Each call asks the module again; the module decides whether the same SharedPreferences object
   * comes back, and a null result is rejected with NullPointerException.
   */
  public static SharedPreferences provideSharedPreference(LocationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreference());
  }
}
