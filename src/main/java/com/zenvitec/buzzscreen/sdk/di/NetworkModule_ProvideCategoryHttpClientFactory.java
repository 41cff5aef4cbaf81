/*
 * Builds a CategoryHttpClient on request. get() resolves the Retrofit provider and forwards the
 * instance to the static provideCategoryHttpClient, which calls NetworkModule.INSTANCE. create()
 * and the constructor only store the provider; no Retrofit is resolved until get() runs.
 */
package com.zenvitec.buzzscreen.sdk.di;

import com.zenvitec.buzzscreen.sdk.feed.network.CategoryHttpClient;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideCategoryHttpClientFactory implements Factory<CategoryHttpClient> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideCategoryHttpClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CategoryHttpClient get() {
    return provideCategoryHttpClient(retrofitProvider.get());
  }

  public static NetworkModule_ProvideCategoryHttpClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideCategoryHttpClientFactory(retrofitProvider);
  }

  public static CategoryHttpClient provideCategoryHttpClient(Retrofit retrofit) {
    // A null from the module fails here with a NullPointerException instead of being injected.
    return Preconditions.checkNotNull(
        NetworkModule.INSTANCE.provideCategoryHttpClient(retrofit));
  }
}
