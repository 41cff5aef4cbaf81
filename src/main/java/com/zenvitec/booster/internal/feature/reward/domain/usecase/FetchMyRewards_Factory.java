/*
 * Builds FetchMyRewards use cases. Each get() call takes one MyRewardsService from the stored
 * provider and passes it to the FetchMyRewards constructor via newInstance.
 */
package com.zenvitec.booster.internal.feature.reward.domain.usecase;

import dagger.internal.Factory;
import com.zenvitec.booster.internal.feature.reward.domain.service.MyRewardsService;

import javax.inject.Provider;

public final class FetchMyRewards_Factory implements Factory {
    private final Provider<MyRewardsService> myRewardsServiceProvider;

    public FetchMyRewards_Factory(Provider<MyRewardsService> myRewardsServiceProvider) {
        this.myRewardsServiceProvider = myRewardsServiceProvider;
    }

    public static FetchMyRewards_Factory create(
            Provider<MyRewardsService> myRewardsServiceProvider) {
        return new FetchMyRewards_Factory(myRewardsServiceProvider);
    }

    /**
     * Usable without any provider when a service instance is already at hand, which is exactly how
     * get() uses it.
     */
    public static FetchMyRewards newInstance(MyRewardsService myRewardsService) {
        return new FetchMyRewards(myRewardsService);
    }

    @Override
    public FetchMyRewards get() {
        return newInstance(myRewardsServiceProvider.get());
    }
}
