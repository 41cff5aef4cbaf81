/*
 * Produces FetchCampaign objects for the Dagger graph. The stored CampaignRepository provider is
 * resolved inside get(), and the result is passed to newInstance, which runs the constructor.
 * create and the constructor only capture the provider.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.usecase;

import dagger.internal.Factory;
import com.zenvitec.booster.internal.feature.campaign.domain.repository.CampaignRepository;

import javax.inject.Provider;

public final class FetchCampaign_Factory implements Factory<FetchCampaign> {
  private final Provider<CampaignRepository> campaignRepositoryProvider;

  public FetchCampaign_Factory(Provider<CampaignRepository> campaignRepositoryProvider) {
    this.campaignRepositoryProvider = campaignRepositoryProvider;
  }

  @Override
  public FetchCampaign get() {
    // The repository is looked up lazily here rather than at construction, and every call yields a
    // new FetchCampaign.
    return newInstance(campaignRepositoryProvider.get());
  }

  public static FetchCampaign_Factory create(
      Provider<CampaignRepository> campaignRepositoryProvider) {
    return new FetchCampaign_Factory(campaignRepositoryProvider);
  }

  public static FetchCampaign newInstance(CampaignRepository campaignRepository) {
    return new FetchCampaign(campaignRepository);
  }
}
