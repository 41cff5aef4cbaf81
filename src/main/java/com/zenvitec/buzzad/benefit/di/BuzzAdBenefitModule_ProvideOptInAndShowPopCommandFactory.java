/*
 * Builds an OptInAndShowCommand from a BuzzBenefitConfig, a DataStore and a Context by passing
 * them to BuzzAdBenefitModule.INSTANCE. get() resolves the three providers at call time, and the
 * static method forwards them to the module in that same order. Because the inputs are read per
 * call, every get() works from the providers' current values.
 */
package com.zenvitec.buzzad.benefit.di;

import android.content.Context;

import com.zenvitec.buzzad.benefit.core.io.DataStore;
import com.zenvitec.buzzad.benefit.feed.optinpop.OptInAndShowCommand;
import com.zenvitec.buzzbenefit.BuzzBenefitConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuzzAdBenefitModule_ProvideOptInAndShowPopCommandFactory implements Factory {
  private final Provider<BuzzBenefitConfig> configProvider;

  private final Provider<DataStore> dataStoreProvider;

  private final Provider<Context> contextProvider;

  /**
   * The constructor only stores the providers; none is read until get().
   */
  public BuzzAdBenefitModule_ProvideOptInAndShowPopCommandFactory(
      Provider<BuzzBenefitConfig> configProvider, Provider<DataStore> dataStoreProvider,
      Provider<Context> contextProvider) {
    this.configProvider = configProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OptInAndShowCommand get() {
    // Arguments are evaluated left to right, so the config is resolved first, then the DataStore,
    // then the Context; if one provider throws, the later ones are not called.
    return provideOptInAndShowPopCommand(configProvider.get(), dataStoreProvider.get(), contextProvider.get());
  }

  public static BuzzAdBenefitModule_ProvideOptInAndShowPopCommandFactory create(
      Provider<BuzzBenefitConfig> configProvider, Provider<DataStore> dataStoreProvider,
      Provider<Context> contextProvider) {
    return new BuzzAdBenefitModule_ProvideOptInAndShowPopCommandFactory(configProvider, dataStoreProvider, contextProvider);
  }

  /**
   * Unlike the sibling factories, this returns the module's result as is: there is no
   * Preconditions.checkNotNullFromProvides pass, so whatever the module returns, null included,
   * reaches the caller.
   */
  public static OptInAndShowCommand provideOptInAndShowPopCommand(BuzzBenefitConfig config,
      DataStore dataStore, Context context) {
    return BuzzAdBenefitModule.INSTANCE.provideOptInAndShowPopCommand(config, dataStore, context);
  }
}
