/*
 * Builds FeedChannelRepository instances for Dagger from two ChannelDataSource providers and one
 * ContentChannelResponseDataMapper provider. create stores the providers in a new factory. Each
 * get call then pulls one value from every provider and hands them to newInstance, which calls the
 * repository constructor directly. Whether those values are shared or new depends on how each
 * Provider is bound, not on this class.
 */
package com.zenvitec.buzzscreen.sdk.feed.data.repository;

import com.zenvitec.buzzscreen.sdk.feed.data.model.mapper.ContentChannelResponseDataMapper;
import com.zenvitec.buzzscreen.sdk.feed.data.repository.datasource.ChannelDataSource;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FeedChannelRepository_Factory implements Factory<FeedChannelRepository> {
  /**
   * Both data source fields have the same type, so only position tells them apart: the first
   * provider always feeds the constructor's first argument and the second provider its second, and
   * swapping them swaps the roles the repository gives each source.
   */
  private final Provider<ChannelDataSource> firstChannelDataSourceProvider;

  private final Provider<ChannelDataSource> secondChannelDataSourceProvider;

  private final Provider<ContentChannelResponseDataMapper> contentChannelResponseDataMapperProvider;

  public FeedChannelRepository_Factory(Provider<ChannelDataSource> firstChannelDataSourceProvider,
      Provider<ChannelDataSource> secondChannelDataSourceProvider,
      Provider<ContentChannelResponseDataMapper> contentChannelResponseDataMapperProvider) {
    this.firstChannelDataSourceProvider = firstChannelDataSourceProvider;
    this.secondChannelDataSourceProvider = secondChannelDataSourceProvider;
    this.contentChannelResponseDataMapperProvider = contentChannelResponseDataMapperProvider;
  }

  public static FeedChannelRepository_Factory create(
      Provider<ChannelDataSource> firstChannelDataSourceProvider,
      Provider<ChannelDataSource> secondChannelDataSourceProvider,
      Provider<ContentChannelResponseDataMapper> contentChannelResponseDataMapperProvider) {
    return new FeedChannelRepository_Factory(firstChannelDataSourceProvider, secondChannelDataSourceProvider, contentChannelResponseDataMapperProvider);
  }

  public static FeedChannelRepository newInstance(
      ChannelDataSource firstChannelDataSource, ChannelDataSource secondChannelDataSource,
      ContentChannelResponseDataMapper contentChannelResponseDataMapper) {
    return new FeedChannelRepository(firstChannelDataSource, secondChannelDataSource, contentChannelResponseDataMapper);
  }

  @Override
  public FeedChannelRepository get() {
    return newInstance(firstChannelDataSourceProvider.get(), secondChannelDataSourceProvider.get(), contentChannelResponseDataMapperProvider.get());
  }
}
