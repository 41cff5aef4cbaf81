/*
 * Produces WeatherServiceApi objects by feeding a Retrofit instance into
 * LocationModule.provideWeatherServiceApi(). The factory keeps the module and a Retrofit provider.
 * get() resolves Retrofit before delegating to the static method, so Retrofit must be obtainable
 * whenever the API is requested.
 */
package com.zenvitec.lib.weather.location.data;

import com.zenvitec.weather.api.WeatherServiceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LocationModule_ProvideWeatherServiceApiFactory implements Factory {
  private final LocationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public LocationModule_ProvideWeatherServiceApiFactory(LocationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WeatherServiceApi get() {
    return provideWeatherServiceApi(module, retrofitProvider.get());
  }

  public static LocationModule_ProvideWeatherServiceApiFactory create(LocationModule module,
      Provider<Retrofit> retrofitProvider) {
    return new LocationModule_ProvideWeatherServiceApiFactory(module, retrofitProvider);
  }

  /**
   * Takes an already resolved Retrofit, and throws NullPointerException through
   * checkNotNullFromProvides if the module returns null.
   */
  public static WeatherServiceApi provideWeatherServiceApi(LocationModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideWeatherServiceApi(retrofit));
  }
}
