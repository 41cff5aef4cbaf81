/*
 * Supplies the Android Context held by a WeatherModule, either through the static provideContext
 * for any module or through get for the module fixed at construction.
 */
package com.zenvitec.lib.weather.weather.data;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WeatherModule_ProvideContextFactory implements Factory {
  private final WeatherModule module;

  public WeatherModule_ProvideContextFactory(WeatherModule module) {
    this.module = module;
  }

  public static WeatherModule_ProvideContextFactory create(WeatherModule module) {
    return new WeatherModule_ProvideContextFactory(module);
  }

  public static Context provideContext(WeatherModule instance) {
    // If the module returns null, checkNotNullFromProvides throws instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }

  @Override
  public Context get() {
    return provideContext(module);
  }
}
