/*
 * Supplies the boxed constant from KeyModule.provide() through one shared instance. The nested
 * holder class creates that instance the first time create() is called, so no locking is needed.
 */
package com.zenvitec.adhours.main.home;

import dagger.internal.Factory;

public final class TabHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TabHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TabHomeViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final TabHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TabHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
