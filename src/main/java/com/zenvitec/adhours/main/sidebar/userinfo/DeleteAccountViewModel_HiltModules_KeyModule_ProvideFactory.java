/*
 * Supplies the key-set entry by delegating to KeyModule.provide. The factory holds no state, so
 * create hands out one shared instance.
 */
package com.zenvitec.adhours.main.sidebar.userinfo;

import dagger.internal.Factory;

public final class DeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeleteAccountViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class, so INSTANCE is built on the first call to create, under the JVM's class
   * initialization rules.
   */
  private abstract static class InstanceHolder {
    private static final DeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
