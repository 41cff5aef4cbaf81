/*
 * Builds FetchExternalPointPlugin from a FetchBuzzBoosterConfig provider. get reads the provider
 * once per call and passes the value to newInstance, which the static create and newInstance
 * methods let callers use without constructing the factory directly. No instance is cached, so
 * each call builds a new plugin.
 */
package com.zenvitec.booster.internal.feature.externalpoint.domain;

import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchExternalPointPlugin_Factory implements Factory {
    private final Provider<FetchBuzzBoosterConfig> configProvider;

    public FetchExternalPointPlugin_Factory(Provider<FetchBuzzBoosterConfig> configProvider) {
        this.configProvider = configProvider;
    }

    public static FetchExternalPointPlugin_Factory create(Provider<FetchBuzzBoosterConfig> configProvider) {
        return new FetchExternalPointPlugin_Factory(configProvider);
    }

    public static FetchExternalPointPlugin newInstance(FetchBuzzBoosterConfig fetchBuzzBoosterConfig) {
        return new FetchExternalPointPlugin(fetchBuzzBoosterConfig);
    }

    @Override // javax.inject.Provider
    public FetchExternalPointPlugin get() {
        return newInstance(this.configProvider.get());
    }
}
