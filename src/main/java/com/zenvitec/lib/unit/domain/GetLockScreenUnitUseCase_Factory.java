/*
 * Builds GetLockScreenUnitUseCase objects from a UnitRepository provider; get() resolves the
 * repository and passes it to newInstance(), which calls the constructor.
 */
package com.zenvitec.lib.unit.domain;

import com.zenvitec.lib.unit.domain.repository.UnitRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetLockScreenUnitUseCase_Factory implements Factory {
  private final Provider<UnitRepository> unitRepositoryProvider;

  public GetLockScreenUnitUseCase_Factory(Provider<UnitRepository> unitRepositoryProvider) {
    this.unitRepositoryProvider = unitRepositoryProvider;
  }

  @Override
  public GetLockScreenUnitUseCase get() {
    return newInstance(unitRepositoryProvider.get());
  }

  public static GetLockScreenUnitUseCase_Factory create(
      Provider<UnitRepository> unitRepositoryProvider) {
    return new GetLockScreenUnitUseCase_Factory(unitRepositoryProvider);
  }

  /**
   * Lets callers build the use case directly from a repository they already hold, skipping the
   * provider.
   */
  public static GetLockScreenUnitUseCase newInstance(UnitRepository unitRepository) {
    return new GetLockScreenUnitUseCase(unitRepository);
  }
}
