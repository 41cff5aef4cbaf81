/*
 * Builds UserIdCollector objects for injection. It stores a UserProfile provider, and get() takes
 * a profile from it and passes it to newInstance, which calls the collector constructor.
 */
package com.zenvitec.buzzscreen.sdk.params.collector;

import com.zenvitec.buzzscreen.sdk.UserProfile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserIdCollector_Factory implements Factory<UserIdCollector> {
  private final Provider<UserProfile> userProfileProvider;

  public UserIdCollector_Factory(Provider<UserProfile> userProfileProvider) {
    this.userProfileProvider = userProfileProvider;
  }

  public static UserIdCollector_Factory create(Provider<UserProfile> userProfileProvider) {
    return new UserIdCollector_Factory(userProfileProvider);
  }

  public static UserIdCollector newInstance(UserProfile userProfile) {
    return new UserIdCollector(userProfile);
  }

  @Override
  public UserIdCollector get() {
    // The provider is asked again on each call, and each call yields a separate collector.
    return newInstance(userProfileProvider.get());
  }
}
