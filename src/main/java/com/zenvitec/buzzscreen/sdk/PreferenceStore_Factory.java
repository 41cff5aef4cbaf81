/*
 * Builds a PreferenceStore from a provided Context. get() creates a new store on every call, and
 * newInstance builds one from a context the caller already has.
 */
package com.zenvitec.buzzscreen.sdk;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferenceStore_Factory implements Factory<PreferenceStore> {
    private final Provider<Context> contextProvider;

    public PreferenceStore_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static PreferenceStore_Factory create(Provider<Context> contextProvider) {
        return new PreferenceStore_Factory(contextProvider);
    }

    public static PreferenceStore newInstance(Context context) {
        return new PreferenceStore(context);
    }

    @Override
    public PreferenceStore get() {
        // No caching happens here; any sharing of one store depends on how this factory is scoped.
        return newInstance(contextProvider.get());
    }
}
