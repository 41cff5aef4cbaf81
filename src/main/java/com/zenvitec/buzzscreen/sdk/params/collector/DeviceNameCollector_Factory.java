/*
 * Dagger factory for DeviceNameCollector, which needs no dependencies. create() returns a shared
 * factory, and get() returns a new collector.
 */
package com.zenvitec.buzzscreen.sdk.params.collector;

import dagger.internal.Factory;

public final class DeviceNameCollector_Factory implements Factory {
  public static DeviceNameCollector_Factory create() {
    return SingletonHolder.INSTANCE;
  }

  public static DeviceNameCollector newInstance() {
    return new DeviceNameCollector();
  }

  @Override
  public DeviceNameCollector get() {
    return newInstance();
  }

  /**
   * Class initialization builds the shared factory once, on the first create() call.
   */
  private static final class SingletonHolder {
    private static final DeviceNameCollector_Factory INSTANCE = new DeviceNameCollector_Factory();
  }
}
