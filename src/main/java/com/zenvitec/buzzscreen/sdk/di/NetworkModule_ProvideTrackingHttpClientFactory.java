/*
 * Supplies the TrackingHttpClient binding for Dagger: each get() call fetches a Retrofit from
 * retrofitProvider and passes it through the static provideTrackingHttpClient to the NetworkModule
 * singleton, with no caching in this factory.
 */
package com.zenvitec.buzzscreen.sdk.di;

import com.zenvitec.buzzscreen.sdk.lockscreen.network.TrackingHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideTrackingHttpClientFactory implements Factory {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideTrackingHttpClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static NetworkModule_ProvideTrackingHttpClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideTrackingHttpClientFactory(retrofitProvider);
  }

  public static TrackingHttpClient provideTrackingHttpClient(Retrofit retrofit) {
    // A null result from the module throws here instead of being injected; the static form lets
    // callers skip the factory object.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideTrackingHttpClient(retrofit));
  }

  @Override
  public TrackingHttpClient get() {
    return provideTrackingHttpClient(retrofitProvider.get());
  }
}
