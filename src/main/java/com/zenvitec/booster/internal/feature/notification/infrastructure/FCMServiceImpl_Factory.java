/*
 * Supplies FCMServiceImpl instances for injection from an API client provider and an app key
 * string provider. Each get call resolves the API provider first and the app key provider second.
 * newInstance then passes both values to the constructor, so every call yields a new service
 * object.
 */
package com.zenvitec.booster.internal.feature.notification.infrastructure;

import dagger.internal.Factory;

import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;

import javax.inject.Provider;

public final class FCMServiceImpl_Factory implements Factory<FCMServiceImpl> {
    private final Provider<BuzzBoosterApi> apiProvider;
    private final Provider<String> appKeyProvider;

    public FCMServiceImpl_Factory(Provider<BuzzBoosterApi> apiProvider, Provider<String> appKeyProvider) {
        this.apiProvider = apiProvider;
        this.appKeyProvider = appKeyProvider;
    }

    @Override // javax.inject.Provider
    public FCMServiceImpl get() {
        return newInstance(this.apiProvider.get(), this.appKeyProvider.get());
    }

    public static FCMServiceImpl_Factory create(Provider<BuzzBoosterApi> apiProvider, Provider<String> appKeyProvider) {
        return new FCMServiceImpl_Factory(apiProvider, appKeyProvider);
    }

    public static FCMServiceImpl newInstance(BuzzBoosterApi buzzBoosterApi, String appKey) {
        return new FCMServiceImpl(buzzBoosterApi, appKey);
    }
}
