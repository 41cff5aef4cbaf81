/*
 * Supplies FetchPointRedemptionHistories use cases for injection from a PointRepository provider.
 * create wraps the provider, get resolves a repository on every call, and newInstance hands it to
 * the constructor. Each get therefore returns a new use-case object that shares only what the
 * provider itself returns.
 */
package com.zenvitec.booster.internal.feature.point.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchPointRedemptionHistories_Factory implements Factory<FetchPointRedemptionHistories> {
    private final Provider<PointRepository> repositoryProvider;

    public FetchPointRedemptionHistories_Factory(Provider<PointRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override // javax.inject.Provider
    public FetchPointRedemptionHistories get() {
        return newInstance(this.repositoryProvider.get());
    }

    public static FetchPointRedemptionHistories_Factory create(Provider<PointRepository> repositoryProvider) {
        return new FetchPointRedemptionHistories_Factory(repositoryProvider);
    }

    public static FetchPointRedemptionHistories newInstance(PointRepository pointRepository) {
        return new FetchPointRedemptionHistories(pointRepository);
    }
}
