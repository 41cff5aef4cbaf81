package com.zenvitec.buzzad.benefit.di;

import com.zenvitec.buzzad.benefit.core.BuzzAdBenefitCore;

import j9.c_2;
import j9.f_2;

/**
 * get() always returns the module's core through a single stateless factory instance that takes no
 * inputs.
 */
public final class BuzzAdBenefitModule_ProvideCoreFactory implements c_2 {
  @Override
  public BuzzAdBenefitCore get() {
    return provideCore();
  }

  public static BuzzAdBenefitModule_ProvideCoreFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BuzzAdBenefitCore provideCore() {
    return (BuzzAdBenefitCore) f_2.f(BuzzAdBenefitModule.INSTANCE.provideCore());
  }

  /**
   * Built once, on the first create() call.
   */
  private abstract static class InstanceHolder {
    private static final BuzzAdBenefitModule_ProvideCoreFactory INSTANCE = new BuzzAdBenefitModule_ProvideCoreFactory();
  }
}
