/*
 * Supplies AdsDataSourceV3Retrofit instances to Dagger, wiring a CampaignHttpClient, a
 * SettingsCache and a ParamsBuilder into its constructor. create stores the three providers. Each
 * get asks every provider for a value, in field order, and newInstance passes them straight to the
 * constructor. No instance is kept here, so each get yields a new data source even when the
 * providers return shared dependencies.
 */
package com.zenvitec.buzzscreen.sdk.feed.data.repository.datasource;

import com.zenvitec.buzzcore.utils.params.ParamsBuilder;
import com.zenvitec.buzzscreen.sdk.feed.data.cache.SettingsCache;
import com.zenvitec.buzzscreen.sdk.feed.network.CampaignHttpClient;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AdsDataSourceV3Retrofit_Factory implements Factory<AdsDataSourceV3Retrofit> {
  private final Provider<CampaignHttpClient> campaignHttpClientProvider;

  private final Provider<SettingsCache> settingsCacheProvider;

  private final Provider<ParamsBuilder> paramsBuilderProvider;

  public AdsDataSourceV3Retrofit_Factory(Provider<CampaignHttpClient> campaignHttpClientProvider,
      Provider<SettingsCache> settingsCacheProvider,
      Provider<ParamsBuilder> paramsBuilderProvider) {
    this.campaignHttpClientProvider = campaignHttpClientProvider;
    this.settingsCacheProvider = settingsCacheProvider;
    this.paramsBuilderProvider = paramsBuilderProvider;
  }

  public static AdsDataSourceV3Retrofit_Factory create(
      Provider<CampaignHttpClient> campaignHttpClientProvider,
      Provider<SettingsCache> settingsCacheProvider,
      Provider<ParamsBuilder> paramsBuilderProvider) {
    return new AdsDataSourceV3Retrofit_Factory(campaignHttpClientProvider, settingsCacheProvider, paramsBuilderProvider);
  }

  public static AdsDataSourceV3Retrofit newInstance(CampaignHttpClient campaignHttpClient,
      SettingsCache settingsCache, ParamsBuilder paramsBuilder) {
    return new AdsDataSourceV3Retrofit(campaignHttpClient, settingsCache, paramsBuilder);
  }

  @Override
  public AdsDataSourceV3Retrofit get() {
    // Providers are read on every call rather than once at construction, so whatever a binding
    // returns at that moment is what the new data source receives.
    return newInstance(campaignHttpClientProvider.get(), settingsCacheProvider.get(), paramsBuilderProvider.get());
  }
}
