package com.zenvitec.buzzad.benefit.di;

import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerWrapper;

import j9.c_2;
import j9.f_2;

/**
 * Returns whatever BuzzBannerWrapper the module supplies on each call; this class caches nothing
 * and needs no inputs.
 */
public final class BuzzAdBenefitBaseModule_ProvidesBuzzBannerFactory implements c_2 {
  @Override
  public BuzzBannerWrapper get() {
    return providesBuzzBanner();
  }

  public static BuzzAdBenefitBaseModule_ProvidesBuzzBannerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BuzzBannerWrapper providesBuzzBanner() {
    return (BuzzBannerWrapper) f_2.f(BuzzAdBenefitBaseModule.INSTANCE.providesBuzzBanner());
  }

  /**
   * Initialized once, on the first create() call.
   */
  private abstract static class InstanceHolder {
    private static final BuzzAdBenefitBaseModule_ProvidesBuzzBannerFactory INSTANCE = new BuzzAdBenefitBaseModule_ProvidesBuzzBannerFactory();
  }
}
