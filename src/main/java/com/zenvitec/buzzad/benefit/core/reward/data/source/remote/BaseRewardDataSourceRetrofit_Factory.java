/*
 * Builds BaseRewardDataSourceRetrofit instances for dependency injection: get() pulls a
 * BaseRewardServiceApi from the held provider and hands it to newInstance, which calls the
 * constructor, so every get() yields a new data source.
 */
package com.zenvitec.buzzad.benefit.core.reward.data.source.remote;

import com.zenvitec.buzzad.benefit.core.network.BaseRewardServiceApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BaseRewardDataSourceRetrofit_Factory implements Factory<BaseRewardDataSourceRetrofit> {
  private final Provider<BaseRewardServiceApi> serviceApiProvider;

  public BaseRewardDataSourceRetrofit_Factory(Provider<BaseRewardServiceApi> serviceApiProvider) {
    this.serviceApiProvider = serviceApiProvider;
  }

  @Override
  public BaseRewardDataSourceRetrofit get() {
    // The provider is asked on each call, not at construction, so the service API is resolved
    // lazily.
    return newInstance(serviceApiProvider.get());
  }

  public static BaseRewardDataSourceRetrofit_Factory create(
      Provider<BaseRewardServiceApi> serviceApiProvider) {
    return new BaseRewardDataSourceRetrofit_Factory(serviceApiProvider);
  }

  public static BaseRewardDataSourceRetrofit newInstance(BaseRewardServiceApi serviceApi) {
    return new BaseRewardDataSourceRetrofit(serviceApi);
  }
}
