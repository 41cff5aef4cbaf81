/*
 * Produces RequestRewardCheckStatusUseCase objects backed by a RewardRepository. The provider is
 * stored at construction; get() resolves it once per call and passes the result to newInstance(),
 * which is also usable on its own.
 */
package com.zenvitec.buzzad.benefit.core.ad.domain.usecase;

import com.zenvitec.buzzad.benefit.core.ad.domain.repository.RewardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestRewardCheckStatusUseCase_Factory implements Factory {
  private final Provider<RewardRepository> rewardRepositoryProvider;

  public RequestRewardCheckStatusUseCase_Factory(
      Provider<RewardRepository> rewardRepositoryProvider) {
    this.rewardRepositoryProvider = rewardRepositoryProvider;
  }

  public static RequestRewardCheckStatusUseCase_Factory create(
      Provider<RewardRepository> rewardRepositoryProvider) {
    return new RequestRewardCheckStatusUseCase_Factory(rewardRepositoryProvider);
  }

  public static RequestRewardCheckStatusUseCase newInstance(RewardRepository rewardRepository) {
    return new RequestRewardCheckStatusUseCase(rewardRepository);
  }

  @Override
  public RequestRewardCheckStatusUseCase get() {
    // Returns a new use case each time; if the provider throws, the exception propagates and
    // nothing is built.
    return newInstance(rewardRepositoryProvider.get());
  }
}
