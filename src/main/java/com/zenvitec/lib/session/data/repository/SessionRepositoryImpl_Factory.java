/*
 * Dagger factory that assembles a SessionRepositoryImpl from a cache data source and a remote data
 * source, each drawn from its own provider. create() wraps the two providers in a factory whose
 * get() resolves both and hands them to newInstance(). newInstance() can also be called directly
 * when both sources are already built.
 */
package com.zenvitec.lib.session.data.repository;

import com.zenvitec.lib.session.data.source.SessionCacheDataSource;
import com.zenvitec.lib.session.data.source.SessionRemoteDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionRepositoryImpl_Factory implements Factory<SessionRepositoryImpl> {
  private final Provider<SessionCacheDataSource> sessionCacheDataSourceProvider;

  private final Provider<SessionRemoteDataSource> sessionRemoteDataSourceProvider;

  public SessionRepositoryImpl_Factory(
      Provider<SessionCacheDataSource> sessionCacheDataSourceProvider,
      Provider<SessionRemoteDataSource> sessionRemoteDataSourceProvider) {
    this.sessionCacheDataSourceProvider = sessionCacheDataSourceProvider;
    this.sessionRemoteDataSourceProvider = sessionRemoteDataSourceProvider;
  }

  @Override
  public SessionRepositoryImpl get() {
    // Java evaluates arguments left to right, so the cache source is requested before the remote
    // one. Each call yields a new repository.
    return newInstance(sessionCacheDataSourceProvider.get(), sessionRemoteDataSourceProvider.get());
  }

  public static SessionRepositoryImpl_Factory create(
      Provider<SessionCacheDataSource> sessionCacheDataSourceProvider,
      Provider<SessionRemoteDataSource> sessionRemoteDataSourceProvider) {
    return new SessionRepositoryImpl_Factory(sessionCacheDataSourceProvider, sessionRemoteDataSourceProvider);
  }

  public static SessionRepositoryImpl newInstance(SessionCacheDataSource sessionCacheDataSource,
      SessionRemoteDataSource sessionRemoteDataSource) {
    return new SessionRepositoryImpl(sessionCacheDataSource, sessionRemoteDataSource);
  }
}
