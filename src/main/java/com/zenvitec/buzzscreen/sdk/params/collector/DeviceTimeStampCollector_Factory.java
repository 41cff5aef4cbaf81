/*
 * Dagger factory for DeviceTimeStampCollector, which has no constructor arguments. create() hands
 * back one shared factory, and each get() builds a new collector.
 */
package com.zenvitec.buzzscreen.sdk.params.collector;

import dagger.internal.Factory;

public final class DeviceTimeStampCollector_Factory implements Factory {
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

  /**
   * Nested holder, so the shared factory is created lazily at the first create() call.
   */
  private static final class SingletonHolder {
    private static final DeviceTimeStampCollector_Factory INSTANCE = new DeviceTimeStampCollector_Factory();
  }
}
