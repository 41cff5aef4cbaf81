/*
 * Sets the image loader field of an existing PopUpDialog. The stored provider is resolved anew on
 * each injectMembers call and the value is passed to the static setter.
 */
package com.zenvitec.booster.internal.feature.component;

import dagger.MembersInjector;

import com.zenvitec.booster.internal.library.imageloader.ImageLoader;

import javax.inject.Provider;

public final class PopUpDialog_MembersInjector implements MembersInjector<PopUpDialog> {
    private final Provider<ImageLoader> imageLoaderProvider;

    public PopUpDialog_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
        this.imageLoaderProvider = imageLoaderProvider;
    }

    public static MembersInjector<PopUpDialog> create(Provider<ImageLoader> imageLoaderProvider) {
        return new PopUpDialog_MembersInjector(imageLoaderProvider);
    }

    /**
     * Also usable alone to assign a loader directly; a second call simply replaces the first
     * value.
     */
    public static void injectImageLoader(PopUpDialog instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    @Override
    public void injectMembers(PopUpDialog instance) {
        injectImageLoader(instance, imageLoaderProvider.get());
    }
}
