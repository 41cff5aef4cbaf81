/*
 * Creates WeatherRepositoryImpl objects, each wrapping a WeatherDataSource. The static newInstance
 * takes the data source directly, while get pulls one from the stored provider first.
 */
package com.zenvitec.lib.weather.weather.data;

import com.zenvitec.lib.weather.weather.data.datasource.WeatherDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeatherRepositoryImpl_Factory implements Factory {
  private final Provider<WeatherDataSource> weatherDataSourceProvider;

  public WeatherRepositoryImpl_Factory(Provider<WeatherDataSource> weatherDataSourceProvider) {
    this.weatherDataSourceProvider = weatherDataSourceProvider;
  }

  public static WeatherRepositoryImpl_Factory create(
      Provider<WeatherDataSource> weatherDataSourceProvider) {
    return new WeatherRepositoryImpl_Factory(weatherDataSourceProvider);
  }

  /**
   * Calls the constructor directly, with no null check on the data source.
   */
  public static WeatherRepositoryImpl newInstance(WeatherDataSource weatherDataSource) {
    return new WeatherRepositoryImpl(weatherDataSource);
  }

  @Override
  public WeatherRepositoryImpl get() {
    // Each call creates a new repository and asks the provider for its data source again, so
    // repositories are never reused here.
    return newInstance(weatherDataSourceProvider.get());
  }
}
