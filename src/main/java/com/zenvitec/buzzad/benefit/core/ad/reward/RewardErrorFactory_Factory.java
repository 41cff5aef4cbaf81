/*
 * Builds RewardErrorFactory objects, which need no dependencies. All callers of create() share one
 * factory, while each get() still yields a new RewardErrorFactory.
 */
package com.zenvitec.buzzad.benefit.core.ad.reward;

import dagger.internal.Factory;

public final class RewardErrorFactory_Factory implements Factory {
  @Override
  public RewardErrorFactory get() {
    return newInstance();
  }

  public static RewardErrorFactory_Factory create() {
    // INSTANCE is made when InstanceHolder is first touched, so the single factory exists only
    // after the first create() and is reused thereafter.
    return InstanceHolder.INSTANCE;
  }

  public static RewardErrorFactory newInstance() {
    return new RewardErrorFactory();
  }

  private abstract static class InstanceHolder {
    private static final RewardErrorFactory_Factory INSTANCE = new RewardErrorFactory_Factory();
  }
}
