package com.zenvitec.booster.internal.feature.event.infrastructure;

import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteEventDataSourceImpl_Factory implements Factory {
    private final Provider<String> apiKeyProvider;
    private final Provider<BuzzBoosterApi> apiProvider;
    private final Provider<String> baseUrlProvider;

    /**
     * The api key and base url are both Strings. Swapping provider2 and provider3 compiles but
     * passes them in the wrong order.
     */
    public RemoteEventDataSourceImpl_Factory(Provider<BuzzBoosterApi> provider, Provider<String> provider2, Provider<String> provider3) {
        this.apiProvider = provider;
        this.apiKeyProvider = provider2;
        this.baseUrlProvider = provider3;
    }

    public static RemoteEventDataSourceImpl_Factory create(Provider<BuzzBoosterApi> provider, Provider<String> provider2, Provider<String> provider3) {
        return new RemoteEventDataSourceImpl_Factory(provider, provider2, provider3);
    }

    public static RemoteEventDataSourceImpl newInstance(BuzzBoosterApi buzzBoosterApi, String str, String str2) {
        return new RemoteEventDataSourceImpl(buzzBoosterApi, str, str2);
    }

    @Override // javax.inject.Provider
    public RemoteEventDataSourceImpl get() {
        // Argument order must stay api, api key, base url, matching newInstance and the
        // RemoteEventDataSourceImpl constructor.
        return newInstance(this.apiProvider.get(), this.apiKeyProvider.get(), this.baseUrlProvider.get());
    }
}
