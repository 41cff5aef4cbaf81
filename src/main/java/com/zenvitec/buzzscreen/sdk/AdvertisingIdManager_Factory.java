/*
 * A Dagger factory for AdvertisingIdManager. It holds providers for the two constructor arguments
 * and resolves them only when get is called. newInstance lets callers that already hold both
 * values build the manager directly.
 */
package com.zenvitec.buzzscreen.sdk;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvertisingIdManager_Factory implements Factory<AdvertisingIdManager> {
    private final Provider<Context> contextProvider;

    private final Provider<PreferenceStore> preferenceStoreProvider;

    public AdvertisingIdManager_Factory(Provider<Context> contextProvider, Provider<PreferenceStore> preferenceStoreProvider) {
        this.contextProvider = contextProvider;
        this.preferenceStoreProvider = preferenceStoreProvider;
    }

    public static AdvertisingIdManager_Factory create(Provider<Context> contextProvider, Provider<PreferenceStore> preferenceStoreProvider) {
        return new AdvertisingIdManager_Factory(contextProvider, preferenceStoreProvider);
    }

    public static AdvertisingIdManager newInstance(Context context, PreferenceStore preferenceStore) {
        return new AdvertisingIdManager(context, preferenceStore);
    }

    @Override
    public AdvertisingIdManager get() {
        // Each call asks both providers again and builds a new manager. This factory does not
        // cache anything.
        return newInstance(contextProvider.get(), preferenceStoreProvider.get());
    }
}
