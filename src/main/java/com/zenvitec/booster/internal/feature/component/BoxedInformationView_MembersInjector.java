/*
 * Sets the single image loader field of an existing BoxedInformationView from a stored provider.
 * create and the constructor only keep that provider, and each injectMembers call asks it again.
 */
package com.zenvitec.booster.internal.feature.component;

import dagger.MembersInjector;

import com.zenvitec.booster.internal.library.imageloader.ImageLoader;

import javax.inject.Provider;

public final class BoxedInformationView_MembersInjector implements MembersInjector<BoxedInformationView> {
    private final Provider<ImageLoader> imageLoaderProvider;

    public BoxedInformationView_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
        this.imageLoaderProvider = imageLoaderProvider;
    }

    public static MembersInjector<BoxedInformationView> create(
            Provider<ImageLoader> imageLoaderProvider) {
        return new BoxedInformationView_MembersInjector(imageLoaderProvider);
    }

    /**
     * Usable on its own to assign a loader directly, replacing whatever the field held.
     */
    public static void injectImageLoader(BoxedInformationView instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    @Override
    public void injectMembers(BoxedInformationView instance) {
        injectImageLoader(instance, imageLoaderProvider.get());
    }
}
