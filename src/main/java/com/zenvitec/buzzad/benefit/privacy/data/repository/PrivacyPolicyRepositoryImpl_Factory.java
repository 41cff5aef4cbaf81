/*
 * Dagger factory for PrivacyPolicyRepositoryImpl. create and the constructor only store the two
 * providers. Each get call pulls one remote data source and one data source from them and casts
 * the raw Provider results to their types. It then passes them to newInstance, which constructs a
 * new repository every time. Whether data sources are shared between repositories depends on the
 * providers, not on this class.
 */
package com.zenvitec.buzzad.benefit.privacy.data.repository;

import com.zenvitec.buzzad.benefit.privacy.data.source.PrivacyPolicyDataSource;
import com.zenvitec.buzzad.benefit.privacy.data.source.PrivacyPolicyRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivacyPolicyRepositoryImpl_Factory implements Factory {
  private final Provider remoteDataSourceProvider;

  private final Provider dataSourceProvider;
  public PrivacyPolicyRepositoryImpl_Factory(Provider<PrivacyPolicyRemoteDataSource> remoteDataSourceProvider, Provider<PrivacyPolicyDataSource> dataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  public static PrivacyPolicyRepositoryImpl_Factory create(Provider<PrivacyPolicyRemoteDataSource> remoteDataSourceProvider, Provider<PrivacyPolicyDataSource> dataSourceProvider) {
    return new PrivacyPolicyRepositoryImpl_Factory(remoteDataSourceProvider, dataSourceProvider);
  }

  public static PrivacyPolicyRepositoryImpl newInstance(PrivacyPolicyRemoteDataSource remoteDataSource, PrivacyPolicyDataSource dataSource) {
    return new PrivacyPolicyRepositoryImpl(remoteDataSource, dataSource);
  }

  @Override
  public PrivacyPolicyRepositoryImpl get() {
    // The remote provider is called before the data source provider, matching the constructor's
    // argument order.
    return newInstance((PrivacyPolicyRemoteDataSource)remoteDataSourceProvider.get(), (PrivacyPolicyDataSource)dataSourceProvider.get());
  }
}
