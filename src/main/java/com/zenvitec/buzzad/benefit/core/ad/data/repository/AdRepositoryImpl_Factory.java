/*
 * Supplies AdRepositoryImpl objects through Dagger's Factory interface. It takes an AdDataSource
 * from the stored provider and hands it to the repository constructor.
 */
package com.zenvitec.buzzad.benefit.core.ad.data.repository;

import com.zenvitec.buzzad.benefit.core.ad.data.source.AdDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdRepositoryImpl_Factory implements Factory<AdRepositoryImpl> {
  private final Provider<AdDataSource> dataSourceProvider;

  public AdRepositoryImpl_Factory(Provider<AdDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public AdRepositoryImpl get() {
    // Each call asks the provider again and constructs a new repository, so this factory caches
    // nothing. Whether the data source is shared between repositories depends on the provider.
    return newInstance(dataSourceProvider.get());
  }

  public static AdRepositoryImpl_Factory create(Provider<AdDataSource> dataSourceProvider) {
    return new AdRepositoryImpl_Factory(dataSourceProvider);
  }

  public static AdRepositoryImpl newInstance(AdDataSource dataSource) {
    return new AdRepositoryImpl(dataSource);
  }
}
