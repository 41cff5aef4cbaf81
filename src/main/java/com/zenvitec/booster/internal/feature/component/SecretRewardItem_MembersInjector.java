/*
 * Supplies the image loader field of an existing SecretRewardItem. The provider given to create or
 * the constructor is kept, and each injectMembers call resolves it once and stores the result
 * through injectImageLoader.
 */
package com.zenvitec.booster.internal.feature.component;

import dagger.MembersInjector;

import com.zenvitec.booster.internal.library.imageloader.ImageLoader;

import javax.inject.Provider;

public final class SecretRewardItem_MembersInjector implements MembersInjector<SecretRewardItem> {
    private final Provider<ImageLoader> imageLoaderProvider;

    public SecretRewardItem_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
        this.imageLoaderProvider = imageLoaderProvider;
    }

    public static MembersInjector<SecretRewardItem> create(
            Provider<ImageLoader> imageLoaderProvider) {
        return new SecretRewardItem_MembersInjector(imageLoaderProvider);
    }

    /**
     * Writes the field directly, so the field must be visible from this package. Usable without a
     * provider.
     */
    public static void injectImageLoader(SecretRewardItem instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    @Override
    public void injectMembers(SecretRewardItem instance) {
        injectImageLoader(instance, imageLoaderProvider.get());
    }
}
