/*
 * Supplies RequestRewardUseCase objects built on a RewardRepository. get() resolves the stored
 * provider and delegates to newInstance(), which direct callers may also use.
 */
package com.zenvitec.buzzad.benefit.core.ad.domain.usecase;

import com.zenvitec.buzzad.benefit.core.ad.domain.repository.RewardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestRewardUseCase_Factory implements Factory {
  private final Provider<RewardRepository> rewardRepositoryProvider;

  public RequestRewardUseCase_Factory(Provider<RewardRepository> rewardRepositoryProvider) {
    this.rewardRepositoryProvider = rewardRepositoryProvider;
  }

  public static RequestRewardUseCase_Factory create(
      Provider<RewardRepository> rewardRepositoryProvider) {
    return new RequestRewardUseCase_Factory(rewardRepositoryProvider);
  }

  public static RequestRewardUseCase newInstance(RewardRepository rewardRepository) {
    return new RequestRewardUseCase(rewardRepository);
  }

  @Override
  public RequestRewardUseCase get() {
    // Nothing is cached, so each get() constructs a new use case.
    return newInstance(rewardRepositoryProvider.get());
  }
}
