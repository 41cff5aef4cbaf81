/*
 * Supplies FetchPointUnit use cases for injection from a PointRepository provider. create wraps
 * the provider, get resolves a repository on every call, and newInstance passes it to the
 * constructor, so every get call returns a new FetchPointUnit.
 */
package com.zenvitec.booster.internal.feature.point.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchPointUnit_Factory implements Factory<FetchPointUnit> {
    private final Provider<PointRepository> repositoryProvider;

    public FetchPointUnit_Factory(Provider<PointRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override // javax.inject.Provider
    public FetchPointUnit get() {
        return newInstance(this.repositoryProvider.get());
    }

    public static FetchPointUnit_Factory create(Provider<PointRepository> repositoryProvider) {
        return new FetchPointUnit_Factory(repositoryProvider);
    }

    public static FetchPointUnit newInstance(PointRepository pointRepository) {
        return new FetchPointUnit(pointRepository);
    }
}
