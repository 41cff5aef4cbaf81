/*
 * Supplies ActivityNavigator objects built from a Context that a Provider supplies. Each get call
 * reads the provider again and constructs a fresh ActivityNavigator, while newInstance lets
 * callers pass a Context directly.
 */
package com.zenvitec.booster.internal.library.android;

import dagger.internal.Factory;

import android.content.Context;

import javax.inject.Provider;

public final class ActivityNavigator_Factory implements Factory {
  private final Provider<Context> contextProvider;

  public ActivityNavigator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ActivityNavigator get() {
    return newInstance(contextProvider.get());
  }

  public static ActivityNavigator_Factory create(Provider<Context> contextProvider) {
    return new ActivityNavigator_Factory(contextProvider);
  }

  public static ActivityNavigator newInstance(Context context) {
    return new ActivityNavigator(context);
  }
}
