package com.zenvitec.booster.internal.library.sentrylight.di;

import Jb.w_2;

import Q9.c_2;
import Q9.f_2;

import com.zenvitec.booster.internal.library.sentrylight.dto.SentryConfig;

import javax.inject.Provider;

/**
 * The config is read from its provider on each get(), not captured when the factory is created.
 */
public final class SentryLightModule_Companion_ProvidesSentryHeaderInterceptorFactory implements c_2 {
  private final Provider<SentryConfig> sentryConfigProvider;

  public SentryLightModule_Companion_ProvidesSentryHeaderInterceptorFactory(
      Provider<SentryConfig> sentryConfigProvider) {
    this.sentryConfigProvider = sentryConfigProvider;
  }

  @Override
  public w_2 get() {
    return providesSentryHeaderInterceptor(sentryConfigProvider.get());
  }

  public static SentryLightModule_Companion_ProvidesSentryHeaderInterceptorFactory create(
      Provider<SentryConfig> sentryConfigProvider) {
    return new SentryLightModule_Companion_ProvidesSentryHeaderInterceptorFactory(sentryConfigProvider);
  }

  /**
   * Shared by get() and direct callers, so both see the same module call wrapped by f_2.f.
   */
  public static w_2 providesSentryHeaderInterceptor(SentryConfig sentryConfig) {
    return (w_2) f_2.f(SentryLightModule.Companion.providesSentryHeaderInterceptor(sentryConfig));
  }
}
