/*
 * Supplies a PointRedemptionHistoryFragment with its view model factory. injectMembers takes one
 * PointRedemptionHistoryViewModelFactory from the stored provider and assigns it to the fragment's
 * viewModelFactory field.
 */
package com.zenvitec.booster.internal.feature.point.presentation;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PointRedemptionHistoryFragment_MembersInjector implements MembersInjector {
    private final Provider<PointRedemptionHistoryViewModelFactory> viewModelFactoryProvider;

    public PointRedemptionHistoryFragment_MembersInjector(
            Provider<PointRedemptionHistoryViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector create(
            Provider<PointRedemptionHistoryViewModelFactory> viewModelFactoryProvider) {
        return new PointRedemptionHistoryFragment_MembersInjector(viewModelFactoryProvider);
    }

    public static void injectViewModelFactory(PointRedemptionHistoryFragment instance,
                                              PointRedemptionHistoryViewModelFactory viewModelFactory) {
        // Writing the field directly requires it to be visible from this package, so it cannot be
        // made private.
        instance.viewModelFactory = viewModelFactory;
    }

    public void injectMembers(Object instance) {
        // Any other object type throws ClassCastException at this cast.
        injectMembers((PointRedemptionHistoryFragment) instance);
    }

    public void injectMembers(PointRedemptionHistoryFragment instance) {
        // The provider is asked on every call, so injecting the same fragment twice replaces the
        // earlier factory with whatever the provider returns now.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
