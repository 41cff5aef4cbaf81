/*
 * Builds RewardRepositoryImpl objects for Dagger from two providers, one for the RewardDataSource
 * and one for the PostRewardParamsMapper. Each get call pulls a value from both and hands them to
 * newInstance, which calls the constructor directly. newInstance can also be used alone when both
 * dependencies are already at hand.
 */
package com.zenvitec.buzzscreen.sdk.reward.data.repository;

import com.zenvitec.buzzscreen.sdk.reward.data.datasource.RewardDataSource;
import com.zenvitec.buzzscreen.sdk.reward.data.mapper.PostRewardParamsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardRepositoryImpl_Factory implements Factory {
    /**
     * Raw Provider, so get casts its result to RewardDataSource; a provider of another type fails
     * there with ClassCastException.
     */
    private final Provider dataSourceProvider;

    private final Provider mapperProvider;

    public RewardRepositoryImpl_Factory(Provider<RewardDataSource> provider, Provider<PostRewardParamsMapper> provider2) {
        this.dataSourceProvider = provider;
        this.mapperProvider = provider2;
    }

    public static RewardRepositoryImpl_Factory create(Provider<RewardDataSource> provider, Provider<PostRewardParamsMapper> provider2) {
        return new RewardRepositoryImpl_Factory(provider, provider2);
    }

    public static RewardRepositoryImpl newInstance(RewardDataSource rewardDataSource, PostRewardParamsMapper postRewardParamsMapper) {
        return new RewardRepositoryImpl(rewardDataSource, postRewardParamsMapper);
    }

    @Override
    public RewardRepositoryImpl get() {
        // The factory keeps no instance, so each call yields a new repository.
        return newInstance((RewardDataSource) this.dataSourceProvider.get(), (PostRewardParamsMapper) this.mapperProvider.get());
    }
}
