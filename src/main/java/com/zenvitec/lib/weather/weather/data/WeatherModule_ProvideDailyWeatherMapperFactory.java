package com.zenvitec.lib.weather.weather.data;

import com.zenvitec.lib.weather.weather.data.mapper.DailyForecastMapper;

import j9.c_2;
import j9.f_2;

/**
 * get and the static provideDailyWeatherMapper take the same path. Nothing is cached, so each call
 * asks the module again.
 */
public final class WeatherModule_ProvideDailyWeatherMapperFactory implements c_2 {
  private final WeatherModule module;

  public WeatherModule_ProvideDailyWeatherMapperFactory(WeatherModule module) {
    this.module = module;
  }

  public static WeatherModule_ProvideDailyWeatherMapperFactory create(WeatherModule module) {
    return new WeatherModule_ProvideDailyWeatherMapperFactory(module);
  }

  public static DailyForecastMapper provideDailyWeatherMapper(WeatherModule instance) {
    return f_2.f(instance.provideDailyWeatherMapper());
  }

  @Override
  public DailyForecastMapper get() {
    return provideDailyWeatherMapper(module);
  }
}
