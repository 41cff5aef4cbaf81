/*
 * Builds FetchBuzzBoosterConfig objects around a BuzzBoosterConfigRepository. create or the
 * constructor stores the repository provider, and only get resolves it, passing the value to
 * newInstance. No instance is cached, so every get call constructs a fresh object.
 */
package com.zenvitec.booster.internal.feature.config.domain.usecase;

import dagger.internal.Factory;

import com.zenvitec.booster.internal.feature.config.domain.repository.BuzzBoosterConfigRepository;

import javax.inject.Provider;

public final class FetchBuzzBoosterConfig_Factory implements Factory<FetchBuzzBoosterConfig> {
    private final Provider<BuzzBoosterConfigRepository> buzzBoosterConfigRepositoryProvider;

    public FetchBuzzBoosterConfig_Factory(
            Provider<BuzzBoosterConfigRepository> buzzBoosterConfigRepositoryProvider) {
        this.buzzBoosterConfigRepositoryProvider = buzzBoosterConfigRepositoryProvider;
    }

    public static FetchBuzzBoosterConfig_Factory create(
            Provider<BuzzBoosterConfigRepository> buzzBoosterConfigRepositoryProvider) {
        return new FetchBuzzBoosterConfig_Factory(buzzBoosterConfigRepositoryProvider);
    }

    public static FetchBuzzBoosterConfig newInstance(
            BuzzBoosterConfigRepository buzzBoosterConfigRepository) {
        return new FetchBuzzBoosterConfig(buzzBoosterConfigRepository);
    }

    @Override
    public FetchBuzzBoosterConfig get() {
        // Whether the repository itself is shared between calls depends on how its provider is
        // bound, not on this class.
        return newInstance(buzzBoosterConfigRepositoryProvider.get());
    }
}
