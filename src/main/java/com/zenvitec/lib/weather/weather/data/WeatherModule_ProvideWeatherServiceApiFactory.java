/*
 * Supplies the weather service API by passing a Retrofit instance to a WeatherModule. The static
 * method takes the Retrofit directly, while get first pulls one from the stored provider.
 */
package com.zenvitec.lib.weather.weather.data;

import com.zenvitec.weather.api.WeatherServiceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class WeatherModule_ProvideWeatherServiceApiFactory implements Factory {
  private final WeatherModule module;

  /**
   * This provider is read on every get call, not once at construction.
   */
  private final Provider<Retrofit> retrofitProvider;

  public WeatherModule_ProvideWeatherServiceApiFactory(WeatherModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static WeatherModule_ProvideWeatherServiceApiFactory create(WeatherModule module,
      Provider<Retrofit> retrofitProvider) {
    return new WeatherModule_ProvideWeatherServiceApiFactory(module, retrofitProvider);
  }

  public static WeatherServiceApi provideWeatherServiceApi(WeatherModule instance,
      Retrofit retrofit) {
    // A null service API from the module throws here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideWeatherServiceApi(retrofit));
  }

  @Override
  public WeatherServiceApi get() {
    // The Retrofit is fetched first and then handed to the module, so whether separate calls share
    // one Retrofit depends only on the provider.
    return provideWeatherServiceApi(module, retrofitProvider.get());
  }
}
