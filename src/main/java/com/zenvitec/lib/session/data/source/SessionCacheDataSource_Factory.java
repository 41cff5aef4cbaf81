/*
 * Dagger factory that wraps a SessionCache from a provider in a new SessionCacheDataSource. get()
 * resolves the provider and defers to newInstance(), which can also be called directly with a
 * cache in hand.
 */
package com.zenvitec.lib.session.data.source;

import com.zenvitec.lib.session.data.cache.SessionCache;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionCacheDataSource_Factory implements Factory<SessionCacheDataSource> {
  private final Provider<SessionCache> sessionCacheProvider;

  public SessionCacheDataSource_Factory(Provider<SessionCache> sessionCacheProvider) {
    this.sessionCacheProvider = sessionCacheProvider;
  }

  @Override
  public SessionCacheDataSource get() {
    // Each call builds a fresh data source; whether the cache inside it is shared depends on what
    // the provider returns.
    return newInstance(sessionCacheProvider.get());
  }

  public static SessionCacheDataSource_Factory create(
      Provider<SessionCache> sessionCacheProvider) {
    return new SessionCacheDataSource_Factory(sessionCacheProvider);
  }

  public static SessionCacheDataSource newInstance(SessionCache sessionCache) {
    return new SessionCacheDataSource(sessionCache);
  }
}
