/*
 * Builds DeviceIdCollector instances for Dagger from a provided UserProfile.
 */
package com.zenvitec.buzzscreen.sdk.params.collector;

import com.zenvitec.buzzscreen.sdk.UserProfile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceIdCollector_Factory implements Factory {
  private final Provider<UserProfile> userProfileProvider;

  public DeviceIdCollector_Factory(Provider<UserProfile> userProfileProvider) {
    this.userProfileProvider = userProfileProvider;
  }

  public static DeviceIdCollector_Factory create(Provider<UserProfile> userProfileProvider) {
    return new DeviceIdCollector_Factory(userProfileProvider);
  }

  public static DeviceIdCollector newInstance(UserProfile userProfile) {
    return new DeviceIdCollector(userProfile);
  }

  /**
   * Calls the provider every time and returns a fresh collector; this class holds nothing but the
   * provider.
   */
  @Override
  public DeviceIdCollector get() {
    return newInstance(userProfileProvider.get());
  }
}
