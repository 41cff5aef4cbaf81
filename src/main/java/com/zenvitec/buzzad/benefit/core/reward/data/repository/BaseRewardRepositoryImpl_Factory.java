/*
 * Dagger factory for BaseRewardRepositoryImpl over one provider of the reward data source. get
 * resolves the provider on every call and hands the result to newInstance; create and newInstance
 * let callers build the factory or the repository without dependency graph code.
 */
package com.zenvitec.buzzad.benefit.core.reward.data.repository;

import com.zenvitec.buzzad.benefit.core.reward.data.source.BaseRewardDataSource;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BaseRewardRepositoryImpl_Factory implements Factory<BaseRewardRepositoryImpl> {
  private final Provider<BaseRewardDataSource> sourceProvider;

  public BaseRewardRepositoryImpl_Factory(Provider<BaseRewardDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public BaseRewardRepositoryImpl get() {
    return newInstance(sourceProvider.get());
  }

  public static BaseRewardRepositoryImpl_Factory create(
      Provider<BaseRewardDataSource> sourceProvider) {
    return new BaseRewardRepositoryImpl_Factory(sourceProvider);
  }

  public static BaseRewardRepositoryImpl newInstance(BaseRewardDataSource source) {
    return new BaseRewardRepositoryImpl(source);
  }
}
