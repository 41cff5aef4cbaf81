/*
 * Builds ListEntryPointViewModelFactory instances for injection from a FetchListEntryPoints
 * provider and a user id string provider. get resolves both providers on each call and passes the
 * results to newInstance, which invokes the constructor, so each call returns a new factory.
 */
package com.zenvitec.booster.internal.feature.list.presentation;

import dagger.internal.Factory;

import com.zenvitec.booster.internal.feature.list.domain.FetchListEntryPoints;

import javax.inject.Provider;

public final class ListEntryPointViewModelFactory_Factory implements Factory<ListEntryPointViewModelFactory> {
    private final Provider<FetchListEntryPoints> fetchListEntryPointsProvider;
    private final Provider<String> userIdProvider;

    public ListEntryPointViewModelFactory_Factory(Provider<FetchListEntryPoints> fetchListEntryPointsProvider, Provider<String> userIdProvider) {
        this.fetchListEntryPointsProvider = fetchListEntryPointsProvider;
        this.userIdProvider = userIdProvider;
    }

    @Override // javax.inject.Provider
    public ListEntryPointViewModelFactory get() {
        // The user id is read from its provider at every get call rather than being captured once
        // when this factory is created.
        return newInstance(this.fetchListEntryPointsProvider.get(), this.userIdProvider.get());
    }

    public static ListEntryPointViewModelFactory_Factory create(Provider<FetchListEntryPoints> fetchListEntryPointsProvider, Provider<String> userIdProvider) {
        return new ListEntryPointViewModelFactory_Factory(fetchListEntryPointsProvider, userIdProvider);
    }

    public static ListEntryPointViewModelFactory newInstance(FetchListEntryPoints fetchListEntryPoints, String userId) {
        return new ListEntryPointViewModelFactory(fetchListEntryPoints, userId);
    }
}
