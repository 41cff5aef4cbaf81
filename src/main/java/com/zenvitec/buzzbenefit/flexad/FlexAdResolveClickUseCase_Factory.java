/*
 * Supplies FlexAdResolveClickUseCase objects to Dagger. The factory keeps providers for the auth
 * manager and the campaign event API, and each get call reads both and hands them to the use case
 * constructor through newInstance. The constructor and create build the same factory. newInstance
 * can also be called directly when the dependencies are already in hand.
 */
package com.zenvitec.buzzbenefit.flexad;

import dagger.internal.Factory;

import com.zenvitec.buzzad.benefit.core.auth.AuthManager;
import com.zenvitec.buzzad.benefit.core.network.CampaignEventServiceApi;
import com.zenvitec.buzzbenefit.flexad.internal.FlexAdResolveClickUseCase;

import javax.inject.Provider;

public final class FlexAdResolveClickUseCase_Factory implements Factory<FlexAdResolveClickUseCase> {
  private final Provider<AuthManager> authManagerProvider;

  private final Provider<CampaignEventServiceApi> campaignEventServiceApiProvider;

  public FlexAdResolveClickUseCase_Factory(Provider<AuthManager> authManagerProvider,
      Provider<CampaignEventServiceApi> campaignEventServiceApiProvider) {
    this.authManagerProvider = authManagerProvider;
    this.campaignEventServiceApiProvider = campaignEventServiceApiProvider;
  }

  public static FlexAdResolveClickUseCase_Factory create(Provider<AuthManager> authManagerProvider,
      Provider<CampaignEventServiceApi> campaignEventServiceApiProvider) {
    return new FlexAdResolveClickUseCase_Factory(authManagerProvider, campaignEventServiceApiProvider);
  }

  public static FlexAdResolveClickUseCase newInstance(AuthManager authManager,
      CampaignEventServiceApi campaignEventServiceApi) {
    return new FlexAdResolveClickUseCase(authManager, campaignEventServiceApi);
  }

  @Override
  public FlexAdResolveClickUseCase get() {
    // The auth manager provider is read before the API provider. Both are resolved again on each
    // call, and newInstance always constructs a new use case, so repeated get calls never return
    // the same instance.
    return newInstance(authManagerProvider.get(), campaignEventServiceApiProvider.get());
  }
}
