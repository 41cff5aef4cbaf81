/*
 * Builds BirthYearViewModel objects from a Context provider. Every get() pulls a Context from the
 * provider and passes it to a fresh view model.
 */
package com.zenvitec.adhours.sign.signup;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BirthYearViewModel_Factory implements Factory<BirthYearViewModel> {
  private final Provider<Context> contextProvider;

  public BirthYearViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BirthYearViewModel get() {
    // No instance is reused, so repeated get() calls give distinct view models.
    return newInstance(contextProvider.get());
  }

  public static BirthYearViewModel_Factory create(Provider<Context> contextProvider) {
    return new BirthYearViewModel_Factory(contextProvider);
  }

  /**
   * Static route that skips the provider when the caller already has a Context.
   */
  public static BirthYearViewModel newInstance(Context context) {
    return new BirthYearViewModel(context);
  }
}
