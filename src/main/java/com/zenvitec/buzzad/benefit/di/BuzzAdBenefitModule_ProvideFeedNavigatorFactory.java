package com.zenvitec.buzzad.benefit.di;

import com.zenvitec.buzzad.benefit.presentation.navigation.BuzzAdNavigator;

import j9.c_2;
import j9.f_2;

/**
 * Stateless and takes no inputs, so one shared factory serves all callers; each get() asks
 * BuzzAdBenefitModule for the navigator again.
 */
public final class BuzzAdBenefitModule_ProvideFeedNavigatorFactory implements c_2 {
  @Override
  public BuzzAdNavigator get() {
    return provideFeedNavigator();
  }

  public static BuzzAdBenefitModule_ProvideFeedNavigatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BuzzAdNavigator provideFeedNavigator() {
    return (BuzzAdNavigator) f_2.f(BuzzAdBenefitModule.INSTANCE.provideFeedNavigator());
  }

  /**
   * Built lazily, on the first create() call.
   */
  private abstract static class InstanceHolder {
    private static final BuzzAdBenefitModule_ProvideFeedNavigatorFactory INSTANCE = new BuzzAdBenefitModule_ProvideFeedNavigatorFactory();
  }
}
