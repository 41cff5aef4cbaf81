/*
 * Makes UnitDeviceTokenCollector objects that take no dependencies. create hands out one shared
 * factory, and get builds a new collector on each call.
 */
package com.zenvitec.buzzscreen.sdk.params.collector;

import dagger.internal.Factory;

public final class UnitDeviceTokenCollector_Factory implements Factory<UnitDeviceTokenCollector> {
  public static UnitDeviceTokenCollector_Factory create() {
    // The nested holder defers building INSTANCE until this first access, and class initialisation
    // ensures that happens only once.
    return UnitDeviceTokenCollector_Factory.InstanceHolder.INSTANCE;
  }

  public static UnitDeviceTokenCollector newInstance() {
    return new UnitDeviceTokenCollector();
  }

  @Override
  public UnitDeviceTokenCollector get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final UnitDeviceTokenCollector_Factory INSTANCE = new UnitDeviceTokenCollector_Factory();
  }
}
