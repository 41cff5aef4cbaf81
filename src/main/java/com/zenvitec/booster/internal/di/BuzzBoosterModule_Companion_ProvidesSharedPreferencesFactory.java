/*
 * Supplies SharedPreferences from BuzzBoosterModule.Companion.providesSharedPreferences, given a
 * Context taken from the provider passed to create or the constructor.
 */
package com.zenvitec.booster.internal.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;

public final class BuzzBoosterModule_Companion_ProvidesSharedPreferencesFactory implements Factory {
    private final Provider<Context> contextProvider;

    public BuzzBoosterModule_Companion_ProvidesSharedPreferencesFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static BuzzBoosterModule_Companion_ProvidesSharedPreferencesFactory create(Provider<Context> contextProvider) {
        return new BuzzBoosterModule_Companion_ProvidesSharedPreferencesFactory(contextProvider);
    }

    /**
     * The module decides which preferences are opened; this method adds only the null check, which
     * throws NullPointerException on a null result.
     */
    public static SharedPreferences providesSharedPreferences(Context context) {
        return Preconditions.checkNotNullFromProvides(BuzzBoosterModule.Companion.providesSharedPreferences(context));
    }

    @Override
    public SharedPreferences get() {
        return providesSharedPreferences(this.contextProvider.get());
    }
}
