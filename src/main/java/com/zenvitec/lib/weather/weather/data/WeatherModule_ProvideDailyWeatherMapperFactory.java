/*
 * Supplies a DailyForecastMapper from a WeatherModule. The static provideDailyWeatherMapper serves
 * callers that already hold a module, and get serves callers that hold only this factory and its
 * stored module.
 */
package com.zenvitec.lib.weather.weather.data;

import com.zenvitec.lib.weather.weather.data.mapper.DailyForecastMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WeatherModule_ProvideDailyWeatherMapperFactory implements Factory {
  private final WeatherModule module;

  public WeatherModule_ProvideDailyWeatherMapperFactory(WeatherModule module) {
    this.module = module;
  }

  public static WeatherModule_ProvideDailyWeatherMapperFactory create(WeatherModule module) {
    return new WeatherModule_ProvideDailyWeatherMapperFactory(module);
  }

  public static DailyForecastMapper provideDailyWeatherMapper(WeatherModule instance) {
    // The module's return value is checked for null before it goes back to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideDailyWeatherMapper());
  }

  @Override
  public DailyForecastMapper get() {
    return provideDailyWeatherMapper(module);
  }
}
