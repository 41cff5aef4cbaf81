/*
 * Creates PromotionHttpClient objects for Dagger via NetworkModule, using one Retrofit provider
 * that is read each time get runs. Callers already holding a Retrofit can skip the factory and
 * call providePromotionHttpClient directly, with the same null check.
 */
package com.zenvitec.buzzscreen.sdk.di;

import com.zenvitec.buzzscreen.sdk.promotion.data.repository.datasource.PromotionHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidePromotionHttpClientFactory implements Factory<PromotionHttpClient> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidePromotionHttpClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PromotionHttpClient get() {
    return providePromotionHttpClient(retrofitProvider.get());
  }

  public static NetworkModule_ProvidePromotionHttpClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidePromotionHttpClientFactory(retrofitProvider);
  }

  public static PromotionHttpClient providePromotionHttpClient(Retrofit retrofit) {
    // The check returns the client untouched when it is non-null and throws NullPointerException
    // otherwise.
    return Preconditions.checkNotNull(NetworkModule.INSTANCE.providePromotionHttpClient(retrofit));
  }
}
