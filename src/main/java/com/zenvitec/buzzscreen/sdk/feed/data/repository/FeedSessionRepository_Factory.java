/*
 * Supplies FeedSessionRepository instances to Dagger from two SessionDataSource providers. create
 * wraps the providers in a new factory. Each get reads both providers once and passes the results,
 * in field order, to newInstance, which invokes the repository constructor. newInstance can also
 * be called directly with sources already at hand.
 */
package com.zenvitec.buzzscreen.sdk.feed.data.repository;

import com.zenvitec.buzzscreen.sdk.feed.data.repository.datasource.SessionDataSource;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FeedSessionRepository_Factory implements Factory<FeedSessionRepository> {
  /**
   * Same type as the second field, so position alone decides which source becomes the
   * constructor's first argument.
   */
  private final Provider<SessionDataSource> firstSessionDataSourceProvider;

  private final Provider<SessionDataSource> secondSessionDataSourceProvider;

  public FeedSessionRepository_Factory(Provider<SessionDataSource> firstSessionDataSourceProvider,
      Provider<SessionDataSource> secondSessionDataSourceProvider) {
    this.firstSessionDataSourceProvider = firstSessionDataSourceProvider;
    this.secondSessionDataSourceProvider = secondSessionDataSourceProvider;
  }

  public static FeedSessionRepository_Factory create(
      Provider<SessionDataSource> firstSessionDataSourceProvider,
      Provider<SessionDataSource> secondSessionDataSourceProvider) {
    return new FeedSessionRepository_Factory(firstSessionDataSourceProvider, secondSessionDataSourceProvider);
  }

  public static FeedSessionRepository newInstance(SessionDataSource firstSessionDataSource,
      SessionDataSource secondSessionDataSource) {
    return new FeedSessionRepository(firstSessionDataSource, secondSessionDataSource);
  }

  @Override
  public FeedSessionRepository get() {
    return newInstance(firstSessionDataSourceProvider.get(), secondSessionDataSourceProvider.get());
  }
}
