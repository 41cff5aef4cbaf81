/*
 * Assigns an image loader to an existing ImageComponentView. injectMembers resolves the stored
 * provider once per call and passes the result to injectImageLoader, which writes the field.
 */
package com.zenvitec.booster.internal.feature.component;

import dagger.MembersInjector;

import com.zenvitec.booster.internal.library.imageloader.ImageLoader;

import javax.inject.Provider;

public final class ImageComponentView_MembersInjector implements MembersInjector<ImageComponentView> {
    private final Provider<ImageLoader> imageLoaderProvider;

    public ImageComponentView_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
        this.imageLoaderProvider = imageLoaderProvider;
    }

    public static MembersInjector<ImageComponentView> create(
            Provider<ImageLoader> imageLoaderProvider) {
        return new ImageComponentView_MembersInjector(imageLoaderProvider);
    }

    /**
     * A plain field assignment with no null check here, so whatever value is passed, null
     * included, is stored.
     */
    public static void injectImageLoader(ImageComponentView instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    @Override
    public void injectMembers(ImageComponentView instance) {
        injectImageLoader(instance, imageLoaderProvider.get());
    }
}
