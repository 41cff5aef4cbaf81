package com.zenvitec.buzzad.benefit.di;

import com.zenvitec.buzzad.benefit.nativead.domain.OverlayConfigProvider;

import j9.c_2;
import j9.f_2;

/**
 * Takes no inputs; one shared instance serves all callers, and every get() delegates to
 * BuzzAdBenefitModule.
 */
public final class BuzzAdBenefitModule_ProvideOverlayConfigProviderFactory implements c_2 {
  @Override
  public OverlayConfigProvider get() {
    return provideOverlayConfigProvider();
  }

  public static BuzzAdBenefitModule_ProvideOverlayConfigProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A module that returns another type fails here with a ClassCastException.
   */
  public static OverlayConfigProvider provideOverlayConfigProvider() {
    return (OverlayConfigProvider) f_2.f(BuzzAdBenefitModule.INSTANCE.provideOverlayConfigProvider());
  }

  private abstract static class InstanceHolder {
    private static final BuzzAdBenefitModule_ProvideOverlayConfigProviderFactory INSTANCE = new BuzzAdBenefitModule_ProvideOverlayConfigProviderFactory();
  }
}
