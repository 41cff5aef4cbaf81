package com.zenvitec.booster.internal.feature.list.infrastructure;

import dagger.internal.Factory;

import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig;
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;

import javax.inject.Provider;

/**
 * Supplies ListEntryPointRepositoryImpl from three providers. The String provider is unqualified,
 * so the repository gets whatever String binding the graph resolves.
 */
public final class ListEntryPointRepositoryImpl_Factory implements Factory<ListEntryPointRepositoryImpl> {
    private final Provider<BuzzBoosterApi> apiProvider;
    private final Provider<FetchBuzzBoosterConfig> configProvider;
    private final Provider<String> stringProvider;

    /**
     * Parameters run api, String, config, unlike the field order. create() and newInstance() use
     * this same order, which matches the repository constructor.
     */
    public ListEntryPointRepositoryImpl_Factory(Provider<BuzzBoosterApi> provider, Provider<String> provider2, Provider<FetchBuzzBoosterConfig> provider3) {
        this.apiProvider = provider;
        this.stringProvider = provider2;
        this.configProvider = provider3;
    }

    @Override // javax.inject.Provider
    public ListEntryPointRepositoryImpl get() {
        return newInstance(this.apiProvider.get(), this.stringProvider.get(), this.configProvider.get());
    }

    public static ListEntryPointRepositoryImpl_Factory create(Provider<BuzzBoosterApi> provider, Provider<String> provider2, Provider<FetchBuzzBoosterConfig> provider3) {
        return new ListEntryPointRepositoryImpl_Factory(provider, provider2, provider3);
    }

    public static ListEntryPointRepositoryImpl newInstance(BuzzBoosterApi buzzBoosterApi, String str, FetchBuzzBoosterConfig fetchBuzzBoosterConfig) {
        return new ListEntryPointRepositoryImpl(buzzBoosterApi, str, fetchBuzzBoosterConfig);
    }
}
