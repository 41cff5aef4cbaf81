/*
 * Builds PostRewardUseCase objects for Dagger from a single RewardRepository provider; get asks
 * that provider once per call and passes the result to newInstance, which invokes the constructor.
 */
package com.zenvitec.buzzscreen.sdk.reward.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostRewardUseCase_Factory implements Factory {
    private final Provider repositoryProvider;

    public PostRewardUseCase_Factory(Provider<RewardRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static PostRewardUseCase_Factory create(Provider<RewardRepository> provider) {
        return new PostRewardUseCase_Factory(provider);
    }

    public static PostRewardUseCase newInstance(RewardRepository rewardRepository) {
        return new PostRewardUseCase(rewardRepository);
    }

    @Override
    public PostRewardUseCase get() {
        // The provider decides whether the repository is shared, but the use case itself is new on
        // every call.
        return newInstance((RewardRepository) this.repositoryProvider.get());
    }
}
