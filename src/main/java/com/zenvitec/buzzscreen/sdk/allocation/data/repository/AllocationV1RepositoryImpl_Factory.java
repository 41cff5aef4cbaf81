/*
 * Creates AllocationV1RepositoryImpl objects from a data source and a params mapper drawn from two
 * providers. get fetches both and passes them to newInstance, which calls the constructor. create
 * only wraps the providers in a new factory. The data source is typed by the
 * AllocationV1DataSource interface, so whatever implementation the provider yields is passed in.
 */
package com.zenvitec.buzzscreen.sdk.allocation.data.repository;

import com.zenvitec.buzzscreen.sdk.allocation.data.datasource.AllocationV1DataSource;
import com.zenvitec.buzzscreen.sdk.allocation.data.mapper.AllocationParamsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllocationV1RepositoryImpl_Factory implements Factory<AllocationV1RepositoryImpl> {
  private final Provider<AllocationV1DataSource> dataSourceProvider;

  private final Provider<AllocationParamsMapper> mapperProvider;

  public AllocationV1RepositoryImpl_Factory(Provider<AllocationV1DataSource> dataSourceProvider,
      Provider<AllocationParamsMapper> mapperProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public AllocationV1RepositoryImpl get() {
    // Both providers are queried on every get, so each call builds a new repository.
    return newInstance(dataSourceProvider.get(), mapperProvider.get());
  }

  public static AllocationV1RepositoryImpl_Factory create(
      Provider<AllocationV1DataSource> dataSourceProvider,
      Provider<AllocationParamsMapper> mapperProvider) {
    return new AllocationV1RepositoryImpl_Factory(dataSourceProvider, mapperProvider);
  }

  public static AllocationV1RepositoryImpl newInstance(AllocationV1DataSource dataSource,
      AllocationParamsMapper mapper) {
    return new AllocationV1RepositoryImpl(dataSource, mapper);
  }
}
