/*
 * Builds CustomPreviewMessageRepositoryImpl instances for dependency injection from four
 * providers: a config data source, a state data source, a second config data source and remote
 * config. get pulls one value from each provider and passes them in a fixed order to newInstance,
 * which calls the repository constructor. create wraps providers into a factory, and newInstance
 * builds the repository from ready values without any providers.
 */
package com.zenvitec.buzzad.benefit.pop.preview.data.repository;

import com.zenvitec.buzzad.benefit.pop.preview.data.CustomPreviewMessageConfigDataSource;
import com.zenvitec.buzzad.benefit.pop.preview.data.CustomPreviewMessageStateDataSource;
import com.zenvitec.buzzad.benefit.pop.util.PopRemoteConfig;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CustomPreviewMessageRepositoryImpl_Factory implements Factory<CustomPreviewMessageRepositoryImpl> {
  /**
   * This field and secondaryConfigDataSourceProvider have the same type, so only their argument
   * position tells them apart. Swapping them would still compile but would give the repository its
   * config sources in reverse.
   */
  private final Provider<CustomPreviewMessageConfigDataSource> configDataSourceProvider;

  private final Provider<CustomPreviewMessageStateDataSource> stateDataSourceProvider;

  private final Provider<CustomPreviewMessageConfigDataSource> secondaryConfigDataSourceProvider;

  private final Provider<PopRemoteConfig> remoteConfigProvider;

  public CustomPreviewMessageRepositoryImpl_Factory(
      Provider<CustomPreviewMessageConfigDataSource> configDataSourceProvider,
      Provider<CustomPreviewMessageStateDataSource> stateDataSourceProvider,
      Provider<CustomPreviewMessageConfigDataSource> secondaryConfigDataSourceProvider,
      Provider<PopRemoteConfig> remoteConfigProvider) {
    this.configDataSourceProvider = configDataSourceProvider;
    this.stateDataSourceProvider = stateDataSourceProvider;
    this.secondaryConfigDataSourceProvider = secondaryConfigDataSourceProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  /**
   * Each call asks every provider again, so whether repositories share dependencies depends on how
   * those providers are scoped.
   */
  @Override
  public CustomPreviewMessageRepositoryImpl get() {
    return newInstance(configDataSourceProvider.get(), stateDataSourceProvider.get(), secondaryConfigDataSourceProvider.get(), remoteConfigProvider.get());
  }

  /**
   * Only stores the providers, and no provider is called until get runs.
   */
  public static CustomPreviewMessageRepositoryImpl_Factory create(
      Provider<CustomPreviewMessageConfigDataSource> configDataSourceProvider,
      Provider<CustomPreviewMessageStateDataSource> stateDataSourceProvider,
      Provider<CustomPreviewMessageConfigDataSource> secondaryConfigDataSourceProvider,
      Provider<PopRemoteConfig> remoteConfigProvider) {
    return new CustomPreviewMessageRepositoryImpl_Factory(configDataSourceProvider, stateDataSourceProvider, secondaryConfigDataSourceProvider, remoteConfigProvider);
  }

  /**
   * The argument order must match the repository constructor: config, state, second config, then
   * remote config.
   */
  public static CustomPreviewMessageRepositoryImpl newInstance(
      CustomPreviewMessageConfigDataSource configDataSource,
      CustomPreviewMessageStateDataSource stateDataSource,
      CustomPreviewMessageConfigDataSource secondaryConfigDataSource,
      PopRemoteConfig remoteConfig) {
    return new CustomPreviewMessageRepositoryImpl(configDataSource, stateDataSource, secondaryConfigDataSource, remoteConfig);
  }
}
