package com.zenvitec.buzzscreen.sdk.params.collector;

import j9.c_2;

/**
 * Takes no dependencies, so create() always returns the same shared factory.
 */
public final class DeviceOsCollector_Factory implements c_2 {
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

  private static final class SingletonHolder {
    private static final DeviceOsCollector_Factory INSTANCE = new DeviceOsCollector_Factory();
  }
}
