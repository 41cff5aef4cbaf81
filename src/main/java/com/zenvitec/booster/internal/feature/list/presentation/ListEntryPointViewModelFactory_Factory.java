package com.zenvitec.booster.internal.feature.list.presentation;

import dagger.internal.Factory;

import com.zenvitec.booster.internal.feature.list.domain.FetchListEntryPoints;

import javax.inject.Provider;

/**
 * Creates a new ListEntryPointViewModelFactory on each get(). The String comes from an unqualified
 * binding, so the graph decides its content.
 */
public final class ListEntryPointViewModelFactory_Factory implements Factory<ListEntryPointViewModelFactory> {
    private final Provider<FetchListEntryPoints> pointsProvider;
    private final Provider<String> stringProvider;

    public ListEntryPointViewModelFactory_Factory(Provider<FetchListEntryPoints> provider, Provider<String> provider2) {
        this.pointsProvider = provider;
        this.stringProvider = provider2;
    }

    @Override // javax.inject.Provider
    public ListEntryPointViewModelFactory get() {
        return newInstance(this.pointsProvider.get(), this.stringProvider.get());
    }

    public static ListEntryPointViewModelFactory_Factory create(Provider<FetchListEntryPoints> provider, Provider<String> provider2) {
        return new ListEntryPointViewModelFactory_Factory(provider, provider2);
    }

    /**
     * Argument order must match the view-model factory constructor: use case first, then String.
     */
    public static ListEntryPointViewModelFactory newInstance(FetchListEntryPoints fetchListEntryPoints, String str) {
        return new ListEntryPointViewModelFactory(fetchListEntryPoints, str);
    }
}
