/*
 * Supplies BuzzAdBenefitCore from BuzzAdBenefitModule.INSTANCE; it needs no inputs and works
 * through one shared factory instance.
 */
package com.zenvitec.buzzad.benefit.di;

import com.zenvitec.buzzad.benefit.core.BuzzAdBenefitCore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuzzAdBenefitModule_ProvideCoreFactory implements Factory {
  @Override
  public BuzzAdBenefitCore get() {
    return provideCore();
  }

  public static BuzzAdBenefitModule_ProvideCoreFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BuzzAdBenefitCore provideCore() {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(BuzzAdBenefitModule.INSTANCE.provideCore());
  }

  /**
   * The holder is initialised on first access, so the shared factory exists only after create() is
   * first called.
   */
  private abstract static class InstanceHolder {
    private static final BuzzAdBenefitModule_ProvideCoreFactory INSTANCE = new BuzzAdBenefitModule_ProvideCoreFactory();
  }
}
