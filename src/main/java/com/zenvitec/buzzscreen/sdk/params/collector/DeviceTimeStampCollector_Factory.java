package com.zenvitec.buzzscreen.sdk.params.collector;

import j9.c_2;

/**
 * Takes no dependencies. create() always returns the one factory built lazily in the holder.
 */
public final class DeviceTimeStampCollector_Factory implements c_2 {
  public static DeviceTimeStampCollector_Factory create() {
    return SingletonHolder.INSTANCE;
  }

  public static DeviceTimeStampCollector newInstance() {
    return new DeviceTimeStampCollector();
  }

  @Override
  public DeviceTimeStampCollector get() {
    return newInstance();
  }

  private static final class SingletonHolder {
    private static final DeviceTimeStampCollector_Factory INSTANCE = new DeviceTimeStampCollector_Factory();
  }
}
