/*
 * Sets the sentryAPI field on a SentryLight that already exists instead of building one.
 * injectMembers takes a SentryAPI from the provider on every call and assigns it through the
 * static injectSentryAPI. Other code can also call injectSentryAPI with its own SentryAPI.
 */
package com.zenvitec.booster.internal.library.sentrylight;

import dagger.MembersInjector;

import com.zenvitec.booster.internal.library.sentrylight.network.SentryAPI;

import javax.inject.Provider;

public final class SentryLight_MembersInjector implements MembersInjector {
  private final Provider<SentryAPI> sentryAPIProvider;

  public SentryLight_MembersInjector(Provider<SentryAPI> sentryAPIProvider) {
    this.sentryAPIProvider = sentryAPIProvider;
  }

  public static MembersInjector create(Provider<SentryAPI> sentryAPIProvider) {
    return new SentryLight_MembersInjector(sentryAPIProvider);
  }

  public void injectMembers(Object instance) {
    // The cast throws ClassCastException for anything other than a SentryLight.
    injectMembers((SentryLight) instance);
  }

  public void injectMembers(SentryLight instance) {
    injectSentryAPI(instance, sentryAPIProvider.get());
  }

  public static void injectSentryAPI(SentryLight instance, SentryAPI sentryAPI) {
    instance.sentryAPI = sentryAPI;
  }
}
