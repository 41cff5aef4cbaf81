/*
 * Exposes the module's provideUserRewardRepository method as a Dagger factory for
 * PointConversionRepository. get() reads a remote data source from its provider and passes it to
 * the module's INSTANCE, so the concrete repository bound to the interface is whatever that module
 * method returns.
 */
package com.zenvitec.adhours.main.store.pointconversion.di;

import com.zenvitec.adhours.main.store.pointconversion.data.source.PointConversionRemoteDataSource;
import com.zenvitec.adhours.main.store.pointconversion.domain.repository.PointConversionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PointConversionModule_ProvideUserRewardRepositoryFactory implements Factory {
  private final Provider<PointConversionRemoteDataSource> dataSourceProvider;

  public PointConversionModule_ProvideUserRewardRepositoryFactory(
      Provider<PointConversionRemoteDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public PointConversionRepository get() {
    return provideUserRewardRepository(dataSourceProvider.get());
  }

  public static PointConversionModule_ProvideUserRewardRepositoryFactory create(
      Provider<PointConversionRemoteDataSource> dataSourceProvider) {
    return new PointConversionModule_ProvideUserRewardRepositoryFactory(dataSourceProvider);
  }

  public static PointConversionRepository provideUserRewardRepository(
      PointConversionRemoteDataSource dataSource) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // consumers never receive a null repository.
    return Preconditions.checkNotNullFromProvides(PointConversionModule.INSTANCE.provideUserRewardRepository(dataSource));
  }
}
