/*
 * Produces RequestRewardCheckStatusUseCase objects for the injection graph, resolving a
 * ConversionRepository from the stored provider on each get call and passing it to the use case
 * constructor through newInstance.
 */
package com.zenvitec.buzzscreen.sdk.model.conversion.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestRewardCheckStatusUseCase_Factory implements Factory {
    private final Provider<ConversionRepository> provider;

    public RequestRewardCheckStatusUseCase_Factory(
            Provider<ConversionRepository> provider) {
        this.provider = provider;
    }

    public static RequestRewardCheckStatusUseCase_Factory create(
            Provider<ConversionRepository> provider) {
        return new RequestRewardCheckStatusUseCase_Factory(provider);
    }

    public static RequestRewardCheckStatusUseCase newInstance(
            ConversionRepository conversionRepository) {
        return new RequestRewardCheckStatusUseCase(conversionRepository);
    }

    /**
     * The provider is asked again on every call, and a new use case is built each time.
     */
    @Override
    public RequestRewardCheckStatusUseCase get() {
        return newInstance(provider.get());
    }
}
