package com.zenvitec.buzzad.benefit.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SharedPreferences built from a Context and a preference name, both taken from
 * providers.
 */
public final class BuzzAdBenefitModule_ProvideSharedPreferencesFactory implements Factory {
    private final Provider<Context> contextProvider;
    private final Provider<String> preferenceNameProvider;

    public BuzzAdBenefitModule_ProvideSharedPreferencesFactory(Provider<Context> provider, Provider<String> provider2) {
        this.contextProvider = provider;
        this.preferenceNameProvider = provider2;
    }

    public static BuzzAdBenefitModule_ProvideSharedPreferencesFactory create(Provider<Context> provider, Provider<String> provider2) {
        return new BuzzAdBenefitModule_ProvideSharedPreferencesFactory(provider, provider2);
    }

    /**
     * Static form for callers that already hold both values. The String is the preference name
     * handed to the module.
     */
    public static SharedPreferences provideSharedPreferences(Context context, String str) {
        return Preconditions.checkNotNull(BuzzAdBenefitModule.INSTANCE.provideSharedPreferences(context, str));
    }

    @Override
    public SharedPreferences get() {
        // Both providers are read on every call, context first. Neither value is held between
        // calls.
        return provideSharedPreferences(this.contextProvider.get(), this.preferenceNameProvider.get());
    }
}
