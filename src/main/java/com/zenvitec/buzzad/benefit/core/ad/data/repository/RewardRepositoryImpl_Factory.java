/*
 * Supplies RewardRepositoryImpl objects through Dagger's Factory interface. It takes a
 * RewardDataSource from the stored provider and passes it to the repository constructor.
 */
package com.zenvitec.buzzad.benefit.core.ad.data.repository;

import com.zenvitec.buzzad.benefit.core.ad.data.source.RewardDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardRepositoryImpl_Factory implements Factory<RewardRepositoryImpl> {
  private final Provider<RewardDataSource> dataSourceProvider;

  public RewardRepositoryImpl_Factory(Provider<RewardDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public RewardRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  /**
   * Gives a static way to build this factory from a provider and does nothing beyond the public
   * constructor.
   */
  public static RewardRepositoryImpl_Factory create(
      Provider<RewardDataSource> dataSourceProvider) {
    return new RewardRepositoryImpl_Factory(dataSourceProvider);
  }

  public static RewardRepositoryImpl newInstance(RewardDataSource dataSource) {
    return new RewardRepositoryImpl(dataSource);
  }
}
