/*
 * Builds a DeleteAccountViewModel from a Context and a BilliTracker supplied by providers.
 */
package com.zenvitec.adhours.main.sidebar.userinfo;

import android.content.Context;

import com.zenvitec.adhours.common.tracker.BilliTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteAccountViewModel_Factory implements Factory<DeleteAccountViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<BilliTracker> trackerProvider;

  public DeleteAccountViewModel_Factory(Provider<Context> contextProvider,
      Provider<BilliTracker> trackerProvider) {
    this.contextProvider = contextProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public DeleteAccountViewModel get() {
    // Each get call reads both providers again and constructs a fresh view model. Any sharing
    // comes from the providers' scope, not from this factory.
    return newInstance(contextProvider.get(), trackerProvider.get());
  }

  public static DeleteAccountViewModel_Factory create(Provider<Context> contextProvider,
      Provider<BilliTracker> trackerProvider) {
    return new DeleteAccountViewModel_Factory(contextProvider, trackerProvider);
  }

  /**
   * Skips the providers, for callers that already hold both dependencies.
   */
  public static DeleteAccountViewModel newInstance(Context context, BilliTracker tracker) {
    return new DeleteAccountViewModel(context, tracker);
  }
}
