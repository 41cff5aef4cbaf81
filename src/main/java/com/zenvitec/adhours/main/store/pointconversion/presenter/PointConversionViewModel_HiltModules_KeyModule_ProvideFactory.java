/*
 * Wraps KeyModule.provide() as a Dagger factory; get() boxes the constant true that it returns,
 * and create() hands out one shared instance.
 */
package com.zenvitec.adhours.main.store.pointconversion.presenter;

import dagger.internal.Factory;

public final class PointConversionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PointConversionViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return PointConversionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized only on the first getInstance(), so the single instance is
   * created lazily, and the JVM's class-initialization rules make that creation happen once.
   */
  private abstract static class InstanceHolder {
    private static final PointConversionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PointConversionViewModel_HiltModules_KeyModule_ProvideFactory();

    static PointConversionViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
