/*
 * Supplies ConfigHttpClient objects to Dagger by handing a Retrofit to NetworkModule's
 * provideConfigHttpClient; the Retrofit is read from the stored provider on each get, and the
 * result must be non-null.
 */
package com.zenvitec.buzzscreen.sdk.di;

import com.zenvitec.buzzscreen.sdk.feed.network.ConfigHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideConfigHttpClientFactory implements Factory<ConfigHttpClient> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideConfigHttpClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConfigHttpClient get() {
    // The provider is first read here, not in the constructor, so building the factory does not
    // build a Retrofit.
    return provideConfigHttpClient(retrofitProvider.get());
  }

  public static NetworkModule_ProvideConfigHttpClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideConfigHttpClientFactory(retrofitProvider);
  }

  public static ConfigHttpClient provideConfigHttpClient(Retrofit retrofit) {
    return Preconditions.checkNotNull(NetworkModule.INSTANCE.provideConfigHttpClient(retrofit));
  }
}
