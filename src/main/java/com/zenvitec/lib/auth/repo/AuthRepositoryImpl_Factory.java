/*
 * Builds AuthRepositoryImpl for Dagger from three providers, for SharedPreferences, an
 * AuthDataSource and an AdIdDataSource. create() only stores the providers, so nothing is resolved
 * until get() reads all three and passes them to newInstance in constructor order.
 */
package com.zenvitec.lib.auth.repo;

import dagger.internal.Factory;
import android.content.SharedPreferences;

import javax.inject.Provider;

public final class AuthRepositoryImpl_Factory implements Factory<AuthRepositoryImpl> {
    private final Provider<SharedPreferences> preferencesProvider;

    private final Provider<AuthDataSource> dataSourceProvider;

    private final Provider<AdIdDataSource> adIdDataSourceProvider;

    /**
     * The three parameters have distinct types, so passing them in the wrong order fails to
     * compile instead of miswiring the repository.
     */
    public AuthRepositoryImpl_Factory(Provider<SharedPreferences> preferencesProvider, Provider<AuthDataSource> dataSourceProvider, Provider<AdIdDataSource> adIdDataSourceProvider) {
        this.preferencesProvider = preferencesProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.adIdDataSourceProvider = adIdDataSourceProvider;
    }

    public static AuthRepositoryImpl_Factory create(Provider<SharedPreferences> preferencesProvider, Provider<AuthDataSource> dataSourceProvider, Provider<AdIdDataSource> adIdDataSourceProvider) {
        return new AuthRepositoryImpl_Factory(preferencesProvider, dataSourceProvider, adIdDataSourceProvider);
    }

    public static AuthRepositoryImpl newInstance(SharedPreferences preferences, AuthDataSource dataSource, AdIdDataSource adIdDataSource) {
        return new AuthRepositoryImpl(preferences, dataSource, adIdDataSource);
    }

    @Override
    public AuthRepositoryImpl get() {
        // Providers are read left to right: preferences first, then the data source, then the
        // ad-ID source. Each call returns a new repository.
        return newInstance(preferencesProvider.get(), dataSourceProvider.get(), adIdDataSourceProvider.get());
    }
}
