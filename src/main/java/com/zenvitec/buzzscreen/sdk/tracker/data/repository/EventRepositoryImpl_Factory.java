/*
 * Dagger factory that makes an EventRepositoryImpl from whatever EventDataSource its provider
 * returns when get is called. newInstance builds one directly from a data source already in hand.
 */
package com.zenvitec.buzzscreen.sdk.tracker.data.repository;

import com.zenvitec.buzzscreen.sdk.tracker.data.datasource.EventDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventRepositoryImpl_Factory implements Factory<EventRepositoryImpl>  {
  private final Provider<EventDataSource> dataSourceProvider;

  public EventRepositoryImpl_Factory(Provider<EventDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public EventRepositoryImpl get() {
    // Creates a new repository on every call.
    return newInstance(dataSourceProvider.get());
  }

  public static EventRepositoryImpl_Factory create(Provider<EventDataSource> dataSourceProvider) {
    return new EventRepositoryImpl_Factory(dataSourceProvider);
  }

  public static EventRepositoryImpl newInstance(EventDataSource dataSource) {
    return new EventRepositoryImpl(dataSource);
  }
}
