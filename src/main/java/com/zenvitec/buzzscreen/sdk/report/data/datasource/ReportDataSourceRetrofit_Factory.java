/*
 * Supplies ReportDataSourceRetrofit objects through Dagger's Factory interface by resolving a
 * report HTTP client and a params builder from their providers and passing both to the
 * constructor. create() only stores the providers, and nothing is resolved until get() runs.
 */
package com.zenvitec.buzzscreen.sdk.report.data.datasource;

import com.zenvitec.buzzcore.utils.params.ParamsBuilder;
import com.zenvitec.buzzscreen.sdk.report.network.ReportHttpClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportDataSourceRetrofit_Factory implements Factory<ReportDataSourceRetrofit> {
  private final Provider<ReportHttpClient> httpClientProvider;

  private final Provider<ParamsBuilder> paramsBuilderProvider;

  public ReportDataSourceRetrofit_Factory(Provider<ReportHttpClient> httpClientProvider,
      Provider<ParamsBuilder> paramsBuilderProvider) {
    this.httpClientProvider = httpClientProvider;
    this.paramsBuilderProvider = paramsBuilderProvider;
  }

  @Override
  public ReportDataSourceRetrofit get() {
    // Both providers are asked on every call, client first, so each get() builds a new data
    // source. Sharing of the client or builder comes only from how those providers are bound.
    return newInstance(httpClientProvider.get(), paramsBuilderProvider.get());
  }

  public static ReportDataSourceRetrofit_Factory create(
      Provider<ReportHttpClient> httpClientProvider,
      Provider<ParamsBuilder> paramsBuilderProvider) {
    return new ReportDataSourceRetrofit_Factory(httpClientProvider, paramsBuilderProvider);
  }

  public static ReportDataSourceRetrofit newInstance(ReportHttpClient httpClient,
      ParamsBuilder paramsBuilder) {
    return new ReportDataSourceRetrofit(httpClient, paramsBuilder);
  }
}
