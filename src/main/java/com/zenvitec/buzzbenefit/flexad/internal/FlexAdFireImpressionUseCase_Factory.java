/*
 * Produces FlexAdFireImpressionUseCase objects for Dagger from a provider of
 * CampaignEventServiceApi; every get call fetches the API from the provider and passes it to the
 * constructor through newInstance.
 */
package com.zenvitec.buzzbenefit.flexad.internal;

import com.zenvitec.buzzad.benefit.core.network.CampaignEventServiceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlexAdFireImpressionUseCase_Factory implements Factory<FlexAdFireImpressionUseCase> {
  private final Provider<CampaignEventServiceApi> campaignEventServiceApiProvider;

  public FlexAdFireImpressionUseCase_Factory(
      Provider<CampaignEventServiceApi> campaignEventServiceApiProvider) {
    this.campaignEventServiceApiProvider = campaignEventServiceApiProvider;
  }

  @Override
  public FlexAdFireImpressionUseCase get() {
    return newInstance(campaignEventServiceApiProvider.get());
  }

  /**
   * Static entry that only wraps the provider; no API instance is requested until get runs.
   */
  public static FlexAdFireImpressionUseCase_Factory create(
      Provider<CampaignEventServiceApi> campaignEventServiceApiProvider) {
    return new FlexAdFireImpressionUseCase_Factory(campaignEventServiceApiProvider);
  }

  public static FlexAdFireImpressionUseCase newInstance(
      CampaignEventServiceApi campaignEventServiceApi) {
    return new FlexAdFireImpressionUseCase(campaignEventServiceApi);
  }
}
