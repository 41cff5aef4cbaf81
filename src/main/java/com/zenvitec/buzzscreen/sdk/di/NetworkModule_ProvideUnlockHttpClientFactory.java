/*
 * Supplies the UnlockHttpClient binding for Dagger by the same path: get() resolves a Retrofit
 * from retrofitProvider, and the static provideUnlockHttpClient has the NetworkModule singleton
 * build the client from it.
 */
package com.zenvitec.buzzscreen.sdk.di;

import com.zenvitec.buzzscreen.sdk.lockscreen.network.UnlockHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideUnlockHttpClientFactory implements Factory {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideUnlockHttpClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static NetworkModule_ProvideUnlockHttpClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideUnlockHttpClientFactory(retrofitProvider);
  }

  public static UnlockHttpClient provideUnlockHttpClient(Retrofit retrofit) {
    // Null from the module is rejected with an exception rather than handed to the dependent.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideUnlockHttpClient(retrofit));
  }

  @Override
  public UnlockHttpClient get() {
    return provideUnlockHttpClient(retrofitProvider.get());
  }
}
