/*
 * Produces a BaseRewardUseCase by asking the BuzzAdBenefitModule singleton to derive it from a
 * BuzzAdBenefitBaseComponent, so the use case comes from that component rather than from an app ID
 * and repository directly. get() resolves the component from the held provider, then passes it to
 * the static providesBaseRewardUseCase.
 */
package com.zenvitec.buzzad.benefit.di;

import com.zenvitec.buzzad.benefit.core.reward.domain.BaseRewardUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuzzAdBenefitModule_ProvidesBaseRewardUseCaseFactory implements Factory<BaseRewardUseCase> {
    private final Provider<BuzzAdBenefitBaseComponent> componentProvider;

    public BuzzAdBenefitModule_ProvidesBaseRewardUseCaseFactory(
            Provider<BuzzAdBenefitBaseComponent> componentProvider) {
        this.componentProvider = componentProvider;
    }

    @Override
    public BaseRewardUseCase get() {
        return providesBaseRewardUseCase(componentProvider.get());
    }

    public static BuzzAdBenefitModule_ProvidesBaseRewardUseCaseFactory create(
            Provider<BuzzAdBenefitBaseComponent> componentProvider) {
        return new BuzzAdBenefitModule_ProvidesBaseRewardUseCaseFactory(componentProvider);
    }

    public static BaseRewardUseCase providesBaseRewardUseCase(BuzzAdBenefitBaseComponent component) {
        // A null result from the module fails here with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(BuzzAdBenefitModule.INSTANCE.providesBaseRewardUseCase(component));
    }
}
