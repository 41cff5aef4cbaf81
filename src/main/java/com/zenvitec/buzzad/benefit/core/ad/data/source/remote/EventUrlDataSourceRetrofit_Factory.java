/*
 * Supplies EventUrlDataSourceRetrofit objects through Dagger's Factory interface. It passes a
 * CampaignEventServiceApi from the stored provider into the data source constructor.
 */
package com.zenvitec.buzzad.benefit.core.ad.data.source.remote;

import com.zenvitec.buzzad.benefit.core.network.CampaignEventServiceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventUrlDataSourceRetrofit_Factory implements Factory<EventUrlDataSourceRetrofit> {
  private final Provider<CampaignEventServiceApi> apiProvider;

  public EventUrlDataSourceRetrofit_Factory(Provider<CampaignEventServiceApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public EventUrlDataSourceRetrofit get() {
    // The API object is taken from the provider on each call. Whether successive data sources
    // share one API instance is up to that provider.
    return newInstance(apiProvider.get());
  }

  public static EventUrlDataSourceRetrofit_Factory create(
      Provider<CampaignEventServiceApi> apiProvider) {
    return new EventUrlDataSourceRetrofit_Factory(apiProvider);
  }

  public static EventUrlDataSourceRetrofit newInstance(CampaignEventServiceApi api) {
    return new EventUrlDataSourceRetrofit(api);
  }
}
