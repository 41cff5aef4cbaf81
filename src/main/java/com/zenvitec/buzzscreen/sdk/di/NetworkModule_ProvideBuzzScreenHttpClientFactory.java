/*
 * Yields a BuzzScreenHttpClient for Dagger from one Retrofit provider, while NetworkModule does
 * the actual build. get fetches a Retrofit at call time and passes it through
 * provideBuzzScreenHttpClient, so every get makes a fresh module call.
 */
package com.zenvitec.buzzscreen.sdk.di;

import com.zenvitec.buzzscreen.sdk.network.BuzzScreenHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideBuzzScreenHttpClientFactory implements Factory<BuzzScreenHttpClient> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideBuzzScreenHttpClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BuzzScreenHttpClient get() {
    return provideBuzzScreenHttpClient(retrofitProvider.get());
  }

  public static NetworkModule_ProvideBuzzScreenHttpClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideBuzzScreenHttpClientFactory(retrofitProvider);
  }

  public static BuzzScreenHttpClient provideBuzzScreenHttpClient(Retrofit retrofit) {
    // checkNotNull returns the client unchanged, or throws NullPointerException when the module
    // gives null.
    return Preconditions.checkNotNull(NetworkModule.INSTANCE.provideBuzzScreenHttpClient(retrofit));
  }
}
