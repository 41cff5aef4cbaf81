/*
 * Dagger factory for BaseRewardManager: create only wraps the two providers, and nothing is
 * resolved until get. Each get call asks both providers for their values and passes them to
 * newInstance, which calls the constructor directly.
 */
package com.zenvitec.buzzad.benefit;

import com.zenvitec.buzzad.benefit.core.BuzzAdBenefitCore;
import com.zenvitec.buzzad.benefit.core.reward.domain.BaseRewardUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BaseRewardManager_Factory implements Factory<BaseRewardManager> {
  private final Provider<BaseRewardUseCase> useCaseProvider;

  private final Provider<BuzzAdBenefitCore> coreProvider;

  public BaseRewardManager_Factory(Provider<BaseRewardUseCase> useCaseProvider,
      Provider<BuzzAdBenefitCore> coreProvider) {
    this.useCaseProvider = useCaseProvider;
    this.coreProvider = coreProvider;
  }

  @Override
  public BaseRewardManager get() {
    // Providers are asked in use-case, then core order on every call, so whether instances are
    // shared depends on the providers.
    return newInstance(useCaseProvider.get(), coreProvider.get());
  }

  public static BaseRewardManager_Factory create(Provider<BaseRewardUseCase> useCaseProvider,
      Provider<BuzzAdBenefitCore> coreProvider) {
    return new BaseRewardManager_Factory(useCaseProvider, coreProvider);
  }

  public static BaseRewardManager newInstance(BaseRewardUseCase useCase,
      BuzzAdBenefitCore core) {
    return new BaseRewardManager(useCase, core);
  }
}
