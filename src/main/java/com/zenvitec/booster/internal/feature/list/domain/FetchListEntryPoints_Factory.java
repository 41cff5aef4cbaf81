/*
 * Builds FetchListEntryPoints objects for injection by taking a ListEntryPointRepository from the
 * wrapped provider and passing it to the constructor. The static create method wraps a provider.
 * Each get call resolves that provider again and newInstance performs the construction, so every
 * get call returns a new use-case object.
 */
package com.zenvitec.booster.internal.feature.list.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchListEntryPoints_Factory implements Factory<FetchListEntryPoints> {
    private final Provider<ListEntryPointRepository> repositoryProvider;

    public FetchListEntryPoints_Factory(Provider<ListEntryPointRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override // javax.inject.Provider
    public FetchListEntryPoints get() {
        return newInstance(this.repositoryProvider.get());
    }

    public static FetchListEntryPoints_Factory create(Provider<ListEntryPointRepository> repositoryProvider) {
        return new FetchListEntryPoints_Factory(repositoryProvider);
    }

    public static FetchListEntryPoints newInstance(ListEntryPointRepository listEntryPointRepository) {
        return new FetchListEntryPoints(listEntryPointRepository);
    }
}
