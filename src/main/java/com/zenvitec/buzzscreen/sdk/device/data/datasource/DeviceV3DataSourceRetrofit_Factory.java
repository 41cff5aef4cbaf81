/*
 * Dagger factory for DeviceV3DataSourceRetrofit: create wraps the HTTP client provider, and each
 * get call reads that provider and passes its value to newInstance, which constructs a new data
 * source.
 */
package com.zenvitec.buzzscreen.sdk.device.data.datasource;

import com.zenvitec.buzzscreen.sdk.feed.network.DeviceV3HttpClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceV3DataSourceRetrofit_Factory implements Factory<DeviceV3DataSourceRetrofit> {
  private final Provider<DeviceV3HttpClient> httpClientProvider;

  public DeviceV3DataSourceRetrofit_Factory(Provider<DeviceV3HttpClient> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public DeviceV3DataSourceRetrofit get() {
    return newInstance(httpClientProvider.get());
  }

  public static DeviceV3DataSourceRetrofit_Factory create(
      Provider<DeviceV3HttpClient> httpClientProvider) {
    return new DeviceV3DataSourceRetrofit_Factory(httpClientProvider);
  }

  /**
   * Usable without providers when a DeviceV3HttpClient is already in hand.
   */
  public static DeviceV3DataSourceRetrofit newInstance(DeviceV3HttpClient httpClient) {
    return new DeviceV3DataSourceRetrofit(httpClient);
  }
}
