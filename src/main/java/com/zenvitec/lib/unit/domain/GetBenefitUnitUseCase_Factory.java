/*
 * Builds GetBenefitUnitUseCase from one UnitRepository provider. get resolves the provider and
 * calls newInstance on every invocation. Unlike the fetch use case, it takes no Scheduler.
 */
package com.zenvitec.lib.unit.domain;

import dagger.internal.Factory;
import com.zenvitec.lib.unit.domain.repository.UnitRepository;

import javax.inject.Provider;

public final class GetBenefitUnitUseCase_Factory implements Factory {
  private final Provider<UnitRepository> unitRepositoryProvider;

  public GetBenefitUnitUseCase_Factory(Provider<UnitRepository> unitRepositoryProvider) {
    this.unitRepositoryProvider = unitRepositoryProvider;
  }

  @Override
  public GetBenefitUnitUseCase get() {
    // No instance is cached here, so repeated get calls return separate use cases.
    return newInstance(unitRepositoryProvider.get());
  }

  public static GetBenefitUnitUseCase_Factory create(Provider<UnitRepository> unitRepositoryProvider) {
    return new GetBenefitUnitUseCase_Factory(unitRepositoryProvider);
  }

  public static GetBenefitUnitUseCase newInstance(UnitRepository unitRepository) {
    return new GetBenefitUnitUseCase(unitRepository);
  }
}
