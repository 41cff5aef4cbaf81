/*
 * Dagger factory that builds a new NotIntegratedBuzzCashButtonService on every get(), while
 * create() hands out one shared factory instance.
 */
package com.zenvitec.buzzscreen.sdk.cashbutton.internal;

import dagger.internal.Factory;

public final class NotIntegratedBuzzCashButtonService_Factory implements Factory {
  @Override
  public NotIntegratedBuzzCashButtonService get() {
    return newInstance();
  }

  public static NotIntegratedBuzzCashButtonService_Factory create() {
    return NotIntegratedBuzzCashButtonService_Factory.InstanceHolder.INSTANCE;
  }

  public static NotIntegratedBuzzCashButtonService newInstance() {
    return new NotIntegratedBuzzCashButtonService();
  }

  /**
   * Holder idiom: INSTANCE is built when create() first touches this class, and JVM class
   * initialization makes that one-time setup thread-safe.
   */
  private static final class InstanceHolder {
    private static final NotIntegratedBuzzCashButtonService_Factory INSTANCE = new NotIntegratedBuzzCashButtonService_Factory();

    private InstanceHolder() {
    }
  }
}
