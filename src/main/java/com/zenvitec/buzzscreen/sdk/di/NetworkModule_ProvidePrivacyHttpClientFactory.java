/*
 * Gives Dagger a PrivacyHttpClient made by the NetworkModule singleton from whatever Retrofit the
 * stored provider returns on each get.
 */
package com.zenvitec.buzzscreen.sdk.di;

import com.zenvitec.buzzscreen.sdk.privacy.data.network.PrivacyHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidePrivacyHttpClientFactory implements Factory<PrivacyHttpClient> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidePrivacyHttpClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PrivacyHttpClient get() {
    // Reading the provider here defers getting a Retrofit until a client is requested.
    return providePrivacyHttpClient(retrofitProvider.get());
  }

  public static NetworkModule_ProvidePrivacyHttpClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidePrivacyHttpClientFactory(retrofitProvider);
  }

  public static PrivacyHttpClient providePrivacyHttpClient(Retrofit retrofit) {
    // Fails with NullPointerException if the module yields null.
    return Preconditions.checkNotNull(NetworkModule.INSTANCE.providePrivacyHttpClient(retrofit));
  }
}
