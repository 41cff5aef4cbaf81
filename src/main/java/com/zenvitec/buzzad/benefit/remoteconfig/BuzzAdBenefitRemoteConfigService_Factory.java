/*
 * Supplies BuzzAdBenefitRemoteConfigService through Dagger's Factory interface. The service takes
 * no inputs, so create() hands back one shared factory, while get() builds a new service each
 * time.
 */
package com.zenvitec.buzzad.benefit.remoteconfig;

import dagger.internal.Factory;

public final class BuzzAdBenefitRemoteConfigService_Factory implements Factory {
  @Override
  public BuzzAdBenefitRemoteConfigService get() {
    return newInstance();
  }

  public static BuzzAdBenefitRemoteConfigService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BuzzAdBenefitRemoteConfigService newInstance() {
    return new BuzzAdBenefitRemoteConfigService();
  }

  private abstract static class InstanceHolder {
    /**
     * This holder field is created only when InstanceHolder is first touched, which is the first
     * call to create().
     */
    private static final BuzzAdBenefitRemoteConfigService_Factory INSTANCE = new BuzzAdBenefitRemoteConfigService_Factory();
  }
}
