/*
 * Supplies PostNotificationPreferenceStore instances for Dagger by wrapping one PreferenceStore
 * provider. Every get() pulls a PreferenceStore from that provider and passes it to newInstance,
 * which runs the store's constructor, so each call returns a new store. create and the public
 * constructor differ only in how the factory itself is obtained.
 */
package com.zenvitec.buzzscreen.sdk.permission.notification;

import com.zenvitec.buzzscreen.sdk.PreferenceStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostNotificationPreferenceStore_Factory implements Factory {
    private final Provider preferenceStoreProvider;

    public PostNotificationPreferenceStore_Factory(Provider<PreferenceStore> preferenceStoreProvider) {
        this.preferenceStoreProvider = preferenceStoreProvider;
    }

    public static PostNotificationPreferenceStore_Factory create(Provider<PreferenceStore> preferenceStoreProvider) {
        return new PostNotificationPreferenceStore_Factory(preferenceStoreProvider);
    }

    public static PostNotificationPreferenceStore newInstance(PreferenceStore store) {
        return new PostNotificationPreferenceStore(store);
    }

    @Override
    public PostNotificationPreferenceStore get() {
        return newInstance((PreferenceStore) this.preferenceStoreProvider.get());
    }
}
