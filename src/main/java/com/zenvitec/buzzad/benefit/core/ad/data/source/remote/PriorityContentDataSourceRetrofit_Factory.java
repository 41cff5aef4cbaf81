/*
 * Supplies PriorityContentDataSourceRetrofit objects through Dagger's Factory interface. It passes
 * a PriorityContentApi from the stored provider into the data source constructor.
 */
package com.zenvitec.buzzad.benefit.core.ad.data.source.remote;

import com.zenvitec.buzzad.benefit.core.network.PriorityContentApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PriorityContentDataSourceRetrofit_Factory implements Factory<PriorityContentDataSourceRetrofit> {
  private final Provider<PriorityContentApi> apiProvider;

  public PriorityContentDataSourceRetrofit_Factory(Provider<PriorityContentApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PriorityContentDataSourceRetrofit get() {
    // Each call resolves the API from the provider and then delegates to newInstance, which
    // constructs a new data source. newInstance can also be called directly when the API is
    // already at hand.
    return newInstance(apiProvider.get());
  }

  public static PriorityContentDataSourceRetrofit_Factory create(
      Provider<PriorityContentApi> apiProvider) {
    return new PriorityContentDataSourceRetrofit_Factory(apiProvider);
  }

  public static PriorityContentDataSourceRetrofit newInstance(PriorityContentApi api) {
    return new PriorityContentDataSourceRetrofit(api);
  }
}
