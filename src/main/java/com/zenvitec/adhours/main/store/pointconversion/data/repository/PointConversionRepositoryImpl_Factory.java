/*
 * Builds PointConversionRepositoryImpl objects for Dagger: get() reads a remote data source from
 * the held provider and passes it to newInstance, which calls the constructor. Each get() builds a
 * new repository, and whether the data source is shared depends on how its provider is scoped.
 */
package com.zenvitec.adhours.main.store.pointconversion.data.repository;

import com.zenvitec.adhours.main.store.pointconversion.data.source.PointConversionRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointConversionRepositoryImpl_Factory implements Factory {
  /**
   * Supplies the data source that each repository is built with; it is read once per get() call.
   */
  private final Provider<PointConversionRemoteDataSource> dataSourceProvider;

  public PointConversionRepositoryImpl_Factory(
      Provider<PointConversionRemoteDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public PointConversionRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static PointConversionRepositoryImpl_Factory create(
      Provider<PointConversionRemoteDataSource> dataSourceProvider) {
    return new PointConversionRepositoryImpl_Factory(dataSourceProvider);
  }

  public static PointConversionRepositoryImpl newInstance(PointConversionRemoteDataSource dataSource) {
    return new PointConversionRepositoryImpl(dataSource);
  }
}
