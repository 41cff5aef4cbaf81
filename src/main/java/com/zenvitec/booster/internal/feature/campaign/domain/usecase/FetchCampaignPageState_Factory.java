/*
 * Supplies FetchCampaignPageState objects to the Dagger graph from a CampaignRepository provider.
 * get() resolves the repository and forwards it to newInstance, which runs the constructor.
 * newInstance can also be called directly with a repository, bypassing the provider.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.usecase;

import dagger.internal.Factory;
import com.zenvitec.booster.internal.feature.campaign.domain.repository.CampaignRepository;

import javax.inject.Provider;

public final class FetchCampaignPageState_Factory implements Factory<FetchCampaignPageState> {
  private final Provider<CampaignRepository> campaignRepositoryProvider;

  public FetchCampaignPageState_Factory(Provider<CampaignRepository> campaignRepositoryProvider) {
    this.campaignRepositoryProvider = campaignRepositoryProvider;
  }

  @Override
  public FetchCampaignPageState get() {
    // Each call builds a new use case. The repository is whatever the provider returns at that
    // moment.
    return newInstance(campaignRepositoryProvider.get());
  }

  public static FetchCampaignPageState_Factory create(
      Provider<CampaignRepository> campaignRepositoryProvider) {
    return new FetchCampaignPageState_Factory(campaignRepositoryProvider);
  }

  public static FetchCampaignPageState newInstance(CampaignRepository campaignRepository) {
    return new FetchCampaignPageState(campaignRepository);
  }
}
