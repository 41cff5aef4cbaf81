/*
 * Produces an OkHttp Interceptor from a SentryConfig read from its provider at each get(). It
 * holds only that provider, so the config is looked up on every call rather than fixed at
 * construction. A null module result is rejected through checkNotNullFromProvides.
 */
package com.zenvitec.booster.internal.library.sentrylight.di;

import okhttp3.Interceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.zenvitec.booster.internal.library.sentrylight.dto.SentryConfig;

import javax.inject.Provider;

public final class SentryLightModule_Companion_ProvidesSentryHeaderInterceptorFactory implements Factory {
  private final Provider<SentryConfig> sentryConfigProvider;

  public SentryLightModule_Companion_ProvidesSentryHeaderInterceptorFactory(
      Provider<SentryConfig> sentryConfigProvider) {
    this.sentryConfigProvider = sentryConfigProvider;
  }

  @Override
  public Interceptor get() {
    return providesSentryHeaderInterceptor(sentryConfigProvider.get());
  }

  public static SentryLightModule_Companion_ProvidesSentryHeaderInterceptorFactory create(
      Provider<SentryConfig> sentryConfigProvider) {
    // Equivalent to the constructor; this is the path the Sentry component uses when wiring its
    // providers.
    return new SentryLightModule_Companion_ProvidesSentryHeaderInterceptorFactory(sentryConfigProvider);
  }

  /**
   * Shared by get() and direct callers, so both see the same module call wrapped by
   * Preconditions.checkNotNullFromProvides.
   */
  public static Interceptor providesSentryHeaderInterceptor(SentryConfig sentryConfig) {
    return Preconditions.checkNotNullFromProvides(SentryLightModule.Companion.providesSentryHeaderInterceptor(sentryConfig));
  }
}
