/*
 * Assembles LocationDataSourceImpl from four providers: location storage, the weather API, a
 * language String and a country String. get() resolves all four and passes them to newInstance()
 * in a fixed order.
 */
package com.zenvitec.lib.weather.location.data.datasource;

import com.zenvitec.weather.api.WeatherServiceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationDataSourceImpl_Factory implements Factory {
  private final Provider<LocationStorage> locationStorageProvider;

  private final Provider<WeatherServiceApi> weatherServiceApiProvider;

  /**
   * Both String providers have the same type, so only their position tells them apart; swapping
   * them in create() or the constructor would still compile and would exchange language and
   * country.
   */
  private final Provider<String> langProvider;

  private final Provider<String> countryProvider;

  public LocationDataSourceImpl_Factory(
      Provider<LocationStorage> locationStorageProvider,
      Provider<WeatherServiceApi> weatherServiceApiProvider,
      Provider<String> langProvider,
      Provider<String> countryProvider) {
    this.locationStorageProvider = locationStorageProvider;
    this.weatherServiceApiProvider = weatherServiceApiProvider;
    this.langProvider = langProvider;
    this.countryProvider = countryProvider;
  }

  @Override
  public LocationDataSourceImpl get() {
    // Arguments are evaluated left to right, so storage is resolved before the API, then language,
    // then country.
    return newInstance(locationStorageProvider.get(), weatherServiceApiProvider.get(), langProvider.get(), countryProvider.get());
  }

  public static LocationDataSourceImpl_Factory create(
      Provider<LocationStorage> locationStorageProvider,
      Provider<WeatherServiceApi> weatherServiceApiProvider, Provider<String> langProvider,
      Provider<String> countryProvider) {
    return new LocationDataSourceImpl_Factory(locationStorageProvider, weatherServiceApiProvider, langProvider, countryProvider);
  }

  public static LocationDataSourceImpl newInstance(LocationStorage locationStorage,
      WeatherServiceApi weatherServiceApi, String lang, String country) {
    return new LocationDataSourceImpl(locationStorage, weatherServiceApi, lang, country);
  }
}
