/*
 * Supplies PrivacyDataSourceRetrofit objects through Dagger's Factory interface by taking an HTTP
 * client and a params builder from their providers and passing both to the constructor. create()
 * only stores the providers, and nothing is resolved until get() runs.
 */
package com.zenvitec.buzzscreen.sdk.privacy.data.datasource;

import com.zenvitec.buzzcore.utils.params.ParamsBuilder;
import com.zenvitec.buzzscreen.sdk.privacy.data.network.PrivacyHttpClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivacyDataSourceRetrofit_Factory implements Factory<PrivacyDataSourceRetrofit> {
  private final Provider<PrivacyHttpClient> httpClientProvider;

  private final Provider<ParamsBuilder> paramsBuilderProvider;

  public PrivacyDataSourceRetrofit_Factory(Provider<PrivacyHttpClient> httpClientProvider,
      Provider<ParamsBuilder> paramsBuilderProvider) {
    this.httpClientProvider = httpClientProvider;
    this.paramsBuilderProvider = paramsBuilderProvider;
  }

  @Override
  public PrivacyDataSourceRetrofit get() {
    // Both providers are asked on every call, so each get() builds a new data source. Whether the
    // client or builder is shared depends on how those providers are bound.
    return newInstance(httpClientProvider.get(), paramsBuilderProvider.get());
  }

  public static PrivacyDataSourceRetrofit_Factory create(
      Provider<PrivacyHttpClient> httpClientProvider,
      Provider<ParamsBuilder> paramsBuilderProvider) {
    return new PrivacyDataSourceRetrofit_Factory(httpClientProvider, paramsBuilderProvider);
  }

  public static PrivacyDataSourceRetrofit newInstance(PrivacyHttpClient httpClient,
      ParamsBuilder paramsBuilder) {
    return new PrivacyDataSourceRetrofit(httpClient, paramsBuilder);
  }
}
