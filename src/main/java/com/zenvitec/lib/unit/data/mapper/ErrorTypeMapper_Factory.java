/*
 * Supplies ErrorTypeMapper objects through a single shared factory; get() and newInstance() each
 * construct a new mapper.
 */
package com.zenvitec.lib.unit.data.mapper;

import dagger.internal.Factory;
public final class ErrorTypeMapper_Factory implements Factory {
  @Override
  public ErrorTypeMapper get() {
    return newInstance();
  }

  public static ErrorTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ErrorTypeMapper newInstance() {
    return new ErrorTypeMapper();
  }

  /**
   * Holder class that defers building INSTANCE until create() first touches it; the JVM does this
   * once.
   */
  private static abstract class InstanceHolder {
    private static final ErrorTypeMapper_Factory INSTANCE = new ErrorTypeMapper_Factory();
  }
}
