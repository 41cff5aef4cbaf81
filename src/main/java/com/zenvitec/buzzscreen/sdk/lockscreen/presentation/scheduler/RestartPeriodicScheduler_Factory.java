/*
 * Supplies RestartPeriodicScheduler instances for dependency injection. create() returns one
 * shared factory, and each get() call constructs a new, stateless scheduler.
 */
package com.zenvitec.buzzscreen.sdk.lockscreen.presentation.scheduler;

import dagger.internal.Factory;

public final class RestartPeriodicScheduler_Factory implements Factory<RestartPeriodicScheduler> {
  @Override
  public RestartPeriodicScheduler get() {
    return newInstance();
  }

  public static RestartPeriodicScheduler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RestartPeriodicScheduler newInstance() {
    return new RestartPeriodicScheduler();
  }

  /**
   * The holder class delays creating the single factory until create() first reads it.
   */
  private static abstract class InstanceHolder {
    private static final RestartPeriodicScheduler_Factory INSTANCE = new RestartPeriodicScheduler_Factory();
  }
}
