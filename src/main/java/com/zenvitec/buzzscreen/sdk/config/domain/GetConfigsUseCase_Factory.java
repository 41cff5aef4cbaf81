/*
 * A Dagger Factory that builds a GetConfigsUseCase around the ConfigRepository that its provider
 * supplies.
 */
package com.zenvitec.buzzscreen.sdk.config.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetConfigsUseCase_Factory implements Factory {
  private final Provider<ConfigRepository> repositoryProvider;

  public GetConfigsUseCase_Factory(Provider<ConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetConfigsUseCase get() {
    // Each get builds a new use case and asks the provider again for the repository; no instance
    // is cached here.
    return newInstance(repositoryProvider.get());
  }

  public static GetConfigsUseCase_Factory create(Provider<ConfigRepository> repositoryProvider) {
    return new GetConfigsUseCase_Factory(repositoryProvider);
  }

  public static GetConfigsUseCase newInstance(ConfigRepository repository) {
    return new GetConfigsUseCase(repository);
  }
}
