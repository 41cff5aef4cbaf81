/*
 * Dagger factory for NetworkTypeCollector, whose single dependency is an Android Context.
 */
package com.zenvitec.buzzscreen.sdk.params.collector;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkTypeCollector_Factory implements Factory {
  private final Provider<Context> contextProvider;

  public NetworkTypeCollector_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static NetworkTypeCollector_Factory create(Provider<Context> contextProvider) {
    return new NetworkTypeCollector_Factory(contextProvider);
  }

  public static NetworkTypeCollector newInstance(Context context) {
    return new NetworkTypeCollector(context);
  }

  /**
   * Builds through the static newInstance() with a context freshly taken from the provider, so
   * every call yields a distinct collector.
   */
  @Override
  public NetworkTypeCollector get() {
    return newInstance(contextProvider.get());
  }
}
