/*
 * Dagger factory that builds an AddressCollector around a UserProfile supplied by a provider.
 */
package com.zenvitec.buzzscreen.sdk.params.collector;

import com.zenvitec.buzzscreen.sdk.UserProfile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressCollector_Factory implements Factory {
  private final Provider<UserProfile> userProfileProvider;

  public AddressCollector_Factory(Provider<UserProfile> userProfileProvider) {
    this.userProfileProvider = userProfileProvider;
  }

  public static AddressCollector_Factory create(Provider<UserProfile> userProfileProvider) {
    return new AddressCollector_Factory(userProfileProvider);
  }

  public static AddressCollector newInstance(UserProfile userProfile) {
    return new AddressCollector(userProfile);
  }

  /**
   * Each call fetches the profile from the provider and constructs a new collector; nothing is
   * cached in this factory.
   */
  @Override
  public AddressCollector get() {
    return newInstance(userProfileProvider.get());
  }
}
