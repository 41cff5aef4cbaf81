/*
 * Supplies a HourlyForecastMapper from a WeatherModule, either through the static method for any
 * module or through get for the stored one; each call asks the module again.
 */
package com.zenvitec.lib.weather.weather.data;

import com.zenvitec.lib.weather.weather.data.mapper.HourlyForecastMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WeatherModule_ProvideHourlyWeatherMapperFactory implements Factory {
  private final WeatherModule module;

  public WeatherModule_ProvideHourlyWeatherMapperFactory(WeatherModule module) {
    this.module = module;
  }

  public static WeatherModule_ProvideHourlyWeatherMapperFactory create(WeatherModule module) {
    return new WeatherModule_ProvideHourlyWeatherMapperFactory(module);
  }

  public static HourlyForecastMapper provideHourlyWeatherMapper(WeatherModule instance) {
    // When the module returns null, checkNotNullFromProvides throws NullPointerException instead
    // of returning null.
    return Preconditions.checkNotNullFromProvides(instance.provideHourlyWeatherMapper());
  }

  @Override
  public HourlyForecastMapper get() {
    return provideHourlyWeatherMapper(module);
  }
}
