/*
 * Dagger factory that assembles a UnitRepositoryImpl from four collaborators: the unit service
 * API, a local UnitDataSource, a UnitMapper and an ErrorTypeMapper. get() resolves each provider
 * in that order and passes the results positionally to newInstance(), which calls the repository
 * constructor. create() and the public constructor both produce a factory over the same four
 * providers.
 */
package com.zenvitec.lib.unit.data;

import com.zenvitec.lib.apiclient.feature.unit.UnitServiceApi;
import com.zenvitec.lib.unit.data.mapper.ErrorTypeMapper;
import com.zenvitec.lib.unit.data.mapper.UnitMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UnitRepositoryImpl_Factory implements Factory<UnitRepositoryImpl> {
  private final Provider<UnitServiceApi> unitServiceApiProvider;

  /**
   * Typed to the UnitDataSource abstraction, so whatever UnitDataSource implementation is bound
   * becomes the repository's local source.
   */
  private final Provider<UnitDataSource> unitLocalDataSourceProvider;

  private final Provider<UnitMapper> unitMapperProvider;

  private final Provider<ErrorTypeMapper> errorTypeMapperProvider;

  public UnitRepositoryImpl_Factory(Provider<UnitServiceApi> unitServiceApiProvider,
      Provider<UnitDataSource> unitLocalDataSourceProvider,
      Provider<UnitMapper> unitMapperProvider, Provider<ErrorTypeMapper> errorTypeMapperProvider) {
    this.unitServiceApiProvider = unitServiceApiProvider;
    this.unitLocalDataSourceProvider = unitLocalDataSourceProvider;
    this.unitMapperProvider = unitMapperProvider;
    this.errorTypeMapperProvider = errorTypeMapperProvider;
  }

  @Override
  public UnitRepositoryImpl get() {
    // Each call builds a new repository; the providers decide whether collaborators are shared
    // across repositories.
    return newInstance(unitServiceApiProvider.get(), unitLocalDataSourceProvider.get(), unitMapperProvider.get(), errorTypeMapperProvider.get());
  }

  public static UnitRepositoryImpl_Factory create(
      Provider<UnitServiceApi> unitServiceApiProvider,
      Provider<UnitDataSource> unitLocalDataSourceProvider,
      Provider<UnitMapper> unitMapperProvider, Provider<ErrorTypeMapper> errorTypeMapperProvider) {
    return new UnitRepositoryImpl_Factory(unitServiceApiProvider, unitLocalDataSourceProvider, unitMapperProvider, errorTypeMapperProvider);
  }

  public static UnitRepositoryImpl newInstance(UnitServiceApi unitServiceApi,
      UnitDataSource unitLocalDataSource, UnitMapper unitMapper,
      ErrorTypeMapper errorTypeMapper) {
    return new UnitRepositoryImpl(unitServiceApi, unitLocalDataSource, unitMapper, errorTypeMapper);
  }
}
