package com.zenvitec.lib.weather.weather.data;

import com.zenvitec.lib.weather.weather.data.mapper.HourlyForecastMapper;

import j9.c_2;
import j9.f_2;

/**
 * get and the static provideHourlyWeatherMapper take the same path. Nothing is cached, so each
 * call asks the module again.
 */
public final class WeatherModule_ProvideHourlyWeatherMapperFactory implements c_2 {
  private final WeatherModule module;

  public WeatherModule_ProvideHourlyWeatherMapperFactory(WeatherModule module) {
    this.module = module;
  }

  public static WeatherModule_ProvideHourlyWeatherMapperFactory create(WeatherModule module) {
    return new WeatherModule_ProvideHourlyWeatherMapperFactory(module);
  }

  public static HourlyForecastMapper provideHourlyWeatherMapper(WeatherModule instance) {
    return f_2.f(instance.provideHourlyWeatherMapper());
  }

  @Override
  public HourlyForecastMapper get() {
    return provideHourlyWeatherMapper(module);
  }
}
