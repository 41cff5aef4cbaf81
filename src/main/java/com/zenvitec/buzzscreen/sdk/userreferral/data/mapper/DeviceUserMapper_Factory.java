/*
 * Dagger factory for DeviceUserMapper, which needs no dependencies; get() builds a new mapper on
 * every call.
 */
package com.zenvitec.buzzscreen.sdk.userreferral.data.mapper;

import dagger.internal.Factory;

public final class DeviceUserMapper_Factory implements Factory {
  @Override
  public DeviceUserMapper get() {
    return newInstance();
  }

  public static DeviceUserMapper_Factory create() {
    // The factory itself is one shared object, created when InstanceHolder is first accessed.
    return InstanceHolder.INSTANCE;
  }

  public static DeviceUserMapper newInstance() {
    return new DeviceUserMapper();
  }

  private abstract static class InstanceHolder {
    private static final DeviceUserMapper_Factory INSTANCE = new DeviceUserMapper_Factory();
  }
}
