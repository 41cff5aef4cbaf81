/*
 * Dagger factory for KeyModule's boolean key. Each get delegates to KeyModule.provide, and create
 * always returns one shared instance.
 */
package com.zenvitec.adhours.sign.signin;

import dagger.internal.Factory;

public final class SignInViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SignInViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SignInViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the class initialiser creates the single instance on first access from create,
   * with no explicit locking.
   */
  private static final class InstanceHolder {
    private static final SignInViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignInViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
