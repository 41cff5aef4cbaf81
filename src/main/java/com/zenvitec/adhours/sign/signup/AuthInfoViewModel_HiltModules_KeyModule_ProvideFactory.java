/*
 * Exposes the key module's constant as a stateless factory shared through a lazily created single
 * instance. Its get() boxes KeyModule.provide().
 */
package com.zenvitec.adhours.sign.signup;

import dagger.internal.Factory;

public final class AuthInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AuthInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AuthInfoViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: class initialization builds INSTANCE once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final AuthInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuthInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
