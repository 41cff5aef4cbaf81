/*
 * Dagger factory that wraps a provided Android Context in a PackageCollector.
 */
package com.zenvitec.buzzscreen.sdk.params.collector;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PackageCollector_Factory implements Factory {
  private final Provider<Context> contextProvider;

  public PackageCollector_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static PackageCollector_Factory create(Provider<Context> contextProvider) {
    return new PackageCollector_Factory(contextProvider);
  }

  public static PackageCollector newInstance(Context context) {
    return new PackageCollector(context);
  }

  /**
   * Looks up the context through the provider each time and builds a new collector; only the
   * provider is kept in this factory.
   */
  @Override
  public PackageCollector get() {
    return newInstance(contextProvider.get());
  }
}
