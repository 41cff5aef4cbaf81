/*
 * Builds ConvertUserPointUseCase objects for Dagger: get() asks the repository provider for a
 * PointConversionRepository and passes it to newInstance, which calls the constructor.
 */
package com.zenvitec.adhours.main.store.pointconversion.domain.usecase;

import com.zenvitec.adhours.main.store.pointconversion.domain.repository.PointConversionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConvertUserPointUseCase_Factory implements Factory {
  private final Provider<PointConversionRepository> repositoryProvider;

  public ConvertUserPointUseCase_Factory(Provider<PointConversionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConvertUserPointUseCase get() {
    // A new use case is made on every call; only the repository's sharing follows its provider's
    // scope.
    return newInstance(repositoryProvider.get());
  }

  public static ConvertUserPointUseCase_Factory create(
      Provider<PointConversionRepository> repositoryProvider) {
    return new ConvertUserPointUseCase_Factory(repositoryProvider);
  }

  public static ConvertUserPointUseCase newInstance(PointConversionRepository repository) {
    return new ConvertUserPointUseCase(repository);
  }
}
