/*
 * Dagger factory that builds an AppVersionCodeCollector from an Android Context supplied by a
 * provider.
 */
package com.zenvitec.buzzscreen.sdk.params.collector;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppVersionCodeCollector_Factory implements Factory {
  private final Provider<Context> contextProvider;

  public AppVersionCodeCollector_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static AppVersionCodeCollector_Factory create(Provider<Context> contextProvider) {
    return new AppVersionCodeCollector_Factory(contextProvider);
  }

  public static AppVersionCodeCollector newInstance(Context context) {
    return new AppVersionCodeCollector(context);
  }

  /**
   * Fetches the context on each call and returns a new collector; the factory itself keeps only
   * the provider.
   */
  @Override
  public AppVersionCodeCollector get() {
    return newInstance(contextProvider.get());
  }
}
