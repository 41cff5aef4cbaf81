/*
 * Dagger factory for ReportCampaignUseCase: get() asks the repository provider for a
 * ReportRepository each time and passes it to a new use case.
 */
package com.zenvitec.buzzscreen.sdk.report.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportCampaignUseCase_Factory implements Factory<ReportCampaignUseCase> {
  private final Provider<ReportRepository> repositoryProvider;

  public ReportCampaignUseCase_Factory(Provider<ReportRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static ReportCampaignUseCase_Factory create(
      Provider<ReportRepository> repositoryProvider) {
    return new ReportCampaignUseCase_Factory(repositoryProvider);
  }

  public static ReportCampaignUseCase newInstance(ReportRepository repository) {
    return new ReportCampaignUseCase(repository);
  }

  @Override
  public ReportCampaignUseCase get() {
    // A new use case is built per call, and any sharing of the repository comes from the
    // provider's scoping.
    return newInstance(repositoryProvider.get());
  }
}
