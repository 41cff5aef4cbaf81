/*
 * Supplies MemoryCache objects through one shared factory; each get() builds a new cache.
 */
package com.zenvitec.lib.unit.data.cache;

import dagger.internal.Factory;
public final class MemoryCache_Factory implements Factory {
  @Override
  public MemoryCache get() {
    return newInstance();
  }

  public static MemoryCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MemoryCache newInstance() {
    return new MemoryCache();
  }

  /**
   * The JVM runs this holder's initializer once, at the first create() call, so INSTANCE is
   * created lazily.
   */
  private static abstract class InstanceHolder {
    private static final MemoryCache_Factory INSTANCE = new MemoryCache_Factory();
  }
}
