/*
 * Builds GetUserPointUseCase objects for Dagger by reading a PointConversionRepository from its
 * provider and passing it to the constructor through newInstance.
 */
package com.zenvitec.adhours.main.store.pointconversion.domain.usecase;

import com.zenvitec.adhours.main.store.pointconversion.domain.repository.PointConversionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserPointUseCase_Factory implements Factory {
  private final Provider<PointConversionRepository> repositoryProvider;

  public GetUserPointUseCase_Factory(Provider<PointConversionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUserPointUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetUserPointUseCase_Factory create(
      Provider<PointConversionRepository> repositoryProvider) {
    return new GetUserPointUseCase_Factory(repositoryProvider);
  }

  /**
   * Lets a caller build the use case from a repository it already holds, with no provider
   * involved.
   */
  public static GetUserPointUseCase newInstance(PointConversionRepository repository) {
    return new GetUserPointUseCase(repository);
  }
}
