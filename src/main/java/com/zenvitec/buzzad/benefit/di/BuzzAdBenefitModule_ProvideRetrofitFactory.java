/*
 * Supplies a Retrofit to Dagger: get asks the Context provider for a Context on every call and
 * hands it to the module's provideRetrofit, whose result is checked for null.
 */
package com.zenvitec.buzzad.benefit.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BuzzAdBenefitModule_ProvideRetrofitFactory implements Factory {
    private final Provider<Context> contextProvider;

    public BuzzAdBenefitModule_ProvideRetrofitFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static BuzzAdBenefitModule_ProvideRetrofitFactory create(Provider<Context> contextProvider) {
        return new BuzzAdBenefitModule_ProvideRetrofitFactory(contextProvider);
    }

    /**
     * Callable directly with a Context; a null result from the module raises NullPointerException
     * rather than being returned.
     */
    public static Retrofit provideRetrofit(Context context) {
        return Preconditions.checkNotNull(BuzzAdBenefitModule.INSTANCE.provideRetrofit(context));
    }

    @Override
    public Retrofit get() {
        return provideRetrofit(this.contextProvider.get());
    }
}
