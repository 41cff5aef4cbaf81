/*
 * Dagger factory for NickNameViewModel_HiltModules.KeyModule.provide. It has no state, so create()
 * returns one shared instance, kept in a nested holder class that is built only the first time
 * create() is called.
 */
package com.zenvitec.adhours.sign.signup;

import dagger.internal.Factory;

public final class NickNameViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NickNameViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NickNameViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final NickNameViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NickNameViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
