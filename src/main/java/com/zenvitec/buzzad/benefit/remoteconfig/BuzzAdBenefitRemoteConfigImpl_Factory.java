/*
 * Supplies BuzzAdBenefitRemoteConfigImpl objects through Dagger's Factory interface. get() asks
 * each of the three providers for a context, an app id and a Retrofit, then hands them to
 * newInstance, which only calls the constructor.
 */
package com.zenvitec.buzzad.benefit.remoteconfig;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BuzzAdBenefitRemoteConfigImpl_Factory implements Factory {
  private final Provider<Context> contextProvider;

  private final Provider<String> appIdProvider;

  private final Provider<Retrofit> retrofitProvider;

  public BuzzAdBenefitRemoteConfigImpl_Factory(Provider<Context> contextProvider,
      Provider<String> appIdProvider, Provider<Retrofit> retrofitProvider) {
    this.contextProvider = contextProvider;
    this.appIdProvider = appIdProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BuzzAdBenefitRemoteConfigImpl get() {
    // The providers are queried again on every get(), so whether callers share these objects
    // depends on how the providers themselves are scoped.
    return newInstance(contextProvider.get(), appIdProvider.get(), retrofitProvider.get());
  }

  public static BuzzAdBenefitRemoteConfigImpl_Factory create(Provider<Context> contextProvider,
      Provider<String> appIdProvider, Provider<Retrofit> retrofitProvider) {
    // Only stores the providers and does not call them, so nothing is resolved until get() runs.
    return new BuzzAdBenefitRemoteConfigImpl_Factory(contextProvider, appIdProvider, retrofitProvider);
  }

  public static BuzzAdBenefitRemoteConfigImpl newInstance(Context context, String appId,
      Retrofit retrofit) {
    return new BuzzAdBenefitRemoteConfigImpl(context, appId, retrofit);
  }
}
