/*
 * Builds FetchBrandColorTheme objects from a provider of FetchBuzzBoosterConfig. get resolves that
 * provider and hands the value to newInstance, which calls the constructor, so each get returns a
 * new object.
 */
package com.zenvitec.booster.internal.feature.config.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchBrandColorTheme_Factory implements Factory<FetchBrandColorTheme> {
    private final Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider;

    public FetchBrandColorTheme_Factory(Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider) {
        this.fetchBuzzBoosterConfigProvider = fetchBuzzBoosterConfigProvider;
    }

    public static FetchBrandColorTheme_Factory create(
            Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider) {
        return new FetchBrandColorTheme_Factory(fetchBuzzBoosterConfigProvider);
    }

    /**
     * Lets a caller supply an already-built config use case instead of a provider.
     */
    public static FetchBrandColorTheme newInstance(FetchBuzzBoosterConfig fetchBuzzBoosterConfig) {
        return new FetchBrandColorTheme(fetchBuzzBoosterConfig);
    }

    @Override
    public FetchBrandColorTheme get() {
        return newInstance(fetchBuzzBoosterConfigProvider.get());
    }
}
