/*
 * Builds BaseRewardUseCase instances from an app ID string and a BaseRewardRepository, both taken
 * from providers held since construction. get() resolves the two providers and passes them to
 * newInstance, while create and newInstance are static entry points for wiring a factory or
 * constructing directly.
 */
package com.zenvitec.buzzad.benefit.core.reward.domain;

import com.zenvitec.buzzad.benefit.core.reward.domain.repository.BaseRewardRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BaseRewardUseCase_Factory implements Factory<BaseRewardUseCase> {
  private final Provider<String> appIdProvider;

  private final Provider<BaseRewardRepository> repositoryProvider;

  public BaseRewardUseCase_Factory(Provider<String> appIdProvider,
      Provider<BaseRewardRepository> repositoryProvider) {
    this.appIdProvider = appIdProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BaseRewardUseCase get() {
    // Argument order matters: the app ID comes first, then the repository.
    return newInstance(appIdProvider.get(), repositoryProvider.get());
  }

  public static BaseRewardUseCase_Factory create(Provider<String> appIdProvider,
      Provider<BaseRewardRepository> repositoryProvider) {
    return new BaseRewardUseCase_Factory(appIdProvider, repositoryProvider);
  }

  public static BaseRewardUseCase newInstance(String appId, BaseRewardRepository repository) {
    return new BaseRewardUseCase(appId, repository);
  }
}
