/*
 * Dagger factory for BaseRewardDataSourceRetrofit over one provider of the reward service API. get
 * resolves the provider on every call and hands the result to newInstance; create and newInstance
 * let callers build the factory or the object without dependency graph code.
 */
package com.zenvitec.buzzad.benefit.core.ad.data.source.remote;

import com.zenvitec.buzzad.benefit.core.network.BaseRewardServiceApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BaseRewardDataSourceRetrofit_Factory implements Factory<BaseRewardDataSourceRetrofit> {
  private final Provider<BaseRewardServiceApi> apiProvider;

  public BaseRewardDataSourceRetrofit_Factory(Provider<BaseRewardServiceApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public BaseRewardDataSourceRetrofit get() {
    return newInstance(apiProvider.get());
  }

  public static BaseRewardDataSourceRetrofit_Factory create(Provider<BaseRewardServiceApi> apiProvider) {
    return new BaseRewardDataSourceRetrofit_Factory(apiProvider);
  }

  public static BaseRewardDataSourceRetrofit newInstance(BaseRewardServiceApi api) {
    return new BaseRewardDataSourceRetrofit(api);
  }
}
