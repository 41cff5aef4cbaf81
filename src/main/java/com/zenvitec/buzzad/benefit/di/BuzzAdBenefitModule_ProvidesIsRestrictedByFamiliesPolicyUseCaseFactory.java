/*
 * Supplies an IsRestrictedByFamiliesPolicyUseCase to Dagger: get pulls a BuzzAdBenefitCore from
 * the provider, passes it to the module singleton and returns the non-null result. The static
 * method does the same for a caller already holding the core.
 */
package com.zenvitec.buzzad.benefit.di;

import com.zenvitec.buzzad.benefit.core.BuzzAdBenefitCore;
import com.zenvitec.buzzad.benefit.policy.IsRestrictedByFamiliesPolicyUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BuzzAdBenefitModule_ProvidesIsRestrictedByFamiliesPolicyUseCaseFactory implements Factory {
    private final Provider<BuzzAdBenefitCore> coreProvider;

    public BuzzAdBenefitModule_ProvidesIsRestrictedByFamiliesPolicyUseCaseFactory(Provider<BuzzAdBenefitCore> coreProvider) {
        this.coreProvider = coreProvider;
    }

    /**
     * Returns a fresh factory on each call; it cannot share one instance like the theme factory
     * because it wraps a specific provider.
     */
    public static BuzzAdBenefitModule_ProvidesIsRestrictedByFamiliesPolicyUseCaseFactory create(Provider<BuzzAdBenefitCore> coreProvider) {
        return new BuzzAdBenefitModule_ProvidesIsRestrictedByFamiliesPolicyUseCaseFactory(coreProvider);
    }

    public static IsRestrictedByFamiliesPolicyUseCase providesIsRestrictedByFamiliesPolicyUseCase(BuzzAdBenefitCore buzzAdBenefitCore) {
        return Preconditions.checkNotNull(BuzzAdBenefitModule.INSTANCE.providesIsRestrictedByFamiliesPolicyUseCase(buzzAdBenefitCore));
    }

    @Override
    public IsRestrictedByFamiliesPolicyUseCase get() {
        return providesIsRestrictedByFamiliesPolicyUseCase(this.coreProvider.get());
    }
}
