/*
 * Builds AllocationV1DataSourceRetrofit objects under Dagger's Factory contract. Each get call
 * pulls an AllocationV1HttpClient and a ParamsBuilder from two providers. The static create method
 * only wraps the providers in a new factory. newInstance holds the constructor call, so get and
 * outside callers share one construction path.
 */
package com.zenvitec.buzzscreen.sdk.allocation.data.datasource;

import com.zenvitec.buzzcore.utils.params.ParamsBuilder;
import com.zenvitec.buzzscreen.sdk.allocation.network.AllocationV1HttpClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllocationV1DataSourceRetrofit_Factory implements Factory<AllocationV1DataSourceRetrofit> {
  private final Provider<AllocationV1HttpClient> httpClientProvider;

  private final Provider<ParamsBuilder> paramsBuilderProvider;

  public AllocationV1DataSourceRetrofit_Factory(Provider<AllocationV1HttpClient> httpClientProvider,
      Provider<ParamsBuilder> paramsBuilderProvider) {
    this.httpClientProvider = httpClientProvider;
    this.paramsBuilderProvider = paramsBuilderProvider;
  }

  @Override
  public AllocationV1DataSourceRetrofit get() {
    // Both providers are asked anew on every call, so whether the client and builder are shared
    // depends on how those providers are scoped.
    return newInstance(httpClientProvider.get(), paramsBuilderProvider.get());
  }

  public static AllocationV1DataSourceRetrofit_Factory create(
      Provider<AllocationV1HttpClient> httpClientProvider,
      Provider<ParamsBuilder> paramsBuilderProvider) {
    return new AllocationV1DataSourceRetrofit_Factory(httpClientProvider, paramsBuilderProvider);
  }

  public static AllocationV1DataSourceRetrofit newInstance(AllocationV1HttpClient httpClient,
      ParamsBuilder paramsBuilder) {
    return new AllocationV1DataSourceRetrofit(httpClient, paramsBuilder);
  }
}
