/*
 * Supplies the language string from a WeatherModule, either from any module passed to the static
 * method or from the stored module through get.
 */
package com.zenvitec.lib.weather.weather.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WeatherModule_ProvideLanguageFactory implements Factory {
  private final WeatherModule module;

  public WeatherModule_ProvideLanguageFactory(WeatherModule module) {
    this.module = module;
  }

  public static WeatherModule_ProvideLanguageFactory create(WeatherModule module) {
    return new WeatherModule_ProvideLanguageFactory(module);
  }

  public static String provideLanguage(WeatherModule instance) {
    // A null language from the module throws here, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideLanguage());
  }

  @Override
  public String get() {
    return provideLanguage(module);
  }
}
