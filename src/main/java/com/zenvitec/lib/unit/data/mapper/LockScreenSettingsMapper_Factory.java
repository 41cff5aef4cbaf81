/*
 * Supplies LockScreenSettingsMapper objects through one shared factory; get() delegates to
 * newInstance(), so each call yields a new mapper.
 */
package com.zenvitec.lib.unit.data.mapper;

import dagger.internal.Factory;
public final class LockScreenSettingsMapper_Factory implements Factory {
  @Override
  public LockScreenSettingsMapper get() {
    return newInstance();
  }

  public static LockScreenSettingsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LockScreenSettingsMapper newInstance() {
    return new LockScreenSettingsMapper();
  }

  /**
   * Loaded only at the first create() call, which makes the JVM build INSTANCE exactly once,
   * lazily.
   */
  private static abstract class InstanceHolder {
    private static final LockScreenSettingsMapper_Factory INSTANCE = new LockScreenSettingsMapper_Factory();
  }
}
