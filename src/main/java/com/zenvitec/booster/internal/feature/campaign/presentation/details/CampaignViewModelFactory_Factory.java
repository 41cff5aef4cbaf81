package com.zenvitec.booster.internal.feature.campaign.presentation.details;

import dagger.internal.Factory;
import com.zenvitec.booster.internal.feature.campaign.domain.service.CampaignActionService;
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaign;
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaignPageState;
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.UpdateCampaignPageState;
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig;

import javax.inject.Provider;

/**
 * Supplies CampaignViewModelFactory from six providers. All six are resolved together on each
 * get(), so one failing provider aborts the whole build.
 */
public final class CampaignViewModelFactory_Factory implements Factory<CampaignViewModelFactory> {
  private final Provider<FetchCampaign> campaignProvider;

  private final Provider<FetchBuzzBoosterConfig> configProvider;

  private final Provider<CampaignActionService> actionServiceProvider;

  /**
   * This String provider is passed to newInstance as appId. Any other String binding reaching it
   * would be treated as the app id.
   */
  private final Provider<String> stringProvider;

  private final Provider<UpdateCampaignPageState> updateCampaignPageStateProvider;

  private final Provider<FetchCampaignPageState> fetchCampaignPageStateProvider;

  public CampaignViewModelFactory_Factory(Provider<FetchCampaign> campaignProvider,
      Provider<FetchBuzzBoosterConfig> configProvider,
      Provider<CampaignActionService> actionServiceProvider, Provider<String> stringProvider,
      Provider<UpdateCampaignPageState> updateCampaignPageStateProvider,
      Provider<FetchCampaignPageState> fetchCampaignPageStateProvider) {
    this.campaignProvider = campaignProvider;
    this.configProvider = configProvider;
    this.actionServiceProvider = actionServiceProvider;
    this.stringProvider = stringProvider;
    this.updateCampaignPageStateProvider = updateCampaignPageStateProvider;
    this.fetchCampaignPageStateProvider = fetchCampaignPageStateProvider;
  }

  @Override
  public CampaignViewModelFactory get() {
    // Arguments are positional and must follow newInstance's parameter order. Use-case types
    // differ, but swapping providers of the same type would go unnoticed.
    return newInstance(campaignProvider.get(), configProvider.get(), actionServiceProvider.get(), stringProvider.get(), updateCampaignPageStateProvider.get(), fetchCampaignPageStateProvider.get());
  }

  public static CampaignViewModelFactory_Factory create(
      Provider<FetchCampaign> campaignProvider, Provider<FetchBuzzBoosterConfig> configProvider,
      Provider<CampaignActionService> actionServiceProvider, Provider<String> stringProvider,
      Provider<UpdateCampaignPageState> updateCampaignPageStateProvider,
      Provider<FetchCampaignPageState> fetchCampaignPageStateProvider) {
    return new CampaignViewModelFactory_Factory(campaignProvider, configProvider, actionServiceProvider, stringProvider, updateCampaignPageStateProvider, fetchCampaignPageStateProvider);
  }

  /**
   * The fourth parameter is the app id. Its order relative to the use cases must match the
   * CampaignViewModelFactory constructor.
   */
  public static CampaignViewModelFactory newInstance(FetchCampaign campaign,
      FetchBuzzBoosterConfig config, CampaignActionService actionService, String appId,
      UpdateCampaignPageState updateCampaignPageState,
      FetchCampaignPageState fetchCampaignPageState) {
    return new CampaignViewModelFactory(campaign, config, actionService, appId, updateCampaignPageState, fetchCampaignPageState);
  }
}
