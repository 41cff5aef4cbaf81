/*
 * Exposes ExternalProfileHttpClient to Dagger from a single Retrofit dependency, building each
 * client through NetworkModule.provideExternalProfileHttpClient. The factory keeps no client
 * itself. Each get asks the provider for a Retrofit and makes a new module call, so any reuse of
 * clients is left to the provider or the module.
 */
package com.zenvitec.buzzscreen.sdk.di;

import com.zenvitec.buzzscreen.sdk.externalprofile.network.ExternalProfileHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideExternalProfileHttpClientFactory implements Factory<ExternalProfileHttpClient> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideExternalProfileHttpClientFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ExternalProfileHttpClient get() {
    return provideExternalProfileHttpClient(retrofitProvider.get());
  }

  public static NetworkModule_ProvideExternalProfileHttpClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideExternalProfileHttpClientFactory(retrofitProvider);
  }

  public static ExternalProfileHttpClient provideExternalProfileHttpClient(Retrofit retrofit) {
    // A null result from the module ends in NullPointerException rather than a null client.
    return Preconditions.checkNotNull(NetworkModule.INSTANCE.provideExternalProfileHttpClient(retrofit));
  }
}
