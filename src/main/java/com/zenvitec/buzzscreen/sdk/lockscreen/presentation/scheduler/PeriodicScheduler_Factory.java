/*
 * Supplies PeriodicScheduler instances for dependency injection: create() returns one shared
 * factory, and each get() builds a new scheduler with its own empty listener list.
 */
package com.zenvitec.buzzscreen.sdk.lockscreen.presentation.scheduler;

import dagger.internal.Factory;

public final class PeriodicScheduler_Factory implements Factory<PeriodicScheduler> {
  @Override
  public PeriodicScheduler get() {
    return newInstance();
  }

  public static PeriodicScheduler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PeriodicScheduler newInstance() {
    return new PeriodicScheduler();
  }

  /**
   * The holder class delays creating the single factory until create() first reads it.
   */
  private static abstract class InstanceHolder {
    private static final PeriodicScheduler_Factory INSTANCE = new PeriodicScheduler_Factory();
  }
}
