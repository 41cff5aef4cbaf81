/*
 * Argument-free Dagger factory for IfaCollector: create() returns one shared factory, and each
 * get() returns a fresh collector.
 */
package com.zenvitec.buzzscreen.sdk.params.collector;

import dagger.internal.Factory;

public final class IfaCollector_Factory implements Factory {
  public static IfaCollector_Factory create() {
    return SingletonHolder.INSTANCE;
  }

  public static IfaCollector newInstance() {
    return new IfaCollector();
  }

  @Override
  public IfaCollector get() {
    return newInstance();
  }

  /**
   * Created on first use by create() through class initialization.
   */
  private static final class SingletonHolder {
    private static final IfaCollector_Factory INSTANCE = new IfaCollector_Factory();
  }
}
