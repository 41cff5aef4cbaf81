/*
 * Builds CarrierCollector instances for Dagger from an Android Context provider.
 */
package com.zenvitec.buzzscreen.sdk.params.collector;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarrierCollector_Factory implements Factory {
  private final Provider<Context> contextProvider;

  public CarrierCollector_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static CarrierCollector_Factory create(Provider<Context> contextProvider) {
    return new CarrierCollector_Factory(contextProvider);
  }

  public static CarrierCollector newInstance(Context context) {
    return new CarrierCollector(context);
  }

  /**
   * Each call fetches the context and constructs a new collector. The static newInstance() can
   * build one from a context without the provider.
   */
  @Override
  public CarrierCollector get() {
    return newInstance(contextProvider.get());
  }
}
