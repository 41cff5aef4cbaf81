/*
 * Produces FlexAdResolveClickUseCase objects for Dagger from two providers, one for AuthManager
 * and one for CampaignEventServiceApi. Each get call asks both providers once and hands the
 * results to newInstance, which calls the constructor with the same argument order.
 */
package com.zenvitec.buzzbenefit.flexad.internal;

import com.zenvitec.buzzad.benefit.core.auth.AuthManager;
import com.zenvitec.buzzad.benefit.core.network.CampaignEventServiceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlexAdResolveClickUseCase_Factory implements Factory<FlexAdResolveClickUseCase> {
  private final Provider<AuthManager> authManagerProvider;

  private final Provider<CampaignEventServiceApi> campaignEventServiceApiProvider;

  public FlexAdResolveClickUseCase_Factory(Provider<AuthManager> authManagerProvider,
      Provider<CampaignEventServiceApi> campaignEventServiceApiProvider) {
    this.authManagerProvider = authManagerProvider;
    this.campaignEventServiceApiProvider = campaignEventServiceApiProvider;
  }

  @Override
  public FlexAdResolveClickUseCase get() {
    // The auth manager is requested before the event API, matching the constructor's parameter
    // order.
    return newInstance(authManagerProvider.get(), campaignEventServiceApiProvider.get());
  }

  public static FlexAdResolveClickUseCase_Factory create(
      Provider<AuthManager> authManagerProvider,
      Provider<CampaignEventServiceApi> campaignEventServiceApiProvider) {
    return new FlexAdResolveClickUseCase_Factory(authManagerProvider, campaignEventServiceApiProvider);
  }

  /**
   * Usable without providers when both collaborators are already at hand.
   */
  public static FlexAdResolveClickUseCase newInstance(AuthManager authManager,
      CampaignEventServiceApi campaignEventServiceApi) {
    return new FlexAdResolveClickUseCase(authManager, campaignEventServiceApi);
  }
}
