/*
 * Supplies PrivacyPreferenceStore instances for Dagger from one PreferenceStore provider. get()
 * draws a PreferenceStore on every call and hands it to newInstance, which runs the store's
 * constructor and returns a new store each time. create is a static alias for the public
 * constructor.
 */
package com.zenvitec.buzzscreen.sdk.privacy;

import com.zenvitec.buzzscreen.sdk.PreferenceStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivacyPreferenceStore_Factory implements Factory {
    private final Provider preferenceStoreProvider;

    public PrivacyPreferenceStore_Factory(Provider<PreferenceStore> preferenceStoreProvider) {
        this.preferenceStoreProvider = preferenceStoreProvider;
    }

    public static PrivacyPreferenceStore_Factory create(Provider<PreferenceStore> preferenceStoreProvider) {
        return new PrivacyPreferenceStore_Factory(preferenceStoreProvider);
    }

    public static PrivacyPreferenceStore newInstance(PreferenceStore preferenceStore) {
        return new PrivacyPreferenceStore(preferenceStore);
    }

    @Override
    public PrivacyPreferenceStore get() {
        return newInstance((PreferenceStore) this.preferenceStoreProvider.get());
    }
}
