/*
 * Dagger factory that builds the okhttp3 Headers from BilliPreference through RetrofitModule.
 * These Headers are the input to the header-interceptor factory.
 */
package com.zenvitec.adhours.di;

import com.zenvitec.adhours.common.preference.BilliPreference;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Headers;

public final class RetrofitModule_ProvidesHeadersFactory implements Factory<Headers> {
    private final Provider<BilliPreference> preferenceProvider;

    public RetrofitModule_ProvidesHeadersFactory(Provider<BilliPreference> preferenceProvider) {
        this.preferenceProvider = preferenceProvider;
    }

    @Override
    public Headers get() {
        // Reads the preference from its provider on each get(), with no caching here.
        return providesHeaders(preferenceProvider.get());
    }

    public static RetrofitModule_ProvidesHeadersFactory create(
            Provider<BilliPreference> preferenceProvider) {
        return new RetrofitModule_ProvidesHeadersFactory(preferenceProvider);
    }

    public static Headers providesHeaders(BilliPreference preference) {
        // Calls the module's INSTANCE and rejects a null result with NullPointerException before
        // the Headers reach the interceptor.
        return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.providesHeaders(preference));
    }
}
