/*
 * Dagger factory for ExternalProfileDataSourceRetrofit: get() resolves an
 * ExternalProfileHttpClient from the held provider and passes it to newInstance, which calls the
 * constructor.
 */
package com.zenvitec.buzzscreen.sdk.externalprofile.data.datasource;

import com.zenvitec.buzzscreen.sdk.externalprofile.network.ExternalProfileHttpClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExternalProfileDataSourceRetrofit_Factory implements Factory {
  private final Provider<ExternalProfileHttpClient> externalProfileHttpClientProvider;

  public ExternalProfileDataSourceRetrofit_Factory(
      Provider<ExternalProfileHttpClient> externalProfileHttpClientProvider) {
    this.externalProfileHttpClientProvider = externalProfileHttpClientProvider;
  }

  public static ExternalProfileDataSourceRetrofit_Factory create(
      Provider<ExternalProfileHttpClient> externalProfileHttpClientProvider) {
    return new ExternalProfileDataSourceRetrofit_Factory(externalProfileHttpClientProvider);
  }

  /**
   * Static so that a caller already holding a client can build the data source without a provider.
   */
  public static ExternalProfileDataSourceRetrofit newInstance(
      ExternalProfileHttpClient externalProfileHttpClient) {
    return new ExternalProfileDataSourceRetrofit(externalProfileHttpClient);
  }

  @Override
  public ExternalProfileDataSourceRetrofit get() {
    // Nothing is cached here, so each call resolves the provider again and constructs a fresh data
    // source.
    return newInstance(externalProfileHttpClientProvider.get());
  }
}
