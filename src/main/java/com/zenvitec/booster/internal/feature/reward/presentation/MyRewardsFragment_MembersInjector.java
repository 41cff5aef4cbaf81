/*
 * Gives a MyRewardsFragment its view model factory. injectMembers pulls one
 * MyRewardsViewModelFactory from the stored provider and assigns it to the fragment's field
 * through injectViewModelFactory.
 */
package com.zenvitec.booster.internal.feature.reward.presentation;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MyRewardsFragment_MembersInjector implements MembersInjector {
    private final Provider<MyRewardsViewModelFactory> viewModelFactoryProvider;

    public MyRewardsFragment_MembersInjector(
            Provider<MyRewardsViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector create(
            Provider<MyRewardsViewModelFactory> viewModelFactoryProvider) {
        return new MyRewardsFragment_MembersInjector(viewModelFactoryProvider);
    }

    public static void injectViewModelFactory(MyRewardsFragment instance,
                                              MyRewardsViewModelFactory viewModelFactory) {
        // The fragment's viewModelFactory field is written directly, so it has to stay reachable
        // from this package.
        instance.viewModelFactory = viewModelFactory;
    }

    public void injectMembers(Object instance) {
        // An argument that is not a MyRewardsFragment ends in a ClassCastException here.
        injectMembers((MyRewardsFragment) instance);
    }

    public void injectMembers(MyRewardsFragment instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
