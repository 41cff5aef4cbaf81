/*
 * Fills the injectable fields of an already created PointFragment. injectMembers pulls one
 * ImageLoader and one PointViewModelFactory from the stored providers and writes them into the
 * fragment through the static inject helpers.
 */
package com.zenvitec.booster.internal.feature.point.presentation;

import dagger.MembersInjector;
import com.zenvitec.booster.internal.library.imageloader.ImageLoader;

import javax.inject.Provider;

public final class PointFragment_MembersInjector implements MembersInjector {
    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<PointViewModelFactory> viewModelFactoryProvider;

    public PointFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
                                         Provider<PointViewModelFactory> viewModelFactoryProvider) {
        this.imageLoaderProvider = imageLoaderProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector create(Provider<ImageLoader> imageLoaderProvider,
            Provider<PointViewModelFactory> viewModelFactoryProvider) {
        return new PointFragment_MembersInjector(imageLoaderProvider, viewModelFactoryProvider);
    }

    public static void injectImageLoader(PointFragment instance, ImageLoader imageLoader) {
        // The field is assigned directly, so PointFragment.imageLoader must stay visible within
        // this package; making it private would break this helper.
        instance.imageLoader = imageLoader;
    }

    public static void injectViewModelFactory(PointFragment instance, PointViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public void injectMembers(Object instance) {
        // Passing anything other than a PointFragment fails at this cast with a
        // ClassCastException.
        injectMembers((PointFragment) instance);
    }

    public void injectMembers(PointFragment instance) {
        // The image loader is set before the view model factory. A null fragment gets past the
        // cast and fails on the first field write.
        injectImageLoader(instance, imageLoaderProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
