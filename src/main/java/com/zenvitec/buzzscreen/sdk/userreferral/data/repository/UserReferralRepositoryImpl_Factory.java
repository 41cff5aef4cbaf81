/*
 * Dagger factory that builds UserReferralRepositoryImpl from a UserReferralDataSource provider and
 * a UserMapper provider. create keeps the two providers, and each get() resolves them and hands
 * the results to newInstance, which calls the repository constructor.
 */
package com.zenvitec.buzzscreen.sdk.userreferral.data.repository;

import com.zenvitec.buzzscreen.sdk.userreferral.data.datasource.UserReferralDataSource;
import com.zenvitec.buzzscreen.sdk.userreferral.data.mapper.UserMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UserReferralRepositoryImpl_Factory implements Factory {
  private final Provider<UserReferralDataSource> dataSourceProvider;

  private final Provider<UserMapper> userMapperProvider;

  public UserReferralRepositoryImpl_Factory(
      Provider<UserReferralDataSource> dataSourceProvider,
      Provider<UserMapper> userMapperProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.userMapperProvider = userMapperProvider;
  }

  @Override
  public UserReferralRepositoryImpl get() {
    // Nothing is cached, so each call resolves both dependencies again and returns a new
    // repository.
    return newInstance(dataSourceProvider.get(), userMapperProvider.get());
  }

  public static UserReferralRepositoryImpl_Factory create(
      Provider<UserReferralDataSource> dataSourceProvider, Provider<UserMapper> userMapperProvider) {
    return new UserReferralRepositoryImpl_Factory(dataSourceProvider, userMapperProvider);
  }

  /**
   * Can also be called directly when both dependencies are already at hand, without going through
   * providers.
   */
  public static UserReferralRepositoryImpl newInstance(UserReferralDataSource dataSource,
      UserMapper userMapper) {
    return new UserReferralRepositoryImpl(dataSource, userMapper);
  }
}
