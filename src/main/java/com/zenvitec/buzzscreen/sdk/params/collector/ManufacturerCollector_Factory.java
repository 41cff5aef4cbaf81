/*
 * Dagger factory for ManufacturerCollector, which takes no arguments. Callers share a single
 * factory, but each get() returns a new collector.
 */
package com.zenvitec.buzzscreen.sdk.params.collector;

import dagger.internal.Factory;

public final class ManufacturerCollector_Factory implements Factory {
  public static ManufacturerCollector_Factory create() {
    return SingletonHolder.INSTANCE;
  }

  public static ManufacturerCollector newInstance() {
    return new ManufacturerCollector();
  }

  @Override
  public ManufacturerCollector get() {
    return newInstance();
  }

  /**
   * Holder class that defers building the shared factory until create() is first called.
   */
  private static final class SingletonHolder {
    private static final ManufacturerCollector_Factory INSTANCE = new ManufacturerCollector_Factory();
  }
}
