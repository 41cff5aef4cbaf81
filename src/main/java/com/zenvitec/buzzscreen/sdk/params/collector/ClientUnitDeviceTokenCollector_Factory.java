/*
 * Dagger factory for ClientUnitDeviceTokenCollector. create() binds a UserProfile provider, and
 * newInstance() lets callers pass a profile directly.
 */
package com.zenvitec.buzzscreen.sdk.params.collector;

import com.zenvitec.buzzscreen.sdk.UserProfile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientUnitDeviceTokenCollector_Factory implements Factory {
  private final Provider<UserProfile> userProfileProvider;

  public ClientUnitDeviceTokenCollector_Factory(Provider<UserProfile> userProfileProvider) {
    this.userProfileProvider = userProfileProvider;
  }

  public static ClientUnitDeviceTokenCollector_Factory create(
      Provider<UserProfile> userProfileProvider) {
    return new ClientUnitDeviceTokenCollector_Factory(userProfileProvider);
  }

  public static ClientUnitDeviceTokenCollector newInstance(UserProfile userProfile) {
    return new ClientUnitDeviceTokenCollector(userProfile);
  }

  /**
   * Each call resolves the profile through the provider and wraps it in a new collector, so the
   * provider's scope decides whether collectors share a profile.
   */
  @Override
  public ClientUnitDeviceTokenCollector get() {
    return newInstance(userProfileProvider.get());
  }
}
