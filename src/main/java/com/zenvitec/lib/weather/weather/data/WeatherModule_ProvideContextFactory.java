package com.zenvitec.lib.weather.weather.data;

import android.content.Context;

import j9.c_2;
import j9.f_2;

/**
 * Does no caching. Every get calls the module again, so the module decides which Context is
 * returned.
 */
public final class WeatherModule_ProvideContextFactory implements c_2 {
  private final WeatherModule module;

  public WeatherModule_ProvideContextFactory(WeatherModule module) {
    this.module = module;
  }

  public static WeatherModule_ProvideContextFactory create(WeatherModule module) {
    return new WeatherModule_ProvideContextFactory(module);
  }

  public static Context provideContext(WeatherModule instance) {
    return f_2.f(instance.provideContext());
  }

  @Override
  public Context get() {
    return provideContext(module);
  }
}
