/*
 * Supplies the OkHttpClient by passing a single Interceptor to
 * NetworkModule.Companion.providesOkHttpClient and checking the result for null. get takes a fresh
 * Interceptor from its provider on each call.
 */
package com.zenvitec.booster.internal.library.network.di;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_Companion_ProvidesOkHttpClientFactory implements Factory {
  private final Provider<Interceptor> interceptorProvider;

  public NetworkModule_Companion_ProvidesOkHttpClientFactory(
      Provider<Interceptor> interceptorProvider) {
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return providesOkHttpClient(interceptorProvider.get());
  }

  public static NetworkModule_Companion_ProvidesOkHttpClientFactory create(
      Provider<Interceptor> interceptorProvider) {
    return new NetworkModule_Companion_ProvidesOkHttpClientFactory(interceptorProvider);
  }

  /**
   * The parameter is named headerInterceptor, but the provider field is typed as a plain
   * Interceptor, so any Interceptor the provider returns is accepted.
   */
  public static OkHttpClient providesOkHttpClient(Interceptor headerInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.providesOkHttpClient(headerInterceptor));
  }
}
