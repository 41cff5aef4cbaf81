/*
 * Creates a RequestConversionCheckUseCase around a RewardRepository. get() fetches the repository
 * from the stored provider and hands it to newInstance(), which can also be called directly with a
 * repository in hand.
 */
package com.zenvitec.buzzad.benefit.core.ad.domain.usecase;

import com.zenvitec.buzzad.benefit.core.ad.domain.repository.RewardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestConversionCheckUseCase_Factory implements Factory {
  private final Provider<RewardRepository> rewardRepositoryProvider;

  public RequestConversionCheckUseCase_Factory(
      Provider<RewardRepository> rewardRepositoryProvider) {
    this.rewardRepositoryProvider = rewardRepositoryProvider;
  }

  public static RequestConversionCheckUseCase_Factory create(
      Provider<RewardRepository> rewardRepositoryProvider) {
    return new RequestConversionCheckUseCase_Factory(rewardRepositoryProvider);
  }

  public static RequestConversionCheckUseCase newInstance(RewardRepository rewardRepository) {
    return new RequestConversionCheckUseCase(rewardRepository);
  }

  @Override
  public RequestConversionCheckUseCase get() {
    // The repository provider is queried on every call, and newInstance() always constructs a
    // fresh use case, so two get() calls never return the same object.
    return newInstance(rewardRepositoryProvider.get());
  }
}
