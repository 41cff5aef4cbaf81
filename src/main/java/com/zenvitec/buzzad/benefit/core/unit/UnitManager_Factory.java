/*
 * Builds UnitManager objects from four injected dependencies: the settings mapper, the fetch and
 * get benefit-unit use cases, and the families-policy restriction use case. The constructor and
 * create keep the four providers. get pulls one value from each provider and passes them to
 * newInstance, which calls the UnitManager constructor. Callers that already hold the dependencies
 * can call newInstance directly and skip the providers.
 */
package com.zenvitec.buzzad.benefit.core.unit;

import dagger.internal.Factory;

import com.zenvitec.buzzad.benefit.policy.IsRestrictedByFamiliesPolicyUseCase;
import com.zenvitec.lib.unit.domain.FetchBenefitUnitUseCase;
import com.zenvitec.lib.unit.domain.GetBenefitUnitUseCase;

import javax.inject.Provider;

public final class UnitManager_Factory implements Factory {
  private final Provider<BenefitSettingsMapper> mapperProvider;

  private final Provider<FetchBenefitUnitUseCase> fetchBenefitUnitUseCaseProvider;

  private final Provider<GetBenefitUnitUseCase> getBenefitUnitUseCaseProvider;

  private final Provider<IsRestrictedByFamiliesPolicyUseCase> isRestrictedByFamiliesPolicyUseCaseProvider;

  public UnitManager_Factory(Provider<BenefitSettingsMapper> mapperProvider,
      Provider<FetchBenefitUnitUseCase> fetchBenefitUnitUseCaseProvider,
      Provider<GetBenefitUnitUseCase> getBenefitUnitUseCaseProvider,
      Provider<IsRestrictedByFamiliesPolicyUseCase> isRestrictedByFamiliesPolicyUseCaseProvider) {
    this.mapperProvider = mapperProvider;
    this.fetchBenefitUnitUseCaseProvider = fetchBenefitUnitUseCaseProvider;
    this.getBenefitUnitUseCaseProvider = getBenefitUnitUseCaseProvider;
    this.isRestrictedByFamiliesPolicyUseCaseProvider = isRestrictedByFamiliesPolicyUseCaseProvider;
  }

  @Override
  public UnitManager get() {
    // Each get call asks all four providers again, in constructor-parameter order, so whether the
    // dependencies are shared or new depends only on the providers. A provider that throws stops
    // the build before UnitManager is created.
    return newInstance(mapperProvider.get(), fetchBenefitUnitUseCaseProvider.get(), getBenefitUnitUseCaseProvider.get(), isRestrictedByFamiliesPolicyUseCaseProvider.get());
  }

  public static UnitManager_Factory create(Provider<BenefitSettingsMapper> mapperProvider,
      Provider<FetchBenefitUnitUseCase> fetchBenefitUnitUseCaseProvider,
      Provider<GetBenefitUnitUseCase> getBenefitUnitUseCaseProvider,
      Provider<IsRestrictedByFamiliesPolicyUseCase> isRestrictedByFamiliesPolicyUseCaseProvider) {
    // create is the same as the constructor and adds no caching, so two calls return two separate
    // factories.
    return new UnitManager_Factory(mapperProvider, fetchBenefitUnitUseCaseProvider, getBenefitUnitUseCaseProvider, isRestrictedByFamiliesPolicyUseCaseProvider);
  }

  public static UnitManager newInstance(BenefitSettingsMapper mapper,
      FetchBenefitUnitUseCase fetchBenefitUnitUseCase, GetBenefitUnitUseCase getBenefitUnitUseCase,
      IsRestrictedByFamiliesPolicyUseCase isRestrictedByFamiliesPolicyUseCase) {
    // The arguments are passed straight through without null checks, so any check belongs to the
    // UnitManager constructor.
    return new UnitManager(mapper, fetchBenefitUnitUseCase, getBenefitUnitUseCase, isRestrictedByFamiliesPolicyUseCase);
  }
}
