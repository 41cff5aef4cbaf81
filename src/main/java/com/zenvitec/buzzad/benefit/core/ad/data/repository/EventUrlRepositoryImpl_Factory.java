/*
 * Supplies EventUrlRepositoryImpl objects through Dagger's Factory interface. It passes an
 * EventUrlDataSource taken from the stored provider to the repository constructor.
 */
package com.zenvitec.buzzad.benefit.core.ad.data.repository;

import com.zenvitec.buzzad.benefit.core.ad.data.source.EventUrlDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventUrlRepositoryImpl_Factory implements Factory<EventUrlRepositoryImpl> {
  private final Provider<EventUrlDataSource> dataSourceProvider;

  public EventUrlRepositoryImpl_Factory(Provider<EventUrlDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public EventUrlRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static EventUrlRepositoryImpl_Factory create(
      Provider<EventUrlDataSource> dataSourceProvider) {
    return new EventUrlRepositoryImpl_Factory(dataSourceProvider);
  }

  /**
   * Static path that skips the provider, for callers already holding a data source. get() also
   * goes through here, so construction happens in one place.
   */
  public static EventUrlRepositoryImpl newInstance(EventUrlDataSource dataSource) {
    return new EventUrlRepositoryImpl(dataSource);
  }
}
