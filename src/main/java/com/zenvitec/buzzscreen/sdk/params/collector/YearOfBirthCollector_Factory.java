/*
 * Builds YearOfBirthCollector objects for injection. The factory stores a UserProfile provider,
 * and get() asks it for a profile and hands that profile to newInstance, which calls the collector
 * constructor.
 */
package com.zenvitec.buzzscreen.sdk.params.collector;

import com.zenvitec.buzzscreen.sdk.UserProfile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class YearOfBirthCollector_Factory implements Factory<YearOfBirthCollector> {
  private final Provider<UserProfile> userProfileProvider;

  public YearOfBirthCollector_Factory(Provider<UserProfile> userProfileProvider) {
    this.userProfileProvider = userProfileProvider;
  }

  public static YearOfBirthCollector_Factory create(Provider<UserProfile> userProfileProvider) {
    return new YearOfBirthCollector_Factory(userProfileProvider);
  }

  public static YearOfBirthCollector newInstance(UserProfile userProfile) {
    return new YearOfBirthCollector(userProfile);
  }

  @Override
  public YearOfBirthCollector get() {
    // The provider is queried on every call and a fresh collector is returned each time, so this
    // factory caches nothing.
    return newInstance(userProfileProvider.get());
  }
}
