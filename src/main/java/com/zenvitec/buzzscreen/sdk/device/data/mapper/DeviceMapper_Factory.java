/*
 * Supplies a new DeviceMapper on each get call from one shared factory object, since the mapper
 * takes no dependencies.
 */
package com.zenvitec.buzzscreen.sdk.device.data.mapper;

import dagger.internal.Factory;

public final class DeviceMapper_Factory implements Factory<DeviceMapper> {
  @Override
  public DeviceMapper get() {
    return newInstance();
  }

  public static DeviceMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeviceMapper newInstance() {
    return new DeviceMapper();
  }

  /**
   * The holder class is initialized, and INSTANCE built, only when create first reads it, and the
   * JVM makes that initialization thread-safe.
   */
  private abstract static class InstanceHolder {
    private static final DeviceMapper_Factory INSTANCE = new DeviceMapper_Factory();
  }
}
