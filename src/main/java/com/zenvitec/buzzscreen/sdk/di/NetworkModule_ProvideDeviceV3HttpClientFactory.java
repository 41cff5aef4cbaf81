/*
 * Wraps NetworkModule's provideDeviceV3HttpClient as a Dagger factory that depends on a Retrofit
 * provider. Construction and create only keep the provider. get is the step that fetches a
 * Retrofit and asks the module for a client.
 */
package com.zenvitec.buzzscreen.sdk.di;

import com.zenvitec.buzzscreen.sdk.feed.network.DeviceV3HttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideDeviceV3HttpClientFactory implements Factory<DeviceV3HttpClient> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideDeviceV3HttpClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeviceV3HttpClient get() {
    return provideDeviceV3HttpClient(retrofitProvider.get());
  }

  public static NetworkModule_ProvideDeviceV3HttpClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideDeviceV3HttpClientFactory(retrofitProvider);
  }

  public static DeviceV3HttpClient provideDeviceV3HttpClient(Retrofit retrofit) {
    // Throws NullPointerException instead of returning a null client from the module.
    return Preconditions.checkNotNull(NetworkModule.INSTANCE.provideDeviceV3HttpClient(retrofit));
  }
}
