/*
 * Creates UserInfoViewModel for Dagger: get pulls a Context and a BilliPreference from the stored
 * providers on every call and passes them to newInstance, which just calls the constructor.
 */
package com.zenvitec.adhours.main.sidebar.userinfo;

import android.content.Context;

import com.zenvitec.adhours.common.preference.BilliPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoViewModel_Factory implements Factory {
  private final Provider<Context> contextProvider;

  private final Provider<BilliPreference> preferenceProvider;

  public UserInfoViewModel_Factory(Provider<Context> contextProvider,
      Provider<BilliPreference> preferenceProvider) {
    this.contextProvider = contextProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public UserInfoViewModel get() {
    return newInstance(contextProvider.get(), preferenceProvider.get());
  }

  /**
   * Only stores the two providers; nothing is resolved until get is called.
   */
  public static UserInfoViewModel_Factory create(Provider<Context> contextProvider,
      Provider<BilliPreference> preferenceProvider) {
    return new UserInfoViewModel_Factory(contextProvider, preferenceProvider);
  }

  /**
   * Takes ready values, so code that already holds both dependencies can skip the providers.
   */
  public static UserInfoViewModel newInstance(Context context, BilliPreference preference) {
    return new UserInfoViewModel(context, preference);
  }
}
