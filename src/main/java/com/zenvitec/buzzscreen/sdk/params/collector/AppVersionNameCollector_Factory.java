/*
 * Dagger factory that creates AppVersionNameCollector objects, each given the Context returned by
 * the stored provider.
 */
package com.zenvitec.buzzscreen.sdk.params.collector;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppVersionNameCollector_Factory implements Factory {
  private final Provider<Context> contextProvider;

  public AppVersionNameCollector_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static AppVersionNameCollector_Factory create(Provider<Context> contextProvider) {
    return new AppVersionNameCollector_Factory(contextProvider);
  }

  public static AppVersionNameCollector newInstance(Context context) {
    return new AppVersionNameCollector(context);
  }

  /**
   * Every call takes a context from the provider and returns a new collector rather than reusing
   * an earlier one.
   */
  @Override
  public AppVersionNameCollector get() {
    return newInstance(contextProvider.get());
  }
}
