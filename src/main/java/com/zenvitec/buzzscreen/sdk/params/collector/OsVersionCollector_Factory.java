package com.zenvitec.buzzscreen.sdk.params.collector;

import j9.c_2;

/**
 * Takes no dependencies, so create() always returns the same shared factory.
 */
public final class OsVersionCollector_Factory implements c_2 {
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

  private static final class SingletonHolder {
    private static final OsVersionCollector_Factory INSTANCE = new OsVersionCollector_Factory();
  }
}
