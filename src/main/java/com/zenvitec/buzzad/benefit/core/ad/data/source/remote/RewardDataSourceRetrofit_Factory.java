/*
 * Supplies RewardDataSourceRetrofit objects through Dagger's Factory interface. It combines a
 * CampaignEventServiceApi, a PostRewardParamBuilder and an app id String, each from its own stored
 * provider, into the data source constructor.
 */
package com.zenvitec.buzzad.benefit.core.ad.data.source.remote;

import com.zenvitec.buzzad.benefit.core.ad.PostRewardParamBuilder;
import com.zenvitec.buzzad.benefit.core.network.CampaignEventServiceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardDataSourceRetrofit_Factory implements Factory<RewardDataSourceRetrofit> {
  private final Provider<CampaignEventServiceApi> apiProvider;

  private final Provider<PostRewardParamBuilder> builderProvider;

  /**
   * A plain String provider whose value is forwarded unchanged as the third constructor argument.
   */
  private final Provider<String> appIdProvider;

  public RewardDataSourceRetrofit_Factory(Provider<CampaignEventServiceApi> apiProvider,
      Provider<PostRewardParamBuilder> builderProvider, Provider<String> appIdProvider) {
    this.apiProvider = apiProvider;
    this.builderProvider = builderProvider;
    this.appIdProvider = appIdProvider;
  }

  @Override
  public RewardDataSourceRetrofit get() {
    // Providers are queried left to right (API, builder, app id), and each get() builds a new data
    // source.
    return newInstance(apiProvider.get(), builderProvider.get(), appIdProvider.get());
  }

  public static RewardDataSourceRetrofit_Factory create(
      Provider<CampaignEventServiceApi> apiProvider,
      Provider<PostRewardParamBuilder> builderProvider, Provider<String> appIdProvider) {
    return new RewardDataSourceRetrofit_Factory(apiProvider, builderProvider, appIdProvider);
  }

  /**
   * Lets callers construct with dependencies already in hand, skipping the providers.
   */
  public static RewardDataSourceRetrofit newInstance(CampaignEventServiceApi api,
      PostRewardParamBuilder builder, String appId) {
    return new RewardDataSourceRetrofit(api, builder, appId);
  }
}
