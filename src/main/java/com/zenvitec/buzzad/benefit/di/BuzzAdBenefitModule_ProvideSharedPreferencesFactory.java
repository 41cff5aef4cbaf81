package com.zenvitec.buzzad.benefit.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SharedPreferences built from a Context and an app id, both taken from providers.
 */
public final class BuzzAdBenefitModule_ProvideSharedPreferencesFactory implements Factory {
    private final Provider<Context> contextProvider;
    private final Provider<String> appIdProvider;

    public BuzzAdBenefitModule_ProvideSharedPreferencesFactory(Provider<Context> contextProvider, Provider<String> appIdProvider) {
        this.contextProvider = contextProvider;
        this.appIdProvider = appIdProvider;
    }

    public static BuzzAdBenefitModule_ProvideSharedPreferencesFactory create(Provider<Context> contextProvider, Provider<String> appIdProvider) {
        return new BuzzAdBenefitModule_ProvideSharedPreferencesFactory(contextProvider, appIdProvider);
    }

    /**
     * Static form for callers that already hold both values. The String is the app id handed to
     * the module, which names the preferences file after it.
     */
    public static SharedPreferences provideSharedPreferences(Context context, String appId) {
        return Preconditions.checkNotNull(BuzzAdBenefitModule.INSTANCE.provideSharedPreferences(context, appId));
    }

    @Override
    public SharedPreferences get() {
        // Both providers are read on every call, context first. Neither value is held between
        // calls.
        return provideSharedPreferences(this.contextProvider.get(), this.appIdProvider.get());
    }
}
