/*
 * Supplies DeviceOsCollector objects for Dagger without any dependencies. Every create() call
 * returns the same factory object.
 */
package com.zenvitec.buzzscreen.sdk.params.collector;

import dagger.internal.Factory;

public final class DeviceOsCollector_Factory implements Factory {
  public static DeviceOsCollector_Factory create() {
    return SingletonHolder.INSTANCE;
  }

  public static DeviceOsCollector newInstance() {
    return new DeviceOsCollector();
  }

  @Override
  public DeviceOsCollector get() {
    return newInstance();
  }

  /**
   * Its INSTANCE is built only when create() first loads this nested class.
   */
  private static final class SingletonHolder {
    private static final DeviceOsCollector_Factory INSTANCE = new DeviceOsCollector_Factory();
  }
}
