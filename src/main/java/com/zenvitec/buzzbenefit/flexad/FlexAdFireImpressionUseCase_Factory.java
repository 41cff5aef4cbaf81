/*
 * Supplies FlexAdFireImpressionUseCase objects to Dagger. The factory holds a provider for the
 * campaign event API, and on each get call it pulls a value from that provider and passes it to
 * the use case constructor through newInstance.
 */
package com.zenvitec.buzzbenefit.flexad;

import dagger.internal.Factory;

import com.zenvitec.buzzad.benefit.core.network.CampaignEventServiceApi;

import javax.inject.Provider;

public final class FlexAdFireImpressionUseCase_Factory implements Factory<FlexAdFireImpressionUseCase> {
  private final Provider<CampaignEventServiceApi> campaignEventServiceApiProvider;

  public FlexAdFireImpressionUseCase_Factory(
      Provider<CampaignEventServiceApi> campaignEventServiceApiProvider) {
    this.campaignEventServiceApiProvider = campaignEventServiceApiProvider;
  }

  public static FlexAdFireImpressionUseCase_Factory create(
      Provider<CampaignEventServiceApi> campaignEventServiceApiProvider) {
    return new FlexAdFireImpressionUseCase_Factory(campaignEventServiceApiProvider);
  }

  public static FlexAdFireImpressionUseCase newInstance(
      CampaignEventServiceApi campaignEventServiceApi) {
    return new FlexAdFireImpressionUseCase(campaignEventServiceApi);
  }

  @Override
  public FlexAdFireImpressionUseCase get() {
    // The provider is asked again on every call, so whether use cases share one API object depends
    // on how that provider is scoped.
    return newInstance(campaignEventServiceApiProvider.get());
  }
}
