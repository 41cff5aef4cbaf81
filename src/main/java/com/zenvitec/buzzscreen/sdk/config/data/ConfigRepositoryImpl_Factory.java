/*
 * A Dagger Factory that builds a ConfigRepositoryImpl from whatever ConfigDataSource its provider
 * supplies; create wraps that provider.
 */
package com.zenvitec.buzzscreen.sdk.config.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigRepositoryImpl_Factory implements Factory {
  private final Provider<ConfigDataSource> sourceProvider;

  public ConfigRepositoryImpl_Factory(Provider<ConfigDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public ConfigRepositoryImpl get() {
    // A new repository is built on every call, with the source taken fresh from the provider each
    // time.
    return newInstance(sourceProvider.get());
  }

  public static ConfigRepositoryImpl_Factory create(Provider<ConfigDataSource> sourceProvider) {
    return new ConfigRepositoryImpl_Factory(sourceProvider);
  }

  public static ConfigRepositoryImpl newInstance(ConfigDataSource source) {
    return new ConfigRepositoryImpl(source);
  }
}
