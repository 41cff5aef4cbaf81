/*
 * Builds ConversionTracker instances for the injection graph: create wraps a provider of the use
 * case, and each get call takes a use case from that provider and passes it to newInstance, which
 * constructs the tracker.
 */
package com.zenvitec.buzzscreen.sdk.model.conversion;

import com.zenvitec.buzzscreen.sdk.model.conversion.domain.RequestRewardCheckStatusUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversionTracker_Factory implements Factory {
    private final Provider<RequestRewardCheckStatusUseCase> provider;

    public ConversionTracker_Factory(
            Provider<RequestRewardCheckStatusUseCase> provider) {
        this.provider = provider;
    }

    public static ConversionTracker_Factory create(
            Provider<RequestRewardCheckStatusUseCase> provider) {
        return new ConversionTracker_Factory(provider);
    }

    public static ConversionTracker newInstance(
            RequestRewardCheckStatusUseCase requestRewardCheckStatusUseCase) {
        return new ConversionTracker(requestRewardCheckStatusUseCase);
    }

    /**
     * Returns a new tracker on every call; this factory caches no instance.
     */
    @Override
    public ConversionTracker get() {
        return newInstance(provider.get());
    }
}
