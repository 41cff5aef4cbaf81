/*
 * Supplies an OverlayConfigProvider from BuzzAdBenefitModule.INSTANCE with no inputs; create()
 * returns one lazily built shared factory.
 */
package com.zenvitec.buzzad.benefit.di;

import com.zenvitec.buzzad.benefit.nativead.domain.OverlayConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuzzAdBenefitModule_ProvideOverlayConfigProviderFactory implements Factory {
  @Override
  public OverlayConfigProvider get() {
    // No value is cached; each get() goes through the module once more.
    return provideOverlayConfigProvider();
  }

  public static BuzzAdBenefitModule_ProvideOverlayConfigProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OverlayConfigProvider provideOverlayConfigProvider() {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(BuzzAdBenefitModule.INSTANCE.provideOverlayConfigProvider());
  }

  /**
   * This class is initialised on the first read of INSTANCE, so the shared factory is created once
   * and only on demand.
   */
  private abstract static class InstanceHolder {
    private static final BuzzAdBenefitModule_ProvideOverlayConfigProviderFactory INSTANCE = new BuzzAdBenefitModule_ProvideOverlayConfigProviderFactory();
  }
}
