/*
 * Builds MccMncCollector objects for Dagger around an Android Context supplied by a provider.
 */
package com.zenvitec.buzzscreen.sdk.params.collector;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MccMncCollector_Factory implements Factory {
  private final Provider<Context> contextProvider;

  public MccMncCollector_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MccMncCollector_Factory create(Provider<Context> contextProvider) {
    return new MccMncCollector_Factory(contextProvider);
  }

  public static MccMncCollector newInstance(Context context) {
    return new MccMncCollector(context);
  }

  /**
   * Asks the provider for the context on each call and returns a newly made collector.
   */
  @Override
  public MccMncCollector get() {
    return newInstance(contextProvider.get());
  }
}
