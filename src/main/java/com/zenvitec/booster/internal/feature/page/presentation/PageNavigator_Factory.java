/*
 * Creates PageNavigator objects for injection, each given a FetchBuzzBoosterConfig use case.
 * create wraps the config provider, get resolves it on every call, and newInstance passes the
 * result to the constructor, so every get call returns a new navigator.
 */
package com.zenvitec.booster.internal.feature.page.presentation;

import dagger.internal.Factory;

import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig;

import javax.inject.Provider;

public final class PageNavigator_Factory implements Factory<PageNavigator> {
    private final Provider<FetchBuzzBoosterConfig> configProvider;

    public PageNavigator_Factory(Provider<FetchBuzzBoosterConfig> configProvider) {
        this.configProvider = configProvider;
    }

    @Override // javax.inject.Provider
    public PageNavigator get() {
        return newInstance(this.configProvider.get());
    }

    public static PageNavigator_Factory create(Provider<FetchBuzzBoosterConfig> configProvider) {
        return new PageNavigator_Factory(configProvider);
    }

    public static PageNavigator newInstance(FetchBuzzBoosterConfig fetchBuzzBoosterConfig) {
        return new PageNavigator(fetchBuzzBoosterConfig);
    }
}
