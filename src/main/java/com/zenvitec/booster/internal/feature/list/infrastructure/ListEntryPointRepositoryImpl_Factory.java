/*
 * Supplies ListEntryPointRepositoryImpl instances for injection from three providers: the API
 * client, an app key string and the config use case. Each get call resolves all three providers in
 * turn and passes the values to newInstance, which calls the constructor, so every call produces a
 * new repository.
 */
package com.zenvitec.booster.internal.feature.list.infrastructure;

import dagger.internal.Factory;

import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig;
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;

import javax.inject.Provider;

public final class ListEntryPointRepositoryImpl_Factory implements Factory<ListEntryPointRepositoryImpl> {
    private final Provider<BuzzBoosterApi> apiProvider;
    private final Provider<FetchBuzzBoosterConfig> configProvider;
    private final Provider<String> appKeyProvider;

    /**
     * Parameters arrive in api, appKey, config order, which differs from the field declaration
     * order. The constructor, create, get and newInstance all keep api, appKey, config order.
     */
    public ListEntryPointRepositoryImpl_Factory(Provider<BuzzBoosterApi> apiProvider, Provider<String> appKeyProvider, Provider<FetchBuzzBoosterConfig> configProvider) {
        this.apiProvider = apiProvider;
        this.appKeyProvider = appKeyProvider;
        this.configProvider = configProvider;
    }

    @Override // javax.inject.Provider
    public ListEntryPointRepositoryImpl get() {
        return newInstance(this.apiProvider.get(), this.appKeyProvider.get(), this.configProvider.get());
    }

    public static ListEntryPointRepositoryImpl_Factory create(Provider<BuzzBoosterApi> apiProvider, Provider<String> appKeyProvider, Provider<FetchBuzzBoosterConfig> configProvider) {
        return new ListEntryPointRepositoryImpl_Factory(apiProvider, appKeyProvider, configProvider);
    }

    public static ListEntryPointRepositoryImpl newInstance(BuzzBoosterApi buzzBoosterApi, String appKey, FetchBuzzBoosterConfig fetchBuzzBoosterConfig) {
        return new ListEntryPointRepositoryImpl(buzzBoosterApi, appKey, fetchBuzzBoosterConfig);
    }
}
