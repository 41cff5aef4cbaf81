/*
 * Produces IsInBatteryOptimizationsCollector objects for Dagger, each constructed with a Context
 * from the stored provider.
 */
package com.zenvitec.buzzscreen.sdk.params.collector;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsInBatteryOptimizationsCollector_Factory implements Factory {
  private final Provider<Context> contextProvider;

  public IsInBatteryOptimizationsCollector_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static IsInBatteryOptimizationsCollector_Factory create(Provider<Context> contextProvider) {
    return new IsInBatteryOptimizationsCollector_Factory(contextProvider);
  }

  public static IsInBatteryOptimizationsCollector newInstance(Context context) {
    return new IsInBatteryOptimizationsCollector(context);
  }

  /**
   * Makes one provider lookup and one new collector per call. The static newInstance() does the
   * construction, so both paths build collectors the same way.
   */
  @Override
  public IsInBatteryOptimizationsCollector get() {
    return newInstance(contextProvider.get());
  }
}
