/*
 * Supplies EventTracker instances through dagger's Factory interface: get() fetches a Context, a
 * User and a BilliPreference from its providers and passes them to the constructor through
 * newInstance. EventTracker has no scope annotation, so each get() call constructs a new instance
 * with its own in-memory sending state, buffer and failure count.
 */
package com.zenvitec.adhours.common.tracker;

import android.content.Context;

import com.zenvitec.adhours.common.User;
import com.zenvitec.adhours.common.preference.BilliPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventTracker_Factory implements Factory {
  private final Provider<Context> contextProvider;

  private final Provider<User> userProvider;

  private final Provider<BilliPreference> preferenceProvider;

  public EventTracker_Factory(Provider<Context> contextProvider, Provider<User> userProvider,
      Provider<BilliPreference> preferenceProvider) {
    this.contextProvider = contextProvider;
    this.userProvider = userProvider;
    this.preferenceProvider = preferenceProvider;
  }

  /**
   * create only stores the three providers; nothing is resolved until get() runs.
   */
  public static EventTracker_Factory create(Provider<Context> contextProvider,
      Provider<User> userProvider, Provider<BilliPreference> preferenceProvider) {
    return new EventTracker_Factory(contextProvider, userProvider, preferenceProvider);
  }

  /**
   * Lets callers build an EventTracker from dependencies they have already resolved, without going
   * through the providers.
   */
  public static EventTracker newInstance(Context context, User user, BilliPreference preferences) {
    return new EventTracker(context, user, preferences);
  }

  @Override
  public EventTracker get() {
    return newInstance(contextProvider.get(), userProvider.get(), preferenceProvider.get());
  }
}
