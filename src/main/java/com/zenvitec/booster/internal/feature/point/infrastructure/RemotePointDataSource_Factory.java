/*
 * Builds RemotePointDataSource objects from two providers, one for the BuzzBoosterApi client and
 * one for a base URL string. get() reads both and passes them through newInstance to the
 * constructor.
 */
package com.zenvitec.booster.internal.feature.point.infrastructure;

import dagger.internal.Factory;
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;

import javax.inject.Provider;

public final class RemotePointDataSource_Factory implements Factory {
    private final Provider<BuzzBoosterApi> apiProvider;

    /**
     * Which string arrives here is decided by whatever binding supplies this provider, not by this
     * class.
     */
    private final Provider<String> baseUrlProvider;

    public RemotePointDataSource_Factory(Provider<BuzzBoosterApi> apiProvider,
                                         Provider<String> baseUrlProvider) {
        this.apiProvider = apiProvider;
        this.baseUrlProvider = baseUrlProvider;
    }

    public static RemotePointDataSource_Factory create(
            Provider<BuzzBoosterApi> apiProvider, Provider<String> baseUrlProvider) {
        return new RemotePointDataSource_Factory(apiProvider, baseUrlProvider);
    }

    public static RemotePointDataSource newInstance(BuzzBoosterApi api, String baseUrl) {
        return new RemotePointDataSource(api, baseUrl);
    }

    @Override
    public RemotePointDataSource get() {
        // Java evaluates arguments left to right, so the API provider is always queried before the
        // base URL provider.
        return newInstance(apiProvider.get(), baseUrlProvider.get());
    }
}
