/*
 * Creates RemoteCampaignDataSource objects for the Dagger graph by pairing a BuzzBoosterApi with
 * an app id string. Both come from providers captured at construction. They are resolved in get(),
 * then forwarded to newInstance and on to the constructor.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.datasource;

import dagger.internal.Factory;
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;

import javax.inject.Provider;

public final class RemoteCampaignDataSource_Factory implements Factory<RemoteCampaignDataSource> {
  private final Provider<BuzzBoosterApi> buzzBoosterApiProvider;

  /**
   * The app id is supplied through a provider too, so its value is read only when get() runs.
   */
  private final Provider<String> appIdProvider;

  public RemoteCampaignDataSource_Factory(Provider<BuzzBoosterApi> buzzBoosterApiProvider,
      Provider<String> appIdProvider) {
    this.buzzBoosterApiProvider = buzzBoosterApiProvider;
    this.appIdProvider = appIdProvider;
  }

  @Override
  public RemoteCampaignDataSource get() {
    // The API client is resolved first, then the app id. Each call constructs a separate data
    // source.
    return newInstance(buzzBoosterApiProvider.get(), appIdProvider.get());
  }

  public static RemoteCampaignDataSource_Factory create(
      Provider<BuzzBoosterApi> buzzBoosterApiProvider, Provider<String> appIdProvider) {
    return new RemoteCampaignDataSource_Factory(buzzBoosterApiProvider, appIdProvider);
  }

  public static RemoteCampaignDataSource newInstance(BuzzBoosterApi buzzBoosterApi, String appId) {
    return new RemoteCampaignDataSource(buzzBoosterApi, appId);
  }
}
