/*
 * Dagger factory that turns a Headers object into the OkHttp Interceptor produced by
 * RetrofitModule. The OkHttpClient factory uses this interceptor in turn.
 */
package com.zenvitec.adhours.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Headers;
import okhttp3.Interceptor;

public final class RetrofitModule_ProvidesHeaderInterceptorFactory implements Factory<Interceptor> {
    private final Provider<Headers> headersProvider;

    public RetrofitModule_ProvidesHeaderInterceptorFactory(Provider<Headers> headersProvider) {
        this.headersProvider = headersProvider;
    }

    @Override
    public Interceptor get() {
        // Pulls Headers from the provider on each call, so the interceptor is built from the
        // Headers that provider currently supplies.
        return providesHeaderInterceptor(headersProvider.get());
    }

    public static RetrofitModule_ProvidesHeaderInterceptorFactory create(
            Provider<Headers> headersProvider) {
        return new RetrofitModule_ProvidesHeaderInterceptorFactory(headersProvider);
    }

    public static Interceptor providesHeaderInterceptor(Headers headers) {
        // Uses the module's static INSTANCE, so no module object is passed in, and a null
        // interceptor fails with NullPointerException.
        return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.providesHeaderInterceptor(headers));
    }
}
