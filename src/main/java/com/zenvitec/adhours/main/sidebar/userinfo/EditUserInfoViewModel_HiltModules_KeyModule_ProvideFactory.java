/*
 * Provides EditUserInfoViewModel's key-set entry through KeyModule.provide. Because it keeps no
 * state, create always returns the same instance.
 */
package com.zenvitec.adhours.main.sidebar.userinfo;

import dagger.internal.Factory;

public final class EditUserInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditUserInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditUserInfoViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays creating INSTANCE until create first touches it.
   */
  private abstract static class InstanceHolder {
    private static final EditUserInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditUserInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
