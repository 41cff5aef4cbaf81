/*
 * Supplies AuthRemoteDataSource for Dagger by taking an AuthServiceApi from the held provider on
 * every get() and passing it to newInstance, which runs the constructor.
 */
package com.zenvitec.lib.auth.repo;

import dagger.internal.Factory;
import com.zenvitec.auth.api.AuthServiceApi;

import javax.inject.Provider;

public final class AuthRemoteDataSource_Factory implements Factory<AuthRemoteDataSource> {
    private final Provider<AuthServiceApi> authApiProvider;

    public AuthRemoteDataSource_Factory(Provider<AuthServiceApi> authApiProvider) {
        this.authApiProvider = authApiProvider;
    }

    public static AuthRemoteDataSource_Factory create(Provider<AuthServiceApi> authApiProvider) {
        return new AuthRemoteDataSource_Factory(authApiProvider);
    }

    public static AuthRemoteDataSource newInstance(AuthServiceApi authApi) {
        return new AuthRemoteDataSource(authApi);
    }

    @Override
    public AuthRemoteDataSource get() {
        // Each call returns a new AuthRemoteDataSource, and the provider is first read here rather
        // than in create().
        return newInstance(authApiProvider.get());
    }
}
