/*
 * Wraps a RewardRepository provider to build RequestRewardEventUseCase objects. Construction only
 * keeps the provider, while get() resolves the repository and routes it through newInstance(), the
 * same path direct callers use.
 */
package com.zenvitec.buzzad.benefit.core.ad.domain.usecase;

import com.zenvitec.buzzad.benefit.core.ad.domain.repository.RewardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestRewardEventUseCase_Factory implements Factory {
  private final Provider<RewardRepository> rewardRepositoryProvider;

  public RequestRewardEventUseCase_Factory(Provider<RewardRepository> rewardRepositoryProvider) {
    this.rewardRepositoryProvider = rewardRepositoryProvider;
  }

  public static RequestRewardEventUseCase_Factory create(
      Provider<RewardRepository> rewardRepositoryProvider) {
    return new RequestRewardEventUseCase_Factory(rewardRepositoryProvider);
  }

  public static RequestRewardEventUseCase newInstance(RewardRepository rewardRepository) {
    return new RequestRewardEventUseCase(rewardRepository);
  }

  @Override
  public RequestRewardEventUseCase get() {
    // Every call yields a distinct use case; repository sharing is up to the provider.
    return newInstance(rewardRepositoryProvider.get());
  }
}
