/*
 * Dagger factory for IsIfaLimitAdTrackingEnabledCollector, built on an AdvertisingIdManager.
 * create() keeps a provider for the manager, while newInstance() skips the provider and takes a
 * manager directly.
 */
package com.zenvitec.buzzscreen.sdk.params.collector;

import com.zenvitec.buzzscreen.sdk.AdvertisingIdManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsIfaLimitAdTrackingEnabledCollector_Factory implements Factory {
  private final Provider<AdvertisingIdManager> advertisingIdManagerProvider;

  public IsIfaLimitAdTrackingEnabledCollector_Factory(
      Provider<AdvertisingIdManager> advertisingIdManagerProvider) {
    this.advertisingIdManagerProvider = advertisingIdManagerProvider;
  }

  public static IsIfaLimitAdTrackingEnabledCollector_Factory create(
      Provider<AdvertisingIdManager> advertisingIdManagerProvider) {
    return new IsIfaLimitAdTrackingEnabledCollector_Factory(advertisingIdManagerProvider);
  }

  public static IsIfaLimitAdTrackingEnabledCollector newInstance(
      AdvertisingIdManager advertisingIdManager) {
    return new IsIfaLimitAdTrackingEnabledCollector(advertisingIdManager);
  }

  /**
   * Resolves the manager on every call and returns a newly built collector, so two calls give two
   * distinct collectors.
   */
  @Override
  public IsIfaLimitAdTrackingEnabledCollector get() {
    return newInstance(advertisingIdManagerProvider.get());
  }
}
