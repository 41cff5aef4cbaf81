/*
 * Dagger factory for NickNameViewModel. Each get() asks the provider for a Context and passes it
 * to newInstance, so every call builds a new view model; create() and newInstance can also be
 * called directly.
 */
package com.zenvitec.adhours.sign.signup;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NickNameViewModel_Factory implements Factory<NickNameViewModel> {
  private final Provider<Context> contextProvider;

  public NickNameViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NickNameViewModel get() {
    return newInstance(contextProvider.get());
  }

  public static NickNameViewModel_Factory create(Provider<Context> contextProvider) {
    return new NickNameViewModel_Factory(contextProvider);
  }

  public static NickNameViewModel newInstance(Context context) {
    return new NickNameViewModel(context);
  }
}
