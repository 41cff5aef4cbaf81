/*
 * Supplies a BuzzBannerWrapper from BuzzAdBenefitBaseModule.INSTANCE with no inputs; create()
 * always returns the same factory.
 */
package com.zenvitec.buzzad.benefit.di;

import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuzzAdBenefitBaseModule_ProvidesBuzzBannerFactory implements Factory {
  @Override
  public BuzzBannerWrapper get() {
    return providesBuzzBanner();
  }

  public static BuzzAdBenefitBaseModule_ProvidesBuzzBannerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BuzzBannerWrapper providesBuzzBanner() {
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(BuzzAdBenefitBaseModule.INSTANCE.providesBuzzBanner());
  }

  /**
   * This class is initialised only when INSTANCE is first read, which gives one lazily created
   * factory shared by all callers.
   */
  private abstract static class InstanceHolder {
    private static final BuzzAdBenefitBaseModule_ProvidesBuzzBannerFactory INSTANCE = new BuzzAdBenefitBaseModule_ProvidesBuzzBannerFactory();
  }
}
