/*
 * Turns a Retrofit instance into FeatureFlags by passing it to
 * BuzzAdBenefitBaseModule.INSTANCE.provideFeatureFlags and refusing a null result.
 */
package com.zenvitec.buzzad.benefit.di;

import com.zenvitec.featureflag.FeatureFlags;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BuzzAdBenefitBaseModule_ProvideFeatureFlagsFactory implements Factory {
  private final Provider<Retrofit> retrofitProvider;

  public BuzzAdBenefitBaseModule_ProvideFeatureFlagsFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FeatureFlags get() {
    // Retrofit is fetched from the provider on each call, so the module receives whatever the
    // provider returns at that moment.
    return provideFeatureFlags(retrofitProvider.get());
  }

  public static BuzzAdBenefitBaseModule_ProvideFeatureFlagsFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new BuzzAdBenefitBaseModule_ProvideFeatureFlagsFactory(retrofitProvider);
  }

  public static FeatureFlags provideFeatureFlags(Retrofit retrofit) {
    // Throws NullPointerException when the module yields null.
    return Preconditions.checkNotNullFromProvides(BuzzAdBenefitBaseModule.INSTANCE.provideFeatureFlags(retrofit));
  }
}
