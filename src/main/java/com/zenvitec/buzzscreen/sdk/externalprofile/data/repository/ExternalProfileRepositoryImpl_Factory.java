/*
 * Dagger factory for ExternalProfileRepositoryImpl, whose only dependency is an
 * ExternalProfileDataSource: get() resolves one from the held provider and hands it to the static
 * newInstance, which calls the constructor.
 */
package com.zenvitec.buzzscreen.sdk.externalprofile.data.repository;

import com.zenvitec.buzzscreen.sdk.externalprofile.data.datasource.ExternalProfileDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExternalProfileRepositoryImpl_Factory implements Factory {
  /**
   * Typed on the ExternalProfileDataSource interface, so the concrete source is whatever the
   * supplying binding yields.
   */
  private final Provider<ExternalProfileDataSource> externalProfileDataSourceProvider;

  public ExternalProfileRepositoryImpl_Factory(
      Provider<ExternalProfileDataSource> externalProfileDataSourceProvider) {
    this.externalProfileDataSourceProvider = externalProfileDataSourceProvider;
  }

  public static ExternalProfileRepositoryImpl_Factory create(
      Provider<ExternalProfileDataSource> externalProfileDataSourceProvider) {
    return new ExternalProfileRepositoryImpl_Factory(externalProfileDataSourceProvider);
  }

  public static ExternalProfileRepositoryImpl newInstance(
      ExternalProfileDataSource externalProfileDataSource) {
    return new ExternalProfileRepositoryImpl(externalProfileDataSource);
  }

  @Override
  public ExternalProfileRepositoryImpl get() {
    // No instance is kept, so every call builds a new repository.
    return newInstance(externalProfileDataSourceProvider.get());
  }
}
