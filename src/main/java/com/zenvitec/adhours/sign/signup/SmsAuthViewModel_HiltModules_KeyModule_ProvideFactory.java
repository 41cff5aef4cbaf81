/*
 * Dagger factory for SmsAuthViewModel_HiltModules.KeyModule.provide. It has no state, so create()
 * returns one shared instance, kept in a nested holder class that is built only the first time
 * create() is called.
 */
package com.zenvitec.adhours.sign.signup;

import dagger.internal.Factory;

public final class SmsAuthViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SmsAuthViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SmsAuthViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SmsAuthViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SmsAuthViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
