package com.zenvitec.booster.internal.feature.notification.infrastructure;

import dagger.internal.Factory;

import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;

import javax.inject.Provider;

/**
 * Each get() builds a new FCMServiceImpl. Its String comes from the same unqualified String
 * binding that the list repository and view-model factory request.
 */
public final class FCMServiceImpl_Factory implements Factory<FCMServiceImpl> {
    private final Provider<BuzzBoosterApi> apiProvider;
    private final Provider<String> stringProvider;

    public FCMServiceImpl_Factory(Provider<BuzzBoosterApi> provider, Provider<String> provider2) {
        this.apiProvider = provider;
        this.stringProvider = provider2;
    }

    @Override // javax.inject.Provider
    public FCMServiceImpl get() {
        return newInstance(this.apiProvider.get(), this.stringProvider.get());
    }

    public static FCMServiceImpl_Factory create(Provider<BuzzBoosterApi> provider, Provider<String> provider2) {
        return new FCMServiceImpl_Factory(provider, provider2);
    }

    public static FCMServiceImpl newInstance(BuzzBoosterApi buzzBoosterApi, String str) {
        return new FCMServiceImpl(buzzBoosterApi, str);
    }
}
