/*
 * Builds CampaignViewModelFactory objects for the Dagger graph from six providers. These cover
 * fetching a campaign, fetching the config, a campaign action service, an app id string, and
 * updating and fetching page state. get() resolves all six and passes them positionally to
 * newInstance, which calls the constructor. Several upstream factories in this feature feed this
 * one: the use-case factories supply the campaign and page-state objects, and the service factory
 * supplies the action service.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details;

import dagger.internal.Factory;
import com.zenvitec.booster.internal.feature.campaign.domain.service.CampaignActionService;
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaign;
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaignPageState;
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.UpdateCampaignPageState;
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig;

import javax.inject.Provider;

public final class CampaignViewModelFactory_Factory implements Factory<CampaignViewModelFactory> {
  private final Provider<FetchCampaign> fetchCampaignProvider;

  private final Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider;

  private final Provider<CampaignActionService> actionServiceProvider;

  /**
   * The only String dependency is passed positionally between the action service and the update
   * use case. It has no type to catch it if it is moved, so the position alone ties it to the
   * constructor's appId parameter.
   */
  private final Provider<String> appIdProvider;

  private final Provider<UpdateCampaignPageState> updateCampaignPageStateProvider;

  private final Provider<FetchCampaignPageState> fetchCampaignPageStateProvider;

  public CampaignViewModelFactory_Factory(Provider<FetchCampaign> fetchCampaignProvider,
      Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider,
      Provider<CampaignActionService> actionServiceProvider, Provider<String> appIdProvider,
      Provider<UpdateCampaignPageState> updateCampaignPageStateProvider,
      Provider<FetchCampaignPageState> fetchCampaignPageStateProvider) {
    this.fetchCampaignProvider = fetchCampaignProvider;
    this.fetchBuzzBoosterConfigProvider = fetchBuzzBoosterConfigProvider;
    this.actionServiceProvider = actionServiceProvider;
    this.appIdProvider = appIdProvider;
    this.updateCampaignPageStateProvider = updateCampaignPageStateProvider;
    this.fetchCampaignPageStateProvider = fetchCampaignPageStateProvider;
  }

  @Override
  public CampaignViewModelFactory get() {
    // One call resolves the providers left to right: fetchCampaign, config, action service, appId,
    // update state, then fetch state. It then constructs exactly one new factory. Any provider
    // that throws stops the call before construction.
    return newInstance(fetchCampaignProvider.get(), fetchBuzzBoosterConfigProvider.get(), actionServiceProvider.get(), appIdProvider.get(), updateCampaignPageStateProvider.get(), fetchCampaignPageStateProvider.get());
  }

  public static CampaignViewModelFactory_Factory create(
      Provider<FetchCampaign> fetchCampaignProvider, Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider,
      Provider<CampaignActionService> actionServiceProvider, Provider<String> appIdProvider,
      Provider<UpdateCampaignPageState> updateCampaignPageStateProvider,
      Provider<FetchCampaignPageState> fetchCampaignPageStateProvider) {
    return new CampaignViewModelFactory_Factory(fetchCampaignProvider, fetchBuzzBoosterConfigProvider, actionServiceProvider, appIdProvider, updateCampaignPageStateProvider, fetchCampaignPageStateProvider);
  }

  public static CampaignViewModelFactory newInstance(FetchCampaign fetchCampaign,
      FetchBuzzBoosterConfig fetchBuzzBoosterConfig, CampaignActionService actionService, String appId,
      UpdateCampaignPageState updateCampaignPageState,
      FetchCampaignPageState fetchCampaignPageState) {
    // The argument order here must match the CampaignViewModelFactory constructor. Most parameters
    // have distinct types, so a swap would fail to compile. The exception is appId, whose String
    // type is unique here but still relies on its position.
    return new CampaignViewModelFactory(fetchCampaign, fetchBuzzBoosterConfig, actionService, appId, updateCampaignPageState, fetchCampaignPageState);
  }
}
