/*
 * Turns a Retrofit, taken from its provider at each get() call, into a SentryAPI through the
 * module's companion. The factory keeps only the provider and holds no result. Repeated get()
 * calls therefore ask the provider and the module again unless the factory is wrapped in
 * DoubleCheck, as the component does.
 */
package com.zenvitec.booster.internal.library.sentrylight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.zenvitec.booster.internal.library.sentrylight.network.SentryAPI;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SentryLightModule_Companion_ProvidesSentryAPI$buzz_booster_releaseFactory implements Factory {
  private final Provider<Retrofit> retrofitProvider;

  public SentryLightModule_Companion_ProvidesSentryAPI$buzz_booster_releaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SentryAPI get() {
    // When the Retrofit provider is memoized, the same Retrofit is reused here and only the module
    // call runs again.
    return providesSentryAPI$buzz_booster_release(retrofitProvider.get());
  }

  public static SentryLightModule_Companion_ProvidesSentryAPI$buzz_booster_releaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SentryLightModule_Companion_ProvidesSentryAPI$buzz_booster_releaseFactory(retrofitProvider);
  }

  /**
   * Shared by get() and direct callers. The module result goes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static SentryAPI providesSentryAPI$buzz_booster_release(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(SentryLightModule.Companion.providesSentryAPI$buzz_booster_release(retrofit));
  }
}
