package com.zenvitec.booster.internal.feature.event.infrastructure;

import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteEventDataSourceImpl_Factory implements Factory {
    private final Provider<String> appKeyProvider;
    private final Provider<BuzzBoosterApi> apiProvider;
    private final Provider<String> baseUrlProvider;

    /**
     * The app key and base url are both Strings. Swapping appKeyProvider and baseUrlProvider
     * compiles but passes them in the wrong order.
     */
    public RemoteEventDataSourceImpl_Factory(Provider<BuzzBoosterApi> apiProvider, Provider<String> appKeyProvider, Provider<String> baseUrlProvider) {
        this.apiProvider = apiProvider;
        this.appKeyProvider = appKeyProvider;
        this.baseUrlProvider = baseUrlProvider;
    }

    public static RemoteEventDataSourceImpl_Factory create(Provider<BuzzBoosterApi> apiProvider, Provider<String> appKeyProvider, Provider<String> baseUrlProvider) {
        return new RemoteEventDataSourceImpl_Factory(apiProvider, appKeyProvider, baseUrlProvider);
    }

    public static RemoteEventDataSourceImpl newInstance(BuzzBoosterApi buzzBoosterApi, String appKey, String baseUrl) {
        return new RemoteEventDataSourceImpl(buzzBoosterApi, appKey, baseUrl);
    }

    @Override // javax.inject.Provider
    public RemoteEventDataSourceImpl get() {
        // Argument order must stay api, app key, base url, matching newInstance and the
        // RemoteEventDataSourceImpl constructor.
        return newInstance(this.apiProvider.get(), this.appKeyProvider.get(), this.baseUrlProvider.get());
    }
}
