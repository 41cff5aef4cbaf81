/*
 * Dagger factory for BilliRemoteConfigManager. get and newInstance each construct a new manager,
 * while create returns one shared factory that InstanceHolder builds on first use.
 */
package com.zenvitec.adhours.common;

import dagger.internal.Factory;

public final class BilliRemoteConfigManager_Factory implements Factory<BilliRemoteConfigManager> {
  @Override
  public BilliRemoteConfigManager get() {
    return newInstance();
  }

  public static BilliRemoteConfigManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BilliRemoteConfigManager newInstance() {
    return new BilliRemoteConfigManager();
  }

  private static abstract class InstanceHolder {
    private static final BilliRemoteConfigManager_Factory INSTANCE = new BilliRemoteConfigManager_Factory();
  }
}
