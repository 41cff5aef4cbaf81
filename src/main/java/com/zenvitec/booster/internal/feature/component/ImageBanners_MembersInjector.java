/*
 * Writes an image loader and an activity navigator into an existing ImageBanners view. Both
 * providers are stored at construction and resolved only inside injectMembers, image loader first.
 * Each value goes through a static setter that assigns the field directly.
 */
package com.zenvitec.booster.internal.feature.component;

import dagger.MembersInjector;

import com.zenvitec.booster.internal.library.android.ActivityNavigator;
import com.zenvitec.booster.internal.library.imageloader.ImageLoader;

import javax.inject.Provider;

public final class ImageBanners_MembersInjector implements MembersInjector<ImageBanners> {
    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<ActivityNavigator> activityNavigatorProvider;

    public ImageBanners_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
            Provider<ActivityNavigator> activityNavigatorProvider) {
        this.imageLoaderProvider = imageLoaderProvider;
        this.activityNavigatorProvider = activityNavigatorProvider;
    }

    public static MembersInjector<ImageBanners> create(Provider<ImageLoader> imageLoaderProvider,
            Provider<ActivityNavigator> activityNavigatorProvider) {
        return new ImageBanners_MembersInjector(imageLoaderProvider, activityNavigatorProvider);
    }

    /**
     * Static, so a caller holding a navigator can set it without the providers. The field must be
     * visible from this package for the assignment to compile.
     */
    public static void injectActivityNavigator(ImageBanners instance,
            ActivityNavigator activityNavigator) {
        instance.activityNavigator = activityNavigator;
    }

    public static void injectImageLoader(ImageBanners instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    @Override
    public void injectMembers(ImageBanners instance) {
        // Repeated calls on the same view resolve both providers again and overwrite the earlier
        // values.
        injectImageLoader(instance, imageLoaderProvider.get());
        injectActivityNavigator(instance, activityNavigatorProvider.get());
    }
}
