package com.zenvitec.buzzscreen.sdk.params.collector;

import j9.c_2;

/**
 * Takes no dependencies, so create() always returns the same shared factory.
 */
public final class PlaceTypeCollector_Factory implements c_2 {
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

  private static final class SingletonHolder {
    private static final PlaceTypeCollector_Factory INSTANCE = new PlaceTypeCollector_Factory();
  }
}
