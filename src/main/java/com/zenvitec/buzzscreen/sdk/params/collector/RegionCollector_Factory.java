/*
 * Builds RegionCollector objects for dependency injection. The factory holds a UserProfile
 * provider, and each get() call asks that provider for a profile and passes it to newInstance,
 * which calls the RegionCollector constructor.
 */
package com.zenvitec.buzzscreen.sdk.params.collector;

import com.zenvitec.buzzscreen.sdk.UserProfile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegionCollector_Factory implements Factory<RegionCollector> {
  private final Provider<UserProfile> userProfileProvider;

  public RegionCollector_Factory(Provider<UserProfile> userProfileProvider) {
    this.userProfileProvider = userProfileProvider;
  }

  public static RegionCollector_Factory create(Provider<UserProfile> userProfileProvider) {
    return new RegionCollector_Factory(userProfileProvider);
  }

  public static RegionCollector newInstance(UserProfile userProfile) {
    return new RegionCollector(userProfile);
  }

  @Override
  public RegionCollector get() {
    // Nothing is cached here: the provider is queried on every call, and each call returns a new
    // collector.
    return newInstance(userProfileProvider.get());
  }
}
