/*
 * Dependency-free Dagger factory for LocaleCollector: create() returns one shared factory, and
 * get() makes a new collector on every call.
 */
package com.zenvitec.buzzscreen.sdk.params.collector;

import dagger.internal.Factory;

public final class LocaleCollector_Factory implements Factory {
  public static LocaleCollector_Factory create() {
    return SingletonHolder.INSTANCE;
  }

  public static LocaleCollector newInstance() {
    return new LocaleCollector();
  }

  @Override
  public LocaleCollector get() {
    return newInstance();
  }

  /**
   * Initialized once by class loading, at the first create() call.
   */
  private static final class SingletonHolder {
    private static final LocaleCollector_Factory INSTANCE = new LocaleCollector_Factory();
  }
}
