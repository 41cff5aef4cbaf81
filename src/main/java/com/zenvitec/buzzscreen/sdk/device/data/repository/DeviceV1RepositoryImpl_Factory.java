/*
 * Builds DeviceV1RepositoryImpl objects for Dagger from two providers, one for the data source and
 * one for the mapper. The constructor only stores the providers. get pulls one value from each on
 * every call and passes both to newInstance. Callers that already hold both objects can call
 * newInstance directly.
 */
package com.zenvitec.buzzscreen.sdk.device.data.repository;

import com.zenvitec.buzzscreen.sdk.device.data.datasource.DeviceV1DataSource;
import com.zenvitec.buzzscreen.sdk.device.data.mapper.DeviceMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceV1RepositoryImpl_Factory implements Factory<DeviceV1RepositoryImpl> {
  private final Provider<DeviceV1DataSource> dataSourceProvider;

  private final Provider<DeviceMapper> mapperProvider;

  public DeviceV1RepositoryImpl_Factory(Provider<DeviceV1DataSource> dataSourceProvider,
      Provider<DeviceMapper> mapperProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public DeviceV1RepositoryImpl get() {
    // Java evaluates arguments left to right, so the data source is fetched before the mapper.
    return newInstance(dataSourceProvider.get(), mapperProvider.get());
  }

  public static DeviceV1RepositoryImpl_Factory create(Provider<DeviceV1DataSource> dataSourceProvider,
      Provider<DeviceMapper> mapperProvider) {
    return new DeviceV1RepositoryImpl_Factory(dataSourceProvider, mapperProvider);
  }

  public static DeviceV1RepositoryImpl newInstance(DeviceV1DataSource dataSource,
      DeviceMapper mapper) {
    return new DeviceV1RepositoryImpl(dataSource, mapper);
  }
}
