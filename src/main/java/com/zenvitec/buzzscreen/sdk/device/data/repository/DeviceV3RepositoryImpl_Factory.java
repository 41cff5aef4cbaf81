/*
 * Builds DeviceV3RepositoryImpl objects for Dagger from a single data-source provider. The
 * provider is stored at construction and read only when get runs. Each get call asks it for a data
 * source and wraps that in a new repository through newInstance.
 */
package com.zenvitec.buzzscreen.sdk.device.data.repository;

import com.zenvitec.buzzscreen.sdk.device.data.datasource.DeviceV3DataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceV3RepositoryImpl_Factory implements Factory<DeviceV3RepositoryImpl> {
  private final Provider<DeviceV3DataSource> dataSourceProvider;

  public DeviceV3RepositoryImpl_Factory(Provider<DeviceV3DataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public DeviceV3RepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static DeviceV3RepositoryImpl_Factory create(
      Provider<DeviceV3DataSource> dataSourceProvider) {
    return new DeviceV3RepositoryImpl_Factory(dataSourceProvider);
  }

  public static DeviceV3RepositoryImpl newInstance(DeviceV3DataSource dataSource) {
    return new DeviceV3RepositoryImpl(dataSource);
  }
}
