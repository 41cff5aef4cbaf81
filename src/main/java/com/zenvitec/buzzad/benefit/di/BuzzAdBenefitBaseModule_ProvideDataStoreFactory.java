/*
 * Produces a DataStore for a given Context and app id by delegating to
 * BuzzAdBenefitBaseModule.INSTANCE. get() gathers both inputs from providers, and the static
 * provideDataStore makes the module call and does the null check.
 */
package com.zenvitec.buzzad.benefit.di;

import android.content.Context;

import com.zenvitec.buzzad.benefit.core.io.DataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Both providers are read on every get(): context first, then appId, because Java evaluates
 * arguments left to right.
 */
public final class BuzzAdBenefitBaseModule_ProvideDataStoreFactory implements Factory {
  private final Provider<Context> contextProvider;

  private final Provider<String> appIdProvider;

  public BuzzAdBenefitBaseModule_ProvideDataStoreFactory(Provider<Context> contextProvider,
      Provider<String> appIdProvider) {
    this.contextProvider = contextProvider;
    this.appIdProvider = appIdProvider;
  }

  @Override
  public DataStore get() {
    return provideDataStore(contextProvider.get(), appIdProvider.get());
  }

  /**
   * Each call builds a new factory around the given providers; unlike the no-argument factories,
   * there is no shared instance.
   */
  public static BuzzAdBenefitBaseModule_ProvideDataStoreFactory create(
      Provider<Context> contextProvider, Provider<String> appIdProvider) {
    return new BuzzAdBenefitBaseModule_ProvideDataStoreFactory(contextProvider, appIdProvider);
  }

  public static DataStore provideDataStore(Context context, String appId) {
    // If the module returns null, Preconditions.checkNotNullFromProvides throws
    // NullPointerException instead of handing null on; otherwise the module's object comes back
    // unchanged.
    return Preconditions.checkNotNullFromProvides(BuzzAdBenefitBaseModule.INSTANCE.provideDataStore(context, appId));
  }
}
