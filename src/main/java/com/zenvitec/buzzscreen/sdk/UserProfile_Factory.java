/*
 * Builds a UserProfile from a provided Context and PreferenceStore. get() asks both providers and
 * creates a new profile on each call; newInstance does the same with values already in hand. The
 * UserProfile constructor shown keeps only the store, so the context is passed through but not
 * stored.
 */
package com.zenvitec.buzzscreen.sdk;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfile_Factory implements Factory<UserProfile> {
    private final Provider<Context> contextProvider;

    private final Provider<PreferenceStore> preferenceStoreProvider;

    public UserProfile_Factory(Provider<Context> contextProvider, Provider<PreferenceStore> preferenceStoreProvider) {
        this.contextProvider = contextProvider;
        this.preferenceStoreProvider = preferenceStoreProvider;
    }

    public static UserProfile_Factory create(Provider<Context> contextProvider, Provider<PreferenceStore> preferenceStoreProvider) {
        return new UserProfile_Factory(contextProvider, preferenceStoreProvider);
    }

    public static UserProfile newInstance(Context context, PreferenceStore preferenceStore) {
        return new UserProfile(context, preferenceStore);
    }

    @Override
    public UserProfile get() {
        // Nothing is cached here; reuse of one profile depends on how this factory is scoped.
        return newInstance(contextProvider.get(), preferenceStoreProvider.get());
    }
}
