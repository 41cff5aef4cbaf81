package com.zenvitec.lib.weather.weather.data;

import com.zenvitec.lib.weather.weather.presentation.mapper.WeatherMapper;

import j9.c_2;
import j9.f_2;

/**
 * get and the static provideWeatherMapper share one path. Nothing is cached, so each call asks the
 * module again.
 */
public final class WeatherModule_ProvideWeatherMapperFactory implements c_2 {
  private final WeatherModule module;

  public WeatherModule_ProvideWeatherMapperFactory(WeatherModule module) {
    this.module = module;
  }

  public static WeatherModule_ProvideWeatherMapperFactory create(WeatherModule module) {
    return new WeatherModule_ProvideWeatherMapperFactory(module);
  }

  public static WeatherMapper provideWeatherMapper(WeatherModule instance) {
    return f_2.f(instance.provideWeatherMapper());
  }

  @Override
  public WeatherMapper get() {
    return provideWeatherMapper(module);
  }
}
