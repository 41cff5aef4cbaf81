/*
 * Dagger factory that builds a DeviceV1DataSourceRetrofit from an HTTP client and a ParamsBuilder.
 * The providers are stored once by create or the constructor and read on every get, which passes
 * their current values to newInstance, so each get call constructs a new data source.
 */
package com.zenvitec.buzzscreen.sdk.device.data.datasource;

import com.zenvitec.buzzcore.utils.params.ParamsBuilder;
import com.zenvitec.buzzscreen.sdk.device.network.DeviceV1HttpClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceV1DataSourceRetrofit_Factory implements Factory<DeviceV1DataSourceRetrofit> {
  private final Provider<DeviceV1HttpClient> httpClientProvider;

  private final Provider<ParamsBuilder> paramsBuilderProvider;

  public DeviceV1DataSourceRetrofit_Factory(Provider<DeviceV1HttpClient> httpClientProvider,
      Provider<ParamsBuilder> paramsBuilderProvider) {
    this.httpClientProvider = httpClientProvider;
    this.paramsBuilderProvider = paramsBuilderProvider;
  }

  @Override
  public DeviceV1DataSourceRetrofit get() {
    return newInstance(httpClientProvider.get(), paramsBuilderProvider.get());
  }

  public static DeviceV1DataSourceRetrofit_Factory create(
      Provider<DeviceV1HttpClient> httpClientProvider,
      Provider<ParamsBuilder> paramsBuilderProvider) {
    return new DeviceV1DataSourceRetrofit_Factory(httpClientProvider, paramsBuilderProvider);
  }

  /**
   * Builds the data source directly from ready values, bypassing the providers.
   */
  public static DeviceV1DataSourceRetrofit newInstance(DeviceV1HttpClient httpClient,
      ParamsBuilder paramsBuilder) {
    return new DeviceV1DataSourceRetrofit(httpClient, paramsBuilder);
  }
}
