/*
 * Builds FetchBenefitUnitUseCase from a UnitRepository provider and a Scheduler provider. get
 * resolves both providers on every call and passes the values to newInstance, so a new use case is
 * made each time. create wraps the constructor, and newInstance lets callers that already hold the
 * repository and scheduler skip the providers.
 */
package com.zenvitec.lib.unit.domain;

import dagger.internal.Factory;
import io.reactivex.Scheduler;
import com.zenvitec.lib.unit.domain.repository.UnitRepository;

import javax.inject.Provider;

public final class FetchBenefitUnitUseCase_Factory implements Factory {
  private final Provider<UnitRepository> unitRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public FetchBenefitUnitUseCase_Factory(Provider<UnitRepository> unitRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.unitRepositoryProvider = unitRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public FetchBenefitUnitUseCase get() {
    // The repository is resolved before the scheduler, and which Scheduler arrives depends only on
    // the provider that was bound.
    return newInstance(unitRepositoryProvider.get(), schedulerProvider.get());
  }

  public static FetchBenefitUnitUseCase_Factory create(Provider<UnitRepository> unitRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new FetchBenefitUnitUseCase_Factory(unitRepositoryProvider, schedulerProvider);
  }

  public static FetchBenefitUnitUseCase newInstance(UnitRepository unitRepository,
      Scheduler scheduler) {
    return new FetchBenefitUnitUseCase(unitRepository, scheduler);
  }
}
