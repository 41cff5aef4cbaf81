/*
 * Builds FetchLockScreenUnitUseCase objects around a UnitRepository. The factory holds a
 * repository provider, and get() resolves it and hands the result to newInstance(). create() and
 * the constructor differ only in call style.
 */
package com.zenvitec.lib.unit.domain;

import com.zenvitec.lib.unit.domain.repository.UnitRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FetchLockScreenUnitUseCase_Factory implements Factory {
  private final Provider<UnitRepository> unitRepositoryProvider;

  public FetchLockScreenUnitUseCase_Factory(Provider<UnitRepository> unitRepositoryProvider) {
    this.unitRepositoryProvider = unitRepositoryProvider;
  }

  @Override
  public FetchLockScreenUnitUseCase get() {
    // The repository is fetched at each get(), not at construction, so the provider decides
    // whether instances share one repository.
    return newInstance(unitRepositoryProvider.get());
  }

  public static FetchLockScreenUnitUseCase_Factory create(
      Provider<UnitRepository> unitRepositoryProvider) {
    return new FetchLockScreenUnitUseCase_Factory(unitRepositoryProvider);
  }

  public static FetchLockScreenUnitUseCase newInstance(UnitRepository unitRepository) {
    return new FetchLockScreenUnitUseCase(unitRepository);
  }
}
