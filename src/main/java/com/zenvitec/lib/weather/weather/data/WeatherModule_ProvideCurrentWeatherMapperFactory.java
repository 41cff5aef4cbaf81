/*
 * Hands out the CurrentWeatherMapper that a WeatherModule provides. The static method works with
 * any module passed in, while get always uses the module stored at construction, so one factory
 * instance stays tied to one module.
 */
package com.zenvitec.lib.weather.weather.data;

import com.zenvitec.lib.weather.weather.data.mapper.CurrentWeatherMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WeatherModule_ProvideCurrentWeatherMapperFactory implements Factory {
  private final WeatherModule module;

  public WeatherModule_ProvideCurrentWeatherMapperFactory(WeatherModule module) {
    this.module = module;
  }

  public static WeatherModule_ProvideCurrentWeatherMapperFactory create(WeatherModule module) {
    return new WeatherModule_ProvideCurrentWeatherMapperFactory(module);
  }

  public static CurrentWeatherMapper provideCurrentWeatherMapper(WeatherModule instance) {
    // A null from the module is rejected here with an exception rather than returned to the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideCurrentWeatherMapper());
  }

  @Override
  public CurrentWeatherMapper get() {
    return provideCurrentWeatherMapper(module);
  }
}
