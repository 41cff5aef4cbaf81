/*
 * No-argument Dagger factory for OsVersionCollector. One factory object is shared, and each get()
 * constructs a fresh collector.
 */
package com.zenvitec.buzzscreen.sdk.params.collector;

import dagger.internal.Factory;

public final class OsVersionCollector_Factory implements Factory {
  public static OsVersionCollector_Factory create() {
    return SingletonHolder.INSTANCE;
  }

  public static OsVersionCollector newInstance() {
    return new OsVersionCollector();
  }

  @Override
  public OsVersionCollector get() {
    return newInstance();
  }

  /**
   * Holds the shared factory, which class initialization creates on the first create() call.
   */
  private static final class SingletonHolder {
    private static final OsVersionCollector_Factory INSTANCE = new OsVersionCollector_Factory();
  }
}
