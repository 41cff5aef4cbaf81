/*
 * Produces DeleteFCMToken use cases for injection. create wraps an FCMService provider, get
 * resolves that provider on every call, and newInstance passes the service to the constructor, so
 * each get call returns a new DeleteFCMToken.
 */
package com.zenvitec.booster.internal.feature.notification.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteFCMToken_Factory implements Factory<DeleteFCMToken> {
    private final Provider<FCMService> serviceProvider;

    public DeleteFCMToken_Factory(Provider<FCMService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override // javax.inject.Provider
    public DeleteFCMToken get() {
        return newInstance(this.serviceProvider.get());
    }

    public static DeleteFCMToken_Factory create(Provider<FCMService> serviceProvider) {
        return new DeleteFCMToken_Factory(serviceProvider);
    }

    public static DeleteFCMToken newInstance(FCMService fCMService) {
        return new DeleteFCMToken(fCMService);
    }
}
