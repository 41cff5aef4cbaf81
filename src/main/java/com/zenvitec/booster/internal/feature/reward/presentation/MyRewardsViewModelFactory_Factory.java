/*
 * Builds MyRewardsViewModelFactory objects from three providers: the FetchBuzzBoosterConfig and
 * FetchMyRewards use cases and a point type string. get() asks each provider once, and newInstance
 * forwards the three values, in that order, to the constructor. The factory keeps nothing between
 * calls.
 */
package com.zenvitec.booster.internal.feature.reward.presentation;

import dagger.internal.Factory;
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig;
import com.zenvitec.booster.internal.feature.reward.domain.usecase.FetchMyRewards;

import javax.inject.Provider;

public final class MyRewardsViewModelFactory_Factory implements Factory {
    private final Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider;

    private final Provider<FetchMyRewards> fetchMyRewardsProvider;

    private final Provider<String> pointTypeProvider;

    public MyRewardsViewModelFactory_Factory(
            Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider,
            Provider<FetchMyRewards> fetchMyRewardsProvider,
            Provider<String> pointTypeProvider) {
        this.fetchBuzzBoosterConfigProvider = fetchBuzzBoosterConfigProvider;
        this.fetchMyRewardsProvider = fetchMyRewardsProvider;
        this.pointTypeProvider = pointTypeProvider;
    }

    public static MyRewardsViewModelFactory_Factory create(
            Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider,
            Provider<FetchMyRewards> fetchMyRewardsProvider,
            Provider<String> pointTypeProvider) {
        return new MyRewardsViewModelFactory_Factory(fetchBuzzBoosterConfigProvider, fetchMyRewardsProvider, pointTypeProvider);
    }

    /**
     * Static so a caller already holding the two use cases and the point type can build the view
     * model factory without providers.
     */
    public static MyRewardsViewModelFactory newInstance(
            FetchBuzzBoosterConfig fetchBuzzBoosterConfig, FetchMyRewards fetchMyRewards,
            String pointType) {
        return new MyRewardsViewModelFactory(fetchBuzzBoosterConfig, fetchMyRewards, pointType);
    }

    @Override
    public MyRewardsViewModelFactory get() {
        // Providers run left to right, so the config use case is fetched before the rewards use
        // case and the point type. One provider failing stops the rest.
        return newInstance(fetchBuzzBoosterConfigProvider.get(), fetchMyRewardsProvider.get(), pointTypeProvider.get());
    }
}
