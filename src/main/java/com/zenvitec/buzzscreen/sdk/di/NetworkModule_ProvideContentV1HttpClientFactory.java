/*
 * Hands Dagger a ContentV1HttpClient built by the NetworkModule singleton from a Retrofit. get
 * reads the stored provider once per call and then delegates to the static
 * provideContentV1HttpClient. Both entry points therefore end in the same module call.
 */
package com.zenvitec.buzzscreen.sdk.di;

import com.zenvitec.buzzscreen.sdk.content.ContentV1HttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideContentV1HttpClientFactory implements Factory<ContentV1HttpClient> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideContentV1HttpClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ContentV1HttpClient get() {
    // A Retrofit is requested from the provider on every call; whether it is shared between calls
    // depends on that provider.
    return provideContentV1HttpClient(retrofitProvider.get());
  }

  public static NetworkModule_ProvideContentV1HttpClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideContentV1HttpClientFactory(retrofitProvider);
  }

  /**
   * Static entry that skips the provider. The module result is still routed through Preconditions.
   */
  public static ContentV1HttpClient provideContentV1HttpClient(Retrofit retrofit) {
    return Preconditions.checkNotNull(NetworkModule.INSTANCE.provideContentV1HttpClient(retrofit));
  }
}
