/*
 * Dagger factory that builds an AppIdCollector from the string its provider yields.
 */
package com.zenvitec.buzzscreen.sdk.params.collector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppIdCollector_Factory implements Factory {
  private final Provider<String> appIdProvider;

  public AppIdCollector_Factory(Provider<String> appIdProvider) {
    this.appIdProvider = appIdProvider;
  }

  public static AppIdCollector_Factory create(Provider<String> appIdProvider) {
    return new AppIdCollector_Factory(appIdProvider);
  }

  public static AppIdCollector newInstance(String appId) {
    return new AppIdCollector(appId);
  }

  /**
   * Pulls the string from the provider on each call and wraps it in a new collector.
   */
  @Override
  public AppIdCollector get() {
    return newInstance(appIdProvider.get());
  }
}
