/*
 * Builds PostNotificationPermissionHelper objects for Dagger from three providers: a Context, a
 * PostNotificationPreferenceStore and a BuzzPermission. The providers are kept from construction.
 * Each get() asks each provider for a value and passes the values in constructor order to
 * newInstance, which creates a new helper on every call.
 */
package com.zenvitec.buzzscreen.sdk.permission.notification;

import android.content.Context;

import com.zenvitec.permission.BuzzPermission;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostNotificationPermissionHelper_Factory implements Factory {
    private final Provider contextProvider;
    private final Provider preferenceStoreProvider;
    private final Provider permissionProvider;

    public PostNotificationPermissionHelper_Factory(Provider<Context> contextProvider, Provider<PostNotificationPreferenceStore> preferenceStoreProvider, Provider<BuzzPermission> permissionProvider) {
        this.contextProvider = contextProvider;
        this.preferenceStoreProvider = preferenceStoreProvider;
        this.permissionProvider = permissionProvider;
    }

    public static PostNotificationPermissionHelper_Factory create(Provider<Context> contextProvider, Provider<PostNotificationPreferenceStore> preferenceStoreProvider, Provider<BuzzPermission> permissionProvider) {
        return new PostNotificationPermissionHelper_Factory(contextProvider, preferenceStoreProvider, permissionProvider);
    }

    /**
     * Static path that skips the providers, for callers that already hold all three dependencies.
     */
    public static PostNotificationPermissionHelper newInstance(Context context, PostNotificationPreferenceStore preferenceStore, BuzzPermission permission) {
        return new PostNotificationPermissionHelper(context, preferenceStore, permission);
    }

    @Override
    public PostNotificationPermissionHelper get() {
        // The fields are raw Provider, so each value is cast to its constructor parameter type. A
        // provider yielding another type fails here with ClassCastException.
        return newInstance((Context) this.contextProvider.get(), (PostNotificationPreferenceStore) this.preferenceStoreProvider.get(), (BuzzPermission) this.permissionProvider.get());
    }
}
