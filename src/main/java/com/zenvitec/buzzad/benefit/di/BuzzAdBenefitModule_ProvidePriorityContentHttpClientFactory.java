/*
 * Supplies a PriorityContentApi to Dagger: get pulls a Retrofit from its provider and passes it to
 * the shared module instance, and the static method does the same for callers that already hold a
 * Retrofit. Both paths reject a null result from the module.
 */
package com.zenvitec.buzzad.benefit.di;

import com.zenvitec.buzzad.benefit.core.network.PriorityContentApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BuzzAdBenefitModule_ProvidePriorityContentHttpClientFactory implements Factory {
    private final Provider<Retrofit> retrofitProvider;

    public BuzzAdBenefitModule_ProvidePriorityContentHttpClientFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static BuzzAdBenefitModule_ProvidePriorityContentHttpClientFactory create(Provider<Retrofit> retrofitProvider) {
        return new BuzzAdBenefitModule_ProvidePriorityContentHttpClientFactory(retrofitProvider);
    }

    public static PriorityContentApi providePriorityContentHttpClient(Retrofit retrofit) {
        return Preconditions.checkNotNull(BuzzAdBenefitModule.INSTANCE.providePriorityContentHttpClient(retrofit));
    }

    @Override
    public PriorityContentApi get() {
        // A Retrofit is requested from the provider on every call, so any reuse of one instance
        // depends on how that provider is bound.
        return providePriorityContentHttpClient(this.retrofitProvider.get());
    }
}
