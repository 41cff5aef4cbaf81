/*
 * Supplies BilliTracker instances through dagger's Factory interface: get() fetches one
 * EventTracker and one BilliPreference from its providers on each call and hands them to the
 * constructor through newInstance.
 */
package com.zenvitec.adhours.common.tracker;

import com.zenvitec.adhours.common.preference.BilliPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BilliTracker_Factory implements Factory {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<BilliPreference> preferenceProvider;

  public BilliTracker_Factory(Provider<EventTracker> eventTrackerProvider,
      Provider<BilliPreference> preferenceProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.preferenceProvider = preferenceProvider;
  }

  /**
   * create only stores the providers; no dependency is resolved until get() is called.
   */
  public static BilliTracker_Factory create(Provider<EventTracker> eventTrackerProvider,
      Provider<BilliPreference> preferenceProvider) {
    return new BilliTracker_Factory(eventTrackerProvider, preferenceProvider);
  }

  /**
   * Lets callers build a BilliTracker from dependencies they have already resolved.
   */
  public static BilliTracker newInstance(EventTracker eventTracker, BilliPreference preference) {
    return new BilliTracker(eventTracker, preference);
  }

  @Override
  public BilliTracker get() {
    return newInstance(eventTrackerProvider.get(), preferenceProvider.get());
  }
}
