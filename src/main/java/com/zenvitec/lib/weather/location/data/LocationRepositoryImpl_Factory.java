/*
 * Builds LocationRepositoryImpl objects on top of a LocationDataSource provider; get() resolves
 * the data source and passes it to newInstance(). create() is a static wrapper over the
 * constructor.
 */
package com.zenvitec.lib.weather.location.data;

import com.zenvitec.lib.weather.location.data.datasource.LocationDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationRepositoryImpl_Factory implements Factory {
  private final Provider<LocationDataSource> locationDataSourceProvider;

  public LocationRepositoryImpl_Factory(
      Provider<LocationDataSource> locationDataSourceProvider) {
    this.locationDataSourceProvider = locationDataSourceProvider;
  }

  @Override
  public LocationRepositoryImpl get() {
    // The data source is obtained on each get(), so two repositories share one data source only if
    // that provider is scoped.
    return newInstance(locationDataSourceProvider.get());
  }

  public static LocationRepositoryImpl_Factory create(
      Provider<LocationDataSource> locationDataSourceProvider) {
    return new LocationRepositoryImpl_Factory(locationDataSourceProvider);
  }

  public static LocationRepositoryImpl newInstance(LocationDataSource locationDataSource) {
    return new LocationRepositoryImpl(locationDataSource);
  }
}
