/*
 * Produces an OkHttpClient from one Interceptor supplied by a provider, passing it to the module's
 * companion and rejecting a null result. No client is cached here, so each get() asks the
 * interceptor provider and calls the module again. The component wraps this factory in DoubleCheck
 * so that one client is shared.
 */
package com.zenvitec.booster.internal.library.sentrylight.di;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SentryLightModule_Companion_ProvidesSentryOkHttpClientFactory implements Factory {
  private final Provider<Interceptor> headerInterceptorProvider;

  public SentryLightModule_Companion_ProvidesSentryOkHttpClientFactory(
      Provider<Interceptor> headerInterceptorProvider) {
    this.headerInterceptorProvider = headerInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return providesSentryOkHttpClient(headerInterceptorProvider.get());
  }

  public static SentryLightModule_Companion_ProvidesSentryOkHttpClientFactory create(
      Provider<Interceptor> headerInterceptorProvider) {
    return new SentryLightModule_Companion_ProvidesSentryOkHttpClientFactory(headerInterceptorProvider);
  }

  /**
   * Static path for callers that already hold an Interceptor.
   */
  public static OkHttpClient providesSentryOkHttpClient(Interceptor headerInterceptor) {
    return Preconditions.checkNotNullFromProvides(SentryLightModule.Companion.providesSentryOkHttpClient(headerInterceptor));
  }
}
