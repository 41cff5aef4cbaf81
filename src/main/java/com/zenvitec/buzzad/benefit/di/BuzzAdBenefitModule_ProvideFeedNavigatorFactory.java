/*
 * Supplies a BuzzAdNavigator from BuzzAdBenefitModule.INSTANCE.provideFeedNavigator; it takes no
 * inputs and uses a single shared factory instance.
 */
package com.zenvitec.buzzad.benefit.di;

import com.zenvitec.buzzad.benefit.presentation.navigation.BuzzAdNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuzzAdBenefitModule_ProvideFeedNavigatorFactory implements Factory {
  @Override
  public BuzzAdNavigator get() {
    // Each call asks the module again; the factory itself holds no navigator.
    return provideFeedNavigator();
  }

  public static BuzzAdBenefitModule_ProvideFeedNavigatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BuzzAdNavigator provideFeedNavigator() {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(BuzzAdBenefitModule.INSTANCE.provideFeedNavigator());
  }

  private abstract static class InstanceHolder {
    private static final BuzzAdBenefitModule_ProvideFeedNavigatorFactory INSTANCE = new BuzzAdBenefitModule_ProvideFeedNavigatorFactory();
  }
}
