/*
 * Dagger factory that supplies the pop DataStore by delegating to PopModule.provideDataStore with
 * a context and app id. get() resolves both providers and routes through the static
 * provideDataStore(), which the component also calls directly with plain values, so the null check
 * lives in one place.
 */
package com.zenvitec.buzzad.benefit.pop.di;

import android.content.Context;

import com.zenvitec.buzzad.benefit.core.io.DataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PopModule_ProvideDataStoreFactory implements Factory {
  private final PopModule module;

  private final Provider<Context> contextProvider;

  private final Provider<String> appIdProvider;

  public PopModule_ProvideDataStoreFactory(PopModule module, Provider<Context> contextProvider,
      Provider<String> appIdProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appIdProvider = appIdProvider;
  }

  // Resolves context before appId on every call, so each get() makes a fresh module call.
  @Override
  public DataStore get() {
    return provideDataStore(module, contextProvider.get(), appIdProvider.get());
  }

  public static PopModule_ProvideDataStoreFactory create(PopModule module,
      Provider<Context> contextProvider, Provider<String> appIdProvider) {
    return new PopModule_ProvideDataStoreFactory(module, contextProvider, appIdProvider);
  }

  public static DataStore provideDataStore(PopModule instance, Context context, String appId) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null DataStore.
    return Preconditions.checkNotNullFromProvides(instance.provideDataStore(context, appId));
  }
}
