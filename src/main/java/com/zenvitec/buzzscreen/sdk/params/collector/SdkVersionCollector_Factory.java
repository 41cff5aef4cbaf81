/*
 * Builds SdkVersionCollector objects, which need no dependencies, so one shared factory serves
 * every caller.
 */
package com.zenvitec.buzzscreen.sdk.params.collector;

import dagger.internal.Factory;

public final class SdkVersionCollector_Factory implements Factory<SdkVersionCollector> {
  public static SdkVersionCollector_Factory create() {
    // InstanceHolder is loaded only on first access here, so class initialisation creates INSTANCE
    // lazily and exactly once.
    return SdkVersionCollector_Factory.InstanceHolder.INSTANCE;
  }

  public static SdkVersionCollector newInstance() {
    return new SdkVersionCollector();
  }

  @Override
  public SdkVersionCollector get() {
    // Each call returns a new collector.
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final SdkVersionCollector_Factory INSTANCE = new SdkVersionCollector_Factory();
  }
}
