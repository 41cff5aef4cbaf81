/*
 * Creates NotificationSmallIconFactory objects for injection from an Android Context provider.
 * create wraps the provider, get resolves a Context on every call, and newInstance hands that
 * Context to the constructor. Each get call therefore returns a new icon factory rather than a
 * shared one.
 */
package com.zenvitec.booster.internal.feature.notification.infrastructure;

import dagger.internal.Factory;

import android.content.Context;

import javax.inject.Provider;

public final class NotificationSmallIconFactory_Factory implements Factory<NotificationSmallIconFactory> {
    private final Provider<Context> contextProvider;

    public NotificationSmallIconFactory_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override // javax.inject.Provider
    public NotificationSmallIconFactory get() {
        return newInstance(this.contextProvider.get());
    }

    public static NotificationSmallIconFactory_Factory create(Provider<Context> contextProvider) {
        return new NotificationSmallIconFactory_Factory(contextProvider);
    }

    public static NotificationSmallIconFactory newInstance(Context context) {
        return new NotificationSmallIconFactory(context);
    }
}
