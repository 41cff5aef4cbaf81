/*
 * Builds SexCollector objects for injection. The factory keeps a UserProfile provider, and get()
 * passes the profile that provider yields to newInstance, which invokes the constructor.
 */
package com.zenvitec.buzzscreen.sdk.params.collector;

import com.zenvitec.buzzscreen.sdk.UserProfile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SexCollector_Factory implements Factory<SexCollector> {
  private final Provider<UserProfile> userProfileProvider;

  public SexCollector_Factory(Provider<UserProfile> userProfileProvider) {
    this.userProfileProvider = userProfileProvider;
  }

  public static SexCollector_Factory create(Provider<UserProfile> userProfileProvider) {
    return new SexCollector_Factory(userProfileProvider);
  }

  public static SexCollector newInstance(UserProfile userProfile) {
    return new SexCollector(userProfile);
  }

  @Override
  public SexCollector get() {
    // A new collector is returned on every call, and the provider is queried each time rather than
    // once when the factory is created.
    return newInstance(userProfileProvider.get());
  }
}
