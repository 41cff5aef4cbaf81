package com.zenvitec.adhours.main.store.pointconversion.di;

import com.zenvitec.adhours.main.store.pointconversion.data.source.PointConversionRemoteDataSource;
import com.zenvitec.adhours.main.store.pointconversion.domain.repository.PointConversionRepository;

import j9.c_2;
import j9.f_2;

import javax.inject.Provider;

/**
 * Factory that routes creation through PointConversionModule.INSTANCE instead of calling a
 * constructor. The module decides which PointConversionRepository implementation is returned.
 */
public final class PointConversionModule_ProvideUserRewardRepositoryFactory implements c_2 {
  private final Provider<PointConversionRemoteDataSource> dataSourceProvider;

  public PointConversionModule_ProvideUserRewardRepositoryFactory(
      Provider<PointConversionRemoteDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public PointConversionRepository get() {
    // A new data source is requested from its provider on each call. The module then builds the
    // repository from it.
    return provideUserRewardRepository(dataSourceProvider.get());
  }

  public static PointConversionModule_ProvideUserRewardRepositoryFactory create(
      Provider<PointConversionRemoteDataSource> dataSourceProvider) {
    return new PointConversionModule_ProvideUserRewardRepositoryFactory(dataSourceProvider);
  }

  public static PointConversionRepository provideUserRewardRepository(
      PointConversionRemoteDataSource dataSource) {
    // The module's result goes through f_2.f and is cast back to PointConversionRepository. Any
    // change to the module's return type must keep that cast valid.
    return (PointConversionRepository) f_2.f(PointConversionModule.INSTANCE.provideUserRewardRepository(dataSource));
  }
}
