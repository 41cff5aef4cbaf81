/*
 * Makes TimezoneCollector objects, which need no dependencies, through one lazily built shared
 * factory.
 */
package com.zenvitec.buzzscreen.sdk.params.collector;

import dagger.internal.Factory;

public final class TimezoneCollector_Factory implements Factory<TimezoneCollector> {
  public static TimezoneCollector_Factory create() {
    // InstanceHolder is initialised only when create first touches it, which gives one factory for
    // all callers.
    return TimezoneCollector_Factory.InstanceHolder.INSTANCE;
  }

  public static TimezoneCollector newInstance() {
    return new TimezoneCollector();
  }

  @Override
  public TimezoneCollector get() {
    // Returns a new collector on each call.
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final TimezoneCollector_Factory INSTANCE = new TimezoneCollector_Factory();
  }
}
