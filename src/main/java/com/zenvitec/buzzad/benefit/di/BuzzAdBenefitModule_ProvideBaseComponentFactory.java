/*
 * Assembles a BuzzAdBenefitBaseComponent from four inputs by asking BuzzAdBenefitModule.INSTANCE
 * to build it: a Context, an app id, a BuzzBenefitConfig and a Retrofit. get() resolves all four
 * providers at call time. The static provideBaseComponent then makes the module call and does the
 * null check, so each get() builds the component from the providers' current values.
 */
package com.zenvitec.buzzad.benefit.di;

import android.content.Context;

import com.zenvitec.buzzbenefit.BuzzBenefitConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BuzzAdBenefitModule_ProvideBaseComponentFactory implements Factory {
  private final Provider<Context> contextProvider;

  private final Provider<String> appIdProvider;

  private final Provider<BuzzBenefitConfig> configProvider;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * The constructor only stores the providers and reads none of them; no input is resolved until
   * get() runs.
   */
  public BuzzAdBenefitModule_ProvideBaseComponentFactory(Provider<Context> contextProvider,
      Provider<String> appIdProvider, Provider<BuzzBenefitConfig> configProvider,
      Provider<Retrofit> retrofitProvider) {
    this.contextProvider = contextProvider;
    this.appIdProvider = appIdProvider;
    this.configProvider = configProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BuzzAdBenefitBaseComponent get() {
    // Arguments are evaluated left to right, so the providers are queried in the order context,
    // appId, config, retrofit; a provider that throws stops the later ones.
    return provideBaseComponent(contextProvider.get(), appIdProvider.get(), configProvider.get(), retrofitProvider.get());
  }

  public static BuzzAdBenefitModule_ProvideBaseComponentFactory create(Provider<Context> contextProvider,
      Provider<String> appIdProvider, Provider<BuzzBenefitConfig> configProvider,
      Provider<Retrofit> retrofitProvider) {
    return new BuzzAdBenefitModule_ProvideBaseComponentFactory(contextProvider, appIdProvider, configProvider, retrofitProvider);
  }

  /**
   * The arguments reach the module in the order they are declared here. If the module returns
   * null, this throws NullPointerException rather than passing null on, so a missing component
   * fails at the point of injection.
   */
  public static BuzzAdBenefitBaseComponent provideBaseComponent(Context context, String appId,
      BuzzBenefitConfig config, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(BuzzAdBenefitModule.INSTANCE.provideBaseComponent(context, appId, config, retrofit));
  }
}
