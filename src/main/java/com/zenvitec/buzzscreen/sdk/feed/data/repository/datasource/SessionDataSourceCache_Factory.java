/*
 * Supplies SessionDataSourceCache instances to Dagger, each built around a SessionCache. create
 * wraps the provider. get pulls a cache on every call and newInstance passes it to the
 * constructor, so each call makes a new data source over whatever cache the binding supplies.
 */
package com.zenvitec.buzzscreen.sdk.feed.data.repository.datasource;

import com.zenvitec.buzzscreen.sdk.feed.data.cache.SessionCache;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SessionDataSourceCache_Factory implements Factory<SessionDataSourceCache> {
  private final Provider<SessionCache> sessionCacheProvider;

  public SessionDataSourceCache_Factory(Provider<SessionCache> sessionCacheProvider) {
    this.sessionCacheProvider = sessionCacheProvider;
  }

  public static SessionDataSourceCache_Factory create(
      Provider<SessionCache> sessionCacheProvider) {
    return new SessionDataSourceCache_Factory(sessionCacheProvider);
  }

  public static SessionDataSourceCache newInstance(SessionCache sessionCache) {
    return new SessionDataSourceCache(sessionCache);
  }

  @Override
  public SessionDataSourceCache get() {
    return newInstance(sessionCacheProvider.get());
  }
}
