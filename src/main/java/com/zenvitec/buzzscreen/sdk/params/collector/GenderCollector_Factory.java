/*
 * Dagger factory that wraps a provided UserProfile in a GenderCollector.
 */
package com.zenvitec.buzzscreen.sdk.params.collector;

import com.zenvitec.buzzscreen.sdk.UserProfile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenderCollector_Factory implements Factory {
  private final Provider<UserProfile> userProfileProvider;

  public GenderCollector_Factory(Provider<UserProfile> userProfileProvider) {
    this.userProfileProvider = userProfileProvider;
  }

  public static GenderCollector_Factory create(Provider<UserProfile> userProfileProvider) {
    return new GenderCollector_Factory(userProfileProvider);
  }

  public static GenderCollector newInstance(UserProfile userProfile) {
    return new GenderCollector(userProfile);
  }

  /**
   * Returns a new collector per call, built from whatever profile the provider returns at that
   * moment.
   */
  @Override
  public GenderCollector get() {
    return newInstance(userProfileProvider.get());
  }
}
