/*
 * Sets the two dependency fields of a BannerFragment from Dagger providers. The constructor or
 * create keeps the providers, and injectMembers takes one value from each and writes it through
 * the static inject methods. Code that already holds the objects can also call those methods
 * directly.
 */
package com.zenvitec.booster.external;

import dagger.MembersInjector;
import com.zenvitec.booster.internal.feature.banner.presentation.BannerViewModelFactory;
import com.zenvitec.booster.internal.library.imageloader.ImageLoader;

import javax.inject.Provider;

public final class BannerFragment_MembersInjector implements MembersInjector {
    private final Provider<BannerViewModelFactory> viewModelFactoryProvider;
    private final Provider<ImageLoader> imageLoaderProvider;

    public BannerFragment_MembersInjector(Provider<BannerViewModelFactory> viewModelFactoryProvider, Provider<ImageLoader> imageLoaderProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    public static MembersInjector create(Provider<BannerViewModelFactory> viewModelFactoryProvider, Provider<ImageLoader> imageLoaderProvider) {
        return new BannerFragment_MembersInjector(viewModelFactoryProvider, imageLoaderProvider);
    }

    public static void injectImageLoader(BannerFragment instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectViewModelFactory(BannerFragment instance, BannerViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * Entry point for the raw MembersInjector type; passing anything other than a BannerFragment
     * throws ClassCastException before any field is written.
     */
    public void injectMembers(Object instance) {
        injectMembers((BannerFragment) instance);
    }

    /**
     * The view model factory is written before the image loader, so if the second provider throws,
     * the fragment keeps the first value but not the second.
     */
    public void injectMembers(BannerFragment instance) {
        injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
        injectImageLoader(instance, this.imageLoaderProvider.get());
    }
}
