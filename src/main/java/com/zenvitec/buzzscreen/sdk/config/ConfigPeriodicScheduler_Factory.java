/*
 * Dagger factory for ConfigPeriodicScheduler: get() and newInstance() build a fresh scheduler on
 * each call, and create() returns one factory held in a lazily initialized holder class.
 */
package com.zenvitec.buzzscreen.sdk.config;

import dagger.internal.Factory;

public final class ConfigPeriodicScheduler_Factory implements Factory {
  @Override
  public ConfigPeriodicScheduler get() {
    return newInstance();
  }

  public static ConfigPeriodicScheduler_Factory create() {
    return ConfigPeriodicScheduler_Factory.InstanceHolder.INSTANCE;
  }

  public static ConfigPeriodicScheduler newInstance() {
    return new ConfigPeriodicScheduler();
  }

  private static final class InstanceHolder {
    private static final ConfigPeriodicScheduler_Factory INSTANCE = new ConfigPeriodicScheduler_Factory();

    private InstanceHolder() {
    }
  }
}
