/*
 * Dagger factory for BilliClient. It keeps providers for the application Context and
 * BilliPreference. On each get() it pulls one value from each and passes them to the constructor.
 * The constructor also creates a new RequestSender and, with it, a new request queue.
 */
package com.zenvitec.adhours.common.network.volley;

import android.content.Context;

import com.zenvitec.adhours.common.preference.BilliPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BilliClient_Factory implements Factory<BilliClient> {
  private final Provider<Context> contextProvider;

  private final Provider<BilliPreference> preferenceProvider;

  public BilliClient_Factory(Provider<Context> contextProvider,
      Provider<BilliPreference> preferenceProvider) {
    this.contextProvider = contextProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public BilliClient get() {
    // Each call builds a separate client, so sharing one instance depends on how this factory's
    // binding is scoped.
    return newInstance(contextProvider.get(), preferenceProvider.get());
  }

  public static BilliClient_Factory create(Provider<Context> contextProvider,
      Provider<BilliPreference> preferenceProvider) {
    return new BilliClient_Factory(contextProvider, preferenceProvider);
  }

  public static BilliClient newInstance(Context context, BilliPreference preference) {
    return new BilliClient(context, preference);
  }
}
