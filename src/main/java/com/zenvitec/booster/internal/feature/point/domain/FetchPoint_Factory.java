/*
 * Builds FetchPoint use cases for injection from two providers: the config use case and the point
 * repository. get resolves the config provider before the repository provider and passes both to
 * newInstance, which calls the constructor, so every call returns a new FetchPoint.
 */
package com.zenvitec.booster.internal.feature.point.domain;

import dagger.internal.Factory;

import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig;

import javax.inject.Provider;

public final class FetchPoint_Factory implements Factory<FetchPoint> {
    private final Provider<FetchBuzzBoosterConfig> configProvider;
    private final Provider<PointRepository> repositoryProvider;

    public FetchPoint_Factory(Provider<FetchBuzzBoosterConfig> configProvider, Provider<PointRepository> repositoryProvider) {
        this.configProvider = configProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override // javax.inject.Provider
    public FetchPoint get() {
        return newInstance(this.configProvider.get(), this.repositoryProvider.get());
    }

    public static FetchPoint_Factory create(Provider<FetchBuzzBoosterConfig> configProvider, Provider<PointRepository> repositoryProvider) {
        return new FetchPoint_Factory(configProvider, repositoryProvider);
    }

    /**
     * The config comes first and the repository second, the same order the FetchPoint constructor
     * takes them in.
     */
    public static FetchPoint newInstance(FetchBuzzBoosterConfig fetchBuzzBoosterConfig, PointRepository pointRepository) {
        return new FetchPoint(fetchBuzzBoosterConfig, pointRepository);
    }
}
