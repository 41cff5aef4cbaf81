/*
 * Produces a DataStore from a Context and an app id through BuzzAdBenefitModule.INSTANCE, unlike
 * the factory of the same name in this package, which goes through BuzzAdBenefitBaseModule. Both
 * inputs come from providers resolved on each get().
 */
package com.zenvitec.buzzad.benefit.di;

import android.content.Context;

import com.zenvitec.buzzad.benefit.core.io.DataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BuzzAdBenefitModule_ProvideDataStoreFactory implements Factory {
  private final Provider<Context> contextProvider;

  private final Provider<String> appIdProvider;

  public BuzzAdBenefitModule_ProvideDataStoreFactory(Provider<Context> contextProvider,
      Provider<String> appIdProvider) {
    this.contextProvider = contextProvider;
    this.appIdProvider = appIdProvider;
  }

  @Override
  public DataStore get() {
    // Context is read before appId.
    return provideDataStore(contextProvider.get(), appIdProvider.get());
  }

  /**
   * Each call builds a new factory around the given providers.
   */
  public static BuzzAdBenefitModule_ProvideDataStoreFactory create(
      Provider<Context> contextProvider, Provider<String> appIdProvider) {
    return new BuzzAdBenefitModule_ProvideDataStoreFactory(contextProvider, appIdProvider);
  }

  public static DataStore provideDataStore(Context context, String appId) {
    // The two arguments are forwarded unchanged; a null DataStore from the module becomes
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(BuzzAdBenefitModule.INSTANCE.provideDataStore(context, appId));
  }
}
