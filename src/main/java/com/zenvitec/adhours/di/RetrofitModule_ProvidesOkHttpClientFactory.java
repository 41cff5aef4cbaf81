/*
 * Dagger factory that builds the OkHttpClient from the Interceptor supplied by its provider, using
 * RetrofitModule. Its client is then passed to the Retrofit factory.
 */
package com.zenvitec.adhours.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class RetrofitModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
    private final Provider<Interceptor> interceptorProvider;

    public RetrofitModule_ProvidesOkHttpClientFactory(
            Provider<Interceptor> interceptorProvider) {
        this.interceptorProvider = interceptorProvider;
    }

    @Override
    public OkHttpClient get() {
        // Fetches the interceptor on every call, so each get() builds the client from the
        // provider's current interceptor.
        return providesOkHttpClient(interceptorProvider.get());
    }

    public static RetrofitModule_ProvidesOkHttpClientFactory create(
            Provider<Interceptor> interceptorProvider) {
        return new RetrofitModule_ProvidesOkHttpClientFactory(interceptorProvider);
    }

    public static OkHttpClient providesOkHttpClient(Interceptor interceptor) {
        // Delegates to the module's INSTANCE and throws NullPointerException on a null client, so
        // Retrofit is never built without one.
        return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.providesOkHttpClient(interceptor));
    }
}
