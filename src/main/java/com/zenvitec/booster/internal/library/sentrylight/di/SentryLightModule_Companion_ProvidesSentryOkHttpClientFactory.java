package com.zenvitec.booster.internal.library.sentrylight.di;

import Jb.w_2;
import Jb.z_2;

import Q9.c_2;
import Q9.f_2;

import javax.inject.Provider;

/**
 * The interceptor provider is queried on each get(), so the result depends on what that provider
 * returns at that moment.
 */
public final class SentryLightModule_Companion_ProvidesSentryOkHttpClientFactory implements c_2 {
  private final Provider<w_2> headerInterceptorProvider;

  public SentryLightModule_Companion_ProvidesSentryOkHttpClientFactory(
      Provider<w_2> headerInterceptorProvider) {
    this.headerInterceptorProvider = headerInterceptorProvider;
  }

  @Override
  public z_2 get() {
    return providesSentryOkHttpClient(headerInterceptorProvider.get());
  }

  public static SentryLightModule_Companion_ProvidesSentryOkHttpClientFactory create(
      Provider<w_2> headerInterceptorProvider) {
    return new SentryLightModule_Companion_ProvidesSentryOkHttpClientFactory(headerInterceptorProvider);
  }

  /**
   * Shared by get() and direct callers, so both go through the same module call.
   */
  public static z_2 providesSentryOkHttpClient(w_2 headerInterceptor) {
    return (z_2) f_2.f(SentryLightModule.Companion.providesSentryOkHttpClient(headerInterceptor));
  }
}
