/*
 * Supplies UnitTypeMapper objects through one shared factory instance; each get() returns a newly
 * constructed mapper.
 */
package com.zenvitec.lib.unit.data.mapper;

import dagger.internal.Factory;
public final class UnitTypeMapper_Factory implements Factory {
  @Override
  public UnitTypeMapper get() {
    return newInstance();
  }

  public static UnitTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UnitTypeMapper newInstance() {
    return new UnitTypeMapper();
  }

  /**
   * The JVM initializes this holder on first access from create(), so INSTANCE is made once.
   */
  private static abstract class InstanceHolder {
    private static final UnitTypeMapper_Factory INSTANCE = new UnitTypeMapper_Factory();
  }
}
