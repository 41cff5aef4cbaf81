package com.zenvitec.buzzad.benefit.remoteconfig;

import j9.c_2;

public final class BuzzAdBenefitRemoteConfigService_Factory implements c_2 {
  @Override
  public BuzzAdBenefitRemoteConfigService get() {
    return newInstance();
  }

  /**
   * The factory has no state, so every caller shares the one instance from the lazily loaded
   * holder class.
   */
  public static BuzzAdBenefitRemoteConfigService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BuzzAdBenefitRemoteConfigService newInstance() {
    return new BuzzAdBenefitRemoteConfigService();
  }

  private abstract static class InstanceHolder {
    private static final BuzzAdBenefitRemoteConfigService_Factory INSTANCE = new BuzzAdBenefitRemoteConfigService_Factory();
  }
}
