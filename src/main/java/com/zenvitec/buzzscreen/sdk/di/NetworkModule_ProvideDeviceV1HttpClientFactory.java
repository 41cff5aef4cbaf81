/*
 * Provides DeviceV1HttpClient objects to Dagger, making one module call per get with the Retrofit
 * that the stored provider returns at that moment.
 */
package com.zenvitec.buzzscreen.sdk.di;

import com.zenvitec.buzzscreen.sdk.device.network.DeviceV1HttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideDeviceV1HttpClientFactory implements Factory<DeviceV1HttpClient> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideDeviceV1HttpClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeviceV1HttpClient get() {
    return provideDeviceV1HttpClient(retrofitProvider.get());
  }

  public static NetworkModule_ProvideDeviceV1HttpClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideDeviceV1HttpClientFactory(retrofitProvider);
  }

  public static DeviceV1HttpClient provideDeviceV1HttpClient(Retrofit retrofit) {
    // The null check covers only the module result; the Retrofit from the provider is passed to
    // the module as is.
    return Preconditions.checkNotNull(NetworkModule.INSTANCE.provideDeviceV1HttpClient(retrofit));
  }
}
