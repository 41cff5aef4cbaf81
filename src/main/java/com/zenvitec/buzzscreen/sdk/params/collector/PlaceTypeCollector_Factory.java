/*
 * Dagger factory for PlaceTypeCollector with no dependencies: create() always returns the same
 * factory, and get() returns a new collector.
 */
package com.zenvitec.buzzscreen.sdk.params.collector;

import dagger.internal.Factory;

public final class PlaceTypeCollector_Factory implements Factory {
  public static PlaceTypeCollector_Factory create() {
    return SingletonHolder.INSTANCE;
  }

  public static PlaceTypeCollector newInstance() {
    return new PlaceTypeCollector();
  }

  @Override
  public PlaceTypeCollector get() {
    return newInstance();
  }

  /**
   * The shared factory lives here and is created when create() first touches this holder.
   */
  private static final class SingletonHolder {
    private static final PlaceTypeCollector_Factory INSTANCE = new PlaceTypeCollector_Factory();
  }
}
