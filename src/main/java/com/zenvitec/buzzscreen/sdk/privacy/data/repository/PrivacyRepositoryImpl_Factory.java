/*
 * Supplies PrivacyRepositoryImpl objects through Dagger's Factory interface by pairing a
 * PrivacyDataSource with a PrivacyPolicyMapper. Callers can use create() and get(), which resolve
 * both from providers, or call newInstance directly with objects they already have.
 */
package com.zenvitec.buzzscreen.sdk.privacy.data.repository;

import com.zenvitec.buzzscreen.sdk.privacy.data.datasource.PrivacyDataSource;
import com.zenvitec.buzzscreen.sdk.privacy.data.mapper.PrivacyPolicyMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivacyRepositoryImpl_Factory implements Factory<PrivacyRepositoryImpl> {
  private final Provider<PrivacyDataSource> dataSourceProvider;

  private final Provider<PrivacyPolicyMapper> policyMapperProvider;

  public PrivacyRepositoryImpl_Factory(Provider<PrivacyDataSource> dataSourceProvider,
      Provider<PrivacyPolicyMapper> policyMapperProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.policyMapperProvider = policyMapperProvider;
  }

  @Override
  public PrivacyRepositoryImpl get() {
    // The data source is resolved before the mapper. Both providers are asked again on every call,
    // so each get() yields a new repository.
    return newInstance(dataSourceProvider.get(), policyMapperProvider.get());
  }

  public static PrivacyRepositoryImpl_Factory create(
      Provider<PrivacyDataSource> dataSourceProvider,
      Provider<PrivacyPolicyMapper> policyMapperProvider) {
    return new PrivacyRepositoryImpl_Factory(dataSourceProvider, policyMapperProvider);
  }

  public static PrivacyRepositoryImpl newInstance(PrivacyDataSource dataSource,
      PrivacyPolicyMapper policyMapper) {
    return new PrivacyRepositoryImpl(dataSource, policyMapper);
  }
}
