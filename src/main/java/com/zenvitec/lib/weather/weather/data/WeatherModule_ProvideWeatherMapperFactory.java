/*
 * Supplies the WeatherMapper of a WeatherModule, either through the static method for any module
 * or through get for the module stored here; each call asks the module again.
 */
package com.zenvitec.lib.weather.weather.data;

import com.zenvitec.lib.weather.weather.presentation.mapper.WeatherMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WeatherModule_ProvideWeatherMapperFactory implements Factory {
  private final WeatherModule module;

  public WeatherModule_ProvideWeatherMapperFactory(WeatherModule module) {
    this.module = module;
  }

  public static WeatherModule_ProvideWeatherMapperFactory create(WeatherModule module) {
    return new WeatherModule_ProvideWeatherMapperFactory(module);
  }

  public static WeatherMapper provideWeatherMapper(WeatherModule instance) {
    // The module's return value must not be null; if it is, this call throws.
    return Preconditions.checkNotNullFromProvides(instance.provideWeatherMapper());
  }

  @Override
  public WeatherMapper get() {
    return provideWeatherMapper(module);
  }
}
