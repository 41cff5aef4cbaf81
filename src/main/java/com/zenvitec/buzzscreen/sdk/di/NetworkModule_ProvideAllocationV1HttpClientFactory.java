/*
 * Turns a Retrofit instance into an AllocationV1HttpClient for Dagger by calling
 * provideAllocationV1HttpClient on the NetworkModule singleton. The Retrofit provider is stored
 * unread. Any Provider<Retrofit> fits here, including a NetworkModule_ProvideRetrofitFactory,
 * since Dagger factories are providers.
 */
package com.zenvitec.buzzscreen.sdk.di;

import com.zenvitec.buzzscreen.sdk.allocation.network.AllocationV1HttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideAllocationV1HttpClientFactory implements Factory<AllocationV1HttpClient> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAllocationV1HttpClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AllocationV1HttpClient get() {
    return provideAllocationV1HttpClient(retrofitProvider.get());
  }

  public static NetworkModule_ProvideAllocationV1HttpClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAllocationV1HttpClientFactory(retrofitProvider);
  }

  public static AllocationV1HttpClient provideAllocationV1HttpClient(Retrofit retrofit) {
    // A null client from the module becomes a NullPointerException here rather than reaching the
    // caller.
    return Preconditions.checkNotNull(NetworkModule.INSTANCE.provideAllocationV1HttpClient(retrofit));
  }
}
