/*
 * Assembles the Retrofit instance from three inputs, a Gson, an OkHttpClient and a base URL
 * string, each from its own provider. get reads them in the order Gson, client, URL and passes
 * them to NetworkModule.Companion.providesRetrofit, rejecting a null result. Reading the client
 * provider may in turn pull an Interceptor and a HeaderBuilder, so one get here can set off a
 * chain of other factories.
 */
package com.zenvitec.booster.internal.library.network.di;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.google.gson.Gson;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_Companion_ProvidesRetrofitFactory implements Factory {
  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Has the same String type as the base URL used by the header builder and token manager
   * factories. The providers passed in decide whether they share one value.
   */
  private final Provider<String> baseUrlProvider;

  public NetworkModule_Companion_ProvidesRetrofitFactory(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> baseUrlProvider) {
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Retrofit get() {
    return providesRetrofit(gsonProvider.get(), okHttpClientProvider.get(), baseUrlProvider.get());
  }

  public static NetworkModule_Companion_ProvidesRetrofitFactory create(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> baseUrlProvider) {
    return new NetworkModule_Companion_ProvidesRetrofitFactory(gsonProvider, okHttpClientProvider, baseUrlProvider);
  }

  public static Retrofit providesRetrofit(Gson gson, OkHttpClient okHttpClient, String baseUrl) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.providesRetrofit(gson, okHttpClient, baseUrl));
  }
}
