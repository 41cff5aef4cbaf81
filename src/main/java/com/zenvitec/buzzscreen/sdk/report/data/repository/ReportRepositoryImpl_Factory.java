/*
 * Dagger factory for ReportRepositoryImpl. It keeps providers for the data source and the campaign
 * params mapper, and on each get() it pulls one value from each and passes them to the
 * constructor.
 */
package com.zenvitec.buzzscreen.sdk.report.data.repository;

import com.zenvitec.buzzscreen.sdk.report.data.datasource.ReportDataSource;
import com.zenvitec.buzzscreen.sdk.report.data.mapper.ReportCampaignParamsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportRepositoryImpl_Factory implements Factory<ReportRepositoryImpl> {
  private final Provider<ReportDataSource> dataSourceProvider;

  private final Provider<ReportCampaignParamsMapper> mapperProvider;

  public ReportRepositoryImpl_Factory(Provider<ReportDataSource> dataSourceProvider,
      Provider<ReportCampaignParamsMapper> mapperProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.mapperProvider = mapperProvider;
  }

  public static ReportRepositoryImpl_Factory create(Provider<ReportDataSource> dataSourceProvider,
      Provider<ReportCampaignParamsMapper> mapperProvider) {
    return new ReportRepositoryImpl_Factory(dataSourceProvider, mapperProvider);
  }

  /**
   * Static path that takes dependencies that are already resolved, so callers can build the
   * repository without going through providers.
   */
  public static ReportRepositoryImpl newInstance(ReportDataSource dataSource,
      ReportCampaignParamsMapper mapper) {
    return new ReportRepositoryImpl(dataSource, mapper);
  }

  @Override
  public ReportRepositoryImpl get() {
    // Both providers are queried on every call, so whether the data source and mapper are shared
    // depends on how those providers are scoped.
    return newInstance(dataSourceProvider.get(), mapperProvider.get());
  }
}
