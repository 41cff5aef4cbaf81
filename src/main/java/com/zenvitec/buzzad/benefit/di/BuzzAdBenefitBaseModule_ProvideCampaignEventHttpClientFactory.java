package com.zenvitec.buzzad.benefit.di;

import com.zenvitec.buzzad.benefit.core.network.CampaignEventServiceApi;

import j9.c_2;
import j9.f_2;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds CampaignEventServiceApi from whatever Retrofit the injected provider yields.
 */
public final class BuzzAdBenefitBaseModule_ProvideCampaignEventHttpClientFactory implements c_2 {
  private final Provider<Retrofit> retrofitProvider;

  public BuzzAdBenefitBaseModule_ProvideCampaignEventHttpClientFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CampaignEventServiceApi get() {
    // The provider is asked again on every get(); whether it returns the same Retrofit each time
    // depends on the provider's own scope.
    return provideCampaignEventHttpClient(retrofitProvider.get());
  }

  public static BuzzAdBenefitBaseModule_ProvideCampaignEventHttpClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new BuzzAdBenefitBaseModule_ProvideCampaignEventHttpClientFactory(retrofitProvider);
  }

  public static CampaignEventServiceApi provideCampaignEventHttpClient(Retrofit retrofit) {
    return (CampaignEventServiceApi) f_2.f(BuzzAdBenefitBaseModule.INSTANCE.provideCampaignEventHttpClient(retrofit));
  }
}
