/*
 * Builds AuthInfoViewModel objects from a Context provider. Each get() call fetches a Context and
 * constructs a new view model.
 */
package com.zenvitec.adhours.sign.signup;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthInfoViewModel_Factory implements Factory<AuthInfoViewModel> {
  private final Provider<Context> contextProvider;

  public AuthInfoViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthInfoViewModel get() {
    // Nothing is cached, so two get() calls give two separate view models.
    return newInstance(contextProvider.get());
  }

  public static AuthInfoViewModel_Factory create(Provider<Context> contextProvider) {
    return new AuthInfoViewModel_Factory(contextProvider);
  }

  /**
   * Static route for callers that already hold a Context and don't need the provider.
   */
  public static AuthInfoViewModel newInstance(Context context) {
    return new AuthInfoViewModel(context);
  }
}
