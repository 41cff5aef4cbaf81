package com.zenvitec.buzzscreen.sdk.params.collector;

import j9.c_2;

/**
 * Takes no dependencies. One factory is shared through the holder.
 */
public final class IfaCollector_Factory implements c_2 {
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

  private static final class SingletonHolder {
    private static final IfaCollector_Factory INSTANCE = new IfaCollector_Factory();
  }
}
