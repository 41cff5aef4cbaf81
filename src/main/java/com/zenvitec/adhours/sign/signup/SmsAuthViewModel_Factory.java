/*
 * Dagger factory for SmsAuthViewModel. Each get() asks the context and tracker providers for
 * values and passes them to newInstance, so every call builds a new view model. create() and
 * newInstance can also be called directly, without an existing factory.
 */
package com.zenvitec.adhours.sign.signup;

import android.content.Context;

import com.zenvitec.adhours.common.tracker.BilliTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmsAuthViewModel_Factory implements Factory<SmsAuthViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<BilliTracker> trackerProvider;

  public SmsAuthViewModel_Factory(Provider<Context> contextProvider,
      Provider<BilliTracker> trackerProvider) {
    this.contextProvider = contextProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public SmsAuthViewModel get() {
    // The Context is requested before the tracker, matching the order of the constructor's
    // parameters.
    return newInstance(contextProvider.get(), trackerProvider.get());
  }

  public static SmsAuthViewModel_Factory create(Provider<Context> contextProvider,
      Provider<BilliTracker> trackerProvider) {
    return new SmsAuthViewModel_Factory(contextProvider, trackerProvider);
  }

  public static SmsAuthViewModel newInstance(Context context, BilliTracker tracker) {
    return new SmsAuthViewModel(context, tracker);
  }
}
