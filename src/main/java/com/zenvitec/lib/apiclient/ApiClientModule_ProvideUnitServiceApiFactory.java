/*
 * A Dagger factory that supplies UnitServiceApi by passing the module and a Retrofit to the
 * module's provideUnitServiceApi. get reads the Retrofit provider on each call. The static provide
 * method is also called directly by DaggerApiClientComponent.
 */
package com.zenvitec.lib.apiclient;

import com.zenvitec.lib.apiclient.feature.unit.UnitServiceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiClientModule_ProvideUnitServiceApiFactory implements Factory<UnitServiceApi> {
  private final ApiClientModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiClientModule_ProvideUnitServiceApiFactory(ApiClientModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UnitServiceApi get() {
    // There is no caching, so each get produces a fresh result from the module.
    return provideUnitServiceApi(module, retrofitProvider.get());
  }

  public static ApiClientModule_ProvideUnitServiceApiFactory create(ApiClientModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiClientModule_ProvideUnitServiceApiFactory(module, retrofitProvider);
  }

  public static UnitServiceApi provideUnitServiceApi(ApiClientModule instance, Retrofit retrofit) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideUnitServiceApi(retrofit));
  }
}
