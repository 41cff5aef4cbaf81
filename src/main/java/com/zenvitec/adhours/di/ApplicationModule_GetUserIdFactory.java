/*
 * Dagger factory that supplies the user id String by reading a BilliPreference from its provider
 * and passing it to ApplicationModule.getUserId.
 */
package com.zenvitec.adhours.di;

import com.zenvitec.adhours.common.preference.BilliPreference;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_GetUserIdFactory implements Factory<String> {
    private final ApplicationModule module;

    private final Provider<BilliPreference> preferenceProvider;

    public ApplicationModule_GetUserIdFactory(ApplicationModule module,
                                              Provider<BilliPreference> preferenceProvider) {
        this.module = module;
        this.preferenceProvider = preferenceProvider;
    }

    @Override
    public String get() {
        // Fetches the preference on every get(). This factory keeps no cached id, so any reuse
        // depends on the provider's scope.
        return getUserId(module, preferenceProvider.get());
    }

    public static ApplicationModule_GetUserIdFactory create(
            ApplicationModule module,
            Provider<BilliPreference> preferenceProvider) {
        return new ApplicationModule_GetUserIdFactory(module, preferenceProvider);
    }

    public static String getUserId(ApplicationModule instance, BilliPreference preference) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so
        // injection sites never receive a null id.
        return Preconditions.checkNotNullFromProvides(instance.getUserId(preference));
    }
}
