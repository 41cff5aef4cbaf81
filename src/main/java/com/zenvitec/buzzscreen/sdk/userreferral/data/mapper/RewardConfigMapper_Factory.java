/*
 * Dagger factory for RewardConfigMapper, which takes no dependencies; every get() returns a new
 * mapper.
 */
package com.zenvitec.buzzscreen.sdk.userreferral.data.mapper;

import dagger.internal.Factory;

public final class RewardConfigMapper_Factory implements Factory {
  @Override
  public RewardConfigMapper get() {
    return newInstance();
  }

  public static RewardConfigMapper_Factory create() {
    // Returns the single shared factory, initialized on first access to InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static RewardConfigMapper newInstance() {
    return new RewardConfigMapper();
  }

  private abstract static class InstanceHolder {
    private static final RewardConfigMapper_Factory INSTANCE = new RewardConfigMapper_Factory();
  }
}
