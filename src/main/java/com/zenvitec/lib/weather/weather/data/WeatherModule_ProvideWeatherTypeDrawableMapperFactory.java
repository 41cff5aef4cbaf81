/*
 * Supplies the WeatherTypeDrawableMapper of a WeatherModule, either through the static method for
 * any module or through get for the stored module.
 */
package com.zenvitec.lib.weather.weather.data;

import com.zenvitec.lib.weather.weather.data.mapper.WeatherTypeDrawableMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WeatherModule_ProvideWeatherTypeDrawableMapperFactory implements Factory {
  private final WeatherModule module;

  public WeatherModule_ProvideWeatherTypeDrawableMapperFactory(WeatherModule module) {
    this.module = module;
  }

  public static WeatherModule_ProvideWeatherTypeDrawableMapperFactory create(WeatherModule module) {
    return new WeatherModule_ProvideWeatherTypeDrawableMapperFactory(module);
  }

  public static WeatherTypeDrawableMapper provideWeatherTypeDrawableMapper(WeatherModule instance) {
    // Asks the module for its drawable mapper and throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideWeatherTypeDrawableMapper());
  }

  @Override
  public WeatherTypeDrawableMapper get() {
    return provideWeatherTypeDrawableMapper(module);
  }
}
