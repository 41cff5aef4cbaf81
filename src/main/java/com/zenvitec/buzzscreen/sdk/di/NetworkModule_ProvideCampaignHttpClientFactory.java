/*
 * Supplies a CampaignHttpClient for dependency injection: get() takes a Retrofit from the injected
 * provider and passes it to the static provideCampaignHttpClient. That method delegates the
 * construction to NetworkModule.INSTANCE. Nothing is cached in this class, so each get() asks the
 * module again.
 */
package com.zenvitec.buzzscreen.sdk.di;

import com.zenvitec.buzzscreen.sdk.feed.network.CampaignHttpClient;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideCampaignHttpClientFactory implements Factory<CampaignHttpClient> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideCampaignHttpClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CampaignHttpClient get() {
    return provideCampaignHttpClient(retrofitProvider.get());
  }

  public static NetworkModule_ProvideCampaignHttpClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideCampaignHttpClientFactory(retrofitProvider);
  }

  public static CampaignHttpClient provideCampaignHttpClient(Retrofit retrofit) {
    // checkNotNull throws a NullPointerException if the module returns null, so a null client
    // never reaches an injection site.
    return Preconditions.checkNotNull(
        NetworkModule.INSTANCE.provideCampaignHttpClient(retrofit));
  }
}
