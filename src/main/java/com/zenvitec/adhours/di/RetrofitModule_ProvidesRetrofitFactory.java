/*
 * Dagger factory that builds Retrofit from an OkHttpClient through RetrofitModule. This is the
 * last step of the chain Headers, Interceptor, OkHttpClient, Retrofit.
 */
package com.zenvitec.adhours.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvidesRetrofitFactory implements Factory<Retrofit> {
    private final Provider<OkHttpClient> okHttpClientProvider;

    public RetrofitModule_ProvidesRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public Retrofit get() {
        // Each get() asks the provider for a client and builds Retrofit from it, with no caching
        // in this class.
        return providesRetrofit(okHttpClientProvider.get());
    }

    public static RetrofitModule_ProvidesRetrofitFactory create(
            Provider<OkHttpClient> okHttpClientProvider) {
        return new RetrofitModule_ProvidesRetrofitFactory(okHttpClientProvider);
    }

    public static Retrofit providesRetrofit(OkHttpClient okHttpClient) {
        // Uses the module's static INSTANCE and rejects a null Retrofit with NullPointerException.
        return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.providesRetrofit(okHttpClient));
    }
}
