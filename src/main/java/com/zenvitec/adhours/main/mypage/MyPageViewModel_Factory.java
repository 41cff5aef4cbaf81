/*
 * Builds MyPageViewModel from the tracker, the BilliClient and the preference store. Each get()
 * call takes one value from every provider and hands them to newInstance in the order tracker,
 * client, preference, which matches the view model constructor. create() returns a new factory
 * around the same providers.
 */
package com.zenvitec.adhours.main.mypage;

import com.zenvitec.adhours.common.network.volley.BilliClient;
import com.zenvitec.adhours.common.preference.BilliPreference;
import com.zenvitec.adhours.common.tracker.BilliTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPageViewModel_Factory implements Factory<MyPageViewModel> {
  private final Provider<BilliTracker> trackerProvider;

  private final Provider<BilliClient> clientProvider;

  private final Provider<BilliPreference> preferenceProvider;

  public MyPageViewModel_Factory(Provider<BilliTracker> trackerProvider,
      Provider<BilliClient> clientProvider, Provider<BilliPreference> preferenceProvider) {
    this.trackerProvider = trackerProvider;
    this.clientProvider = clientProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public MyPageViewModel get() {
    // Every call builds a separate view model. Whether the tracker, client and preference are
    // shared between view models depends on how their providers are scoped.
    return newInstance(trackerProvider.get(), clientProvider.get(), preferenceProvider.get());
  }

  public static MyPageViewModel_Factory create(Provider<BilliTracker> trackerProvider,
      Provider<BilliClient> clientProvider, Provider<BilliPreference> preferenceProvider) {
    return new MyPageViewModel_Factory(trackerProvider, clientProvider, preferenceProvider);
  }

  public static MyPageViewModel newInstance(BilliTracker tracker, BilliClient client,
      BilliPreference preference) {
    return new MyPageViewModel(tracker, client, preference);
  }
}
