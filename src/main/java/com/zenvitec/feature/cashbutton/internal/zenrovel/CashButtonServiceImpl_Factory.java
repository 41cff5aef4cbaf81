/*
 * Creates a CashButtonServiceImpl from a debug-mode flag read from its provider on each get(); no
 * instance is cached.
 */
package com.zenvitec.feature.cashbutton.internal.zenrovel;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CashButtonServiceImpl_Factory implements Factory {
  private final Provider<Boolean> isDebugModeProvider;

  public CashButtonServiceImpl_Factory(Provider<Boolean> isDebugModeProvider) {
    this.isDebugModeProvider = isDebugModeProvider;
  }

  /**
   * The Boolean is unboxed for newInstance(boolean), so a provider returning null throws
   * NullPointerException here.
   */
  @Override
  public CashButtonServiceImpl get() {
    return newInstance(isDebugModeProvider.get());
  }

  public static CashButtonServiceImpl_Factory create(Provider<Boolean> isDebugModeProvider) {
    return new CashButtonServiceImpl_Factory(isDebugModeProvider);
  }

  public static CashButtonServiceImpl newInstance(boolean isDebugMode) {
    return new CashButtonServiceImpl(isDebugMode);
  }
}
