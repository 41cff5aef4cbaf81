/*
 * Builds MyRewardsServiceImpl objects from a BuzzBoosterApi provider and a base URL string
 * provider. get() queries both, and newInstance passes them to the service constructor.
 */
package com.zenvitec.booster.internal.feature.reward.infrastructure.service;

import dagger.internal.Factory;
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;

import javax.inject.Provider;

public final class MyRewardsServiceImpl_Factory implements Factory {
    private final Provider<BuzzBoosterApi> apiProvider;

    private final Provider<String> baseUrlProvider;

    public MyRewardsServiceImpl_Factory(Provider<BuzzBoosterApi> apiProvider,
            Provider<String> baseUrlProvider) {
        this.apiProvider = apiProvider;
        this.baseUrlProvider = baseUrlProvider;
    }

    public static MyRewardsServiceImpl_Factory create(Provider<BuzzBoosterApi> apiProvider,
            Provider<String> baseUrlProvider) {
        return new MyRewardsServiceImpl_Factory(apiProvider, baseUrlProvider);
    }

    public static MyRewardsServiceImpl newInstance(BuzzBoosterApi api, String baseUrl) {
        // Takes the same pair of inputs as RemotePointDataSource in the point feature, API client
        // first and base URL second. Both the order and the types must match the
        // MyRewardsServiceImpl constructor.
        return new MyRewardsServiceImpl(api, baseUrl);
    }

    @Override
    public MyRewardsServiceImpl get() {
        return newInstance(apiProvider.get(), baseUrlProvider.get());
    }
}
