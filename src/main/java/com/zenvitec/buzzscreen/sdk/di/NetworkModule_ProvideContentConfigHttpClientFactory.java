/*
 * Produces a ContentConfigHttpClient from a Retrofit. The constructor keeps the provider. get()
 * resolves it and calls the static provideContentConfigHttpClient, which asks
 * NetworkModule.INSTANCE for the client. Because no result is stored, repeated get() calls yield
 * whatever the module returns each time.
 */
package com.zenvitec.buzzscreen.sdk.di;

import com.zenvitec.buzzscreen.sdk.feed.network.ContentConfigHttpClient;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideContentConfigHttpClientFactory implements Factory<ContentConfigHttpClient> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideContentConfigHttpClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ContentConfigHttpClient get() {
    return provideContentConfigHttpClient(retrofitProvider.get());
  }

  public static NetworkModule_ProvideContentConfigHttpClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideContentConfigHttpClientFactory(retrofitProvider);
  }

  public static ContentConfigHttpClient provideContentConfigHttpClient(Retrofit retrofit) {
    // Throws a NullPointerException when the module yields null, so the failure surfaces at
    // provision rather than at first use.
    return Preconditions.checkNotNull(
        NetworkModule.INSTANCE.provideContentConfigHttpClient(retrofit));
  }
}
