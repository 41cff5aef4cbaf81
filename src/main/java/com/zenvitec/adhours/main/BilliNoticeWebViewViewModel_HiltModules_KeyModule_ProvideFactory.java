/*
 * Dagger factory for KeyModule's boolean key-set entry; get() and the static provide() both
 * delegate to KeyModule.provide().
 */
package com.zenvitec.adhours.main;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BilliNoticeWebViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

  @Override
  public Boolean get() {
    return provide();
  }

  public static BilliNoticeWebViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BilliNoticeWebViewViewModel_HiltModules.KeyModule.provide();
  }

  // Lazy holder: the single factory is built when create() first touches this class, and every
  // create() returns that same object.
  private static final class InstanceHolder {
    static final BilliNoticeWebViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BilliNoticeWebViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
