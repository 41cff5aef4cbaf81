/*
 * Mirrors the base-module factory but delegates to the BuzzAdBenefitModule singleton: get() takes
 * a Retrofit from the held provider and passes it to the static provideBaseRewardHttpClient, which
 * asks the module to build the BaseRewardServiceApi. Each get() call repeats the provider lookup
 * and the module call, and this factory caches nothing.
 */
package com.zenvitec.buzzad.benefit.di;

import com.zenvitec.buzzad.benefit.core.network.BaseRewardServiceApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuzzAdBenefitModule_ProvideBaseRewardHttpClientFactory implements Factory<BaseRewardServiceApi> {
    private final Provider<Retrofit> retrofitProvider;

    public BuzzAdBenefitModule_ProvideBaseRewardHttpClientFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public BaseRewardServiceApi get() {
        return provideBaseRewardHttpClient(retrofitProvider.get());
    }

    public static BuzzAdBenefitModule_ProvideBaseRewardHttpClientFactory create(Provider<Retrofit> retrofitProvider) {
        return new BuzzAdBenefitModule_ProvideBaseRewardHttpClientFactory(retrofitProvider);
    }

    /**
     * Being static, this can be called with any Retrofit directly, bypassing the provider.
     */
    public static BaseRewardServiceApi provideBaseRewardHttpClient(Retrofit retrofit) {
        // The result passes through Preconditions.checkNotNullFromProvides before being returned,
        // just as in the base-module factory.
        return Preconditions.checkNotNullFromProvides(BuzzAdBenefitModule.INSTANCE.provideBaseRewardHttpClient(retrofit));
    }
}
