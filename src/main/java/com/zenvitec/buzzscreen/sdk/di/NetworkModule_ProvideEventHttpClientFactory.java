/*
 * Builds EventHttpClient objects for Dagger: get takes a Retrofit from the stored provider and
 * passes it to the NetworkModule singleton through provideEventHttpClient. Callers that already
 * hold a Retrofit can call provideEventHttpClient directly.
 */
package com.zenvitec.buzzscreen.sdk.di;

import com.zenvitec.buzzscreen.sdk.tracker.network.EventHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideEventHttpClientFactory implements Factory<EventHttpClient> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideEventHttpClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EventHttpClient get() {
    return provideEventHttpClient(retrofitProvider.get());
  }

  public static NetworkModule_ProvideEventHttpClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideEventHttpClientFactory(retrofitProvider);
  }

  public static EventHttpClient provideEventHttpClient(Retrofit retrofit) {
    // Non-null results pass through unchanged; a null result makes Dagger's Preconditions throw
    // NullPointerException.
    return Preconditions.checkNotNull(NetworkModule.INSTANCE.provideEventHttpClient(retrofit));
  }
}
