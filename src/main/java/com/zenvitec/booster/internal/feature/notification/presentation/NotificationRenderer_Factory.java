/*
 * Builds NotificationRenderer instances for injection from a Context provider and a
 * NotificationSmallIconFactory provider. get resolves the Context first and the icon factory
 * second, and newInstance passes both to the constructor, so each call yields a new renderer.
 */
package com.zenvitec.booster.internal.feature.notification.presentation;

import dagger.internal.Factory;

import android.content.Context;

import com.zenvitec.booster.internal.feature.notification.infrastructure.NotificationSmallIconFactory;

import javax.inject.Provider;

public final class NotificationRenderer_Factory implements Factory<NotificationRenderer> {
    private final Provider<Context> contextProvider;
    private final Provider<NotificationSmallIconFactory> smallIconFactoryProvider;

    public NotificationRenderer_Factory(Provider<Context> contextProvider, Provider<NotificationSmallIconFactory> smallIconFactoryProvider) {
        this.contextProvider = contextProvider;
        this.smallIconFactoryProvider = smallIconFactoryProvider;
    }

    @Override // javax.inject.Provider
    public NotificationRenderer get() {
        // If the icon factory provider is a NotificationSmallIconFactory_Factory, this call also
        // builds a new icon factory each time, because that class's get always constructs one.
        return newInstance(this.contextProvider.get(), this.smallIconFactoryProvider.get());
    }

    public static NotificationRenderer_Factory create(Provider<Context> contextProvider, Provider<NotificationSmallIconFactory> smallIconFactoryProvider) {
        return new NotificationRenderer_Factory(contextProvider, smallIconFactoryProvider);
    }

    public static NotificationRenderer newInstance(Context context, NotificationSmallIconFactory notificationSmallIconFactory) {
        return new NotificationRenderer(context, notificationSmallIconFactory);
    }
}
