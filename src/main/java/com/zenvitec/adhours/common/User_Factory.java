/*
 * Dagger factory for User that pulls a Context and a BilliPreference from its providers and calls
 * the User constructor. Each get() builds a new User, so keeping one shared instance is left to
 * the component that holds this factory.
 */
package com.zenvitec.adhours.common;

import android.content.Context;

import com.zenvitec.adhours.common.preference.BilliPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class User_Factory implements Factory {
  private final Provider<Context> contextProvider;

  private final Provider<BilliPreference> preferenceProvider;

  public User_Factory(Provider<Context> contextProvider,
      Provider<BilliPreference> preferenceProvider) {
    this.contextProvider = contextProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public User get() {
    // Both providers are queried again on every call.
    return newInstance(contextProvider.get(), preferenceProvider.get());
  }

  public static User_Factory create(Provider<Context> contextProvider,
      Provider<BilliPreference> preferenceProvider) {
    return new User_Factory(contextProvider, preferenceProvider);
  }

  public static User newInstance(Context context, BilliPreference preference) {
    // Lets callers build a User directly from given values, bypassing the providers.
    return new User(context, preference);
  }
}
