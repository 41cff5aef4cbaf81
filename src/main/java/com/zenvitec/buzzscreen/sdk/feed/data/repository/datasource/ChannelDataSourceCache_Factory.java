/*
 * Supplies ChannelDataSourceCache instances to Dagger, each built around a ChannelCache. create
 * wraps the provider. get pulls a cache from it on every call and newInstance passes it to the
 * constructor, so each call yields a new data source while the cache is whatever the binding
 * returns.
 */
package com.zenvitec.buzzscreen.sdk.feed.data.repository.datasource;

import com.zenvitec.buzzscreen.sdk.feed.data.cache.ChannelCache;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ChannelDataSourceCache_Factory implements Factory<ChannelDataSourceCache> {
  private final Provider<ChannelCache> channelCacheProvider;

  public ChannelDataSourceCache_Factory(Provider<ChannelCache> channelCacheProvider) {
    this.channelCacheProvider = channelCacheProvider;
  }

  public static ChannelDataSourceCache_Factory create(
      Provider<ChannelCache> channelCacheProvider) {
    return new ChannelDataSourceCache_Factory(channelCacheProvider);
  }

  public static ChannelDataSourceCache newInstance(ChannelCache channelCache) {
    return new ChannelDataSourceCache(channelCache);
  }

  @Override
  public ChannelDataSourceCache get() {
    return newInstance(channelCacheProvider.get());
  }
}
