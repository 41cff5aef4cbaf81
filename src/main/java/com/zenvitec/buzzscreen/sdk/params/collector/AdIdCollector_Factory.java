/*
 * Dagger factory for AdIdCollector, which takes an AdvertisingIdManager. create() wraps the
 * provider, and newInstance() builds a collector directly without one.
 */
package com.zenvitec.buzzscreen.sdk.params.collector;

import com.zenvitec.buzzscreen.sdk.AdvertisingIdManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdIdCollector_Factory implements Factory {
  private final Provider<AdvertisingIdManager> advertisingIdManagerProvider;

  public AdIdCollector_Factory(Provider<AdvertisingIdManager> advertisingIdManagerProvider) {
    this.advertisingIdManagerProvider = advertisingIdManagerProvider;
  }

  public static AdIdCollector_Factory create(
      Provider<AdvertisingIdManager> advertisingIdManagerProvider) {
    return new AdIdCollector_Factory(advertisingIdManagerProvider);
  }

  public static AdIdCollector newInstance(AdvertisingIdManager advertisingIdManager) {
    return new AdIdCollector(advertisingIdManager);
  }

  /**
   * Reads the manager from the provider on every call and returns a fresh collector each time, so
   * any scoping comes from the provider.
   */
  @Override
  public AdIdCollector get() {
    return newInstance(advertisingIdManagerProvider.get());
  }
}
