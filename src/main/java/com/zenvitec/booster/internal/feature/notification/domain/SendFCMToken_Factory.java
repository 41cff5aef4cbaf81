/*
 * Produces SendFCMToken use cases for injection. create wraps an FCMService provider, get resolves
 * it on every call, and newInstance hands the service to the constructor, so each get call returns
 * a new SendFCMToken.
 */
package com.zenvitec.booster.internal.feature.notification.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendFCMToken_Factory implements Factory<SendFCMToken> {
    private final Provider<FCMService> serviceProvider;

    public SendFCMToken_Factory(Provider<FCMService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override // javax.inject.Provider
    public SendFCMToken get() {
        return newInstance(this.serviceProvider.get());
    }

    public static SendFCMToken_Factory create(Provider<FCMService> serviceProvider) {
        return new SendFCMToken_Factory(serviceProvider);
    }

    public static SendFCMToken newInstance(FCMService fCMService) {
        return new SendFCMToken(fCMService);
    }
}
