/*
 * Dagger factory for MainViewModel's key-set entry; get() and the static provide() both delegate
 * to KeyModule.provide().
 */
package com.zenvitec.adhours.main;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

  @Override
  public Boolean get() {
    return provide();
  }

  public static MainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MainViewModel_HiltModules.KeyModule.provide();
  }

  // Lazy holder: the one instance is built on first use of create(), which always returns it.
  private static final class InstanceHolder {
    static final MainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
