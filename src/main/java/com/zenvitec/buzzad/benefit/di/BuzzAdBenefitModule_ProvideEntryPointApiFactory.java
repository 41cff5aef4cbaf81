/*
 * Creates an EntryPointApi from Retrofit via BuzzAdBenefitModule.INSTANCE. get() reads Retrofit
 * from its provider, and the static provideEntryPointApi makes the module call.
 */
package com.zenvitec.buzzad.benefit.di;

import com.zenvitec.entrypoint.data.remote.api.EntryPointApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BuzzAdBenefitModule_ProvideEntryPointApiFactory implements Factory {
  private final Provider<Retrofit> retrofitProvider;

  public BuzzAdBenefitModule_ProvideEntryPointApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EntryPointApi get() {
    // Retrofit is resolved on each call, so the module receives the provider's current instance.
    return provideEntryPointApi(retrofitProvider.get());
  }

  public static BuzzAdBenefitModule_ProvideEntryPointApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new BuzzAdBenefitModule_ProvideEntryPointApiFactory(retrofitProvider);
  }

  public static EntryPointApi provideEntryPointApi(Retrofit retrofit) {
    // A null api from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(BuzzAdBenefitModule.INSTANCE.provideEntryPointApi(retrofit));
  }
}
