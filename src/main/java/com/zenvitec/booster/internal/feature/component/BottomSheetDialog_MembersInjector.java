/*
 * Writes an image loader and an activity navigator into an existing BottomSheetDialog.
 * injectMembers resolves the image loader provider first and the navigator provider second. Each
 * value goes to a static setter that assigns the matching field directly.
 */
package com.zenvitec.booster.internal.feature.component;

import dagger.MembersInjector;

import com.zenvitec.booster.internal.library.android.ActivityNavigator;
import com.zenvitec.booster.internal.library.imageloader.ImageLoader;

import javax.inject.Provider;

public final class BottomSheetDialog_MembersInjector implements MembersInjector<BottomSheetDialog> {
    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<ActivityNavigator> activityNavigatorProvider;

    public BottomSheetDialog_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
            Provider<ActivityNavigator> activityNavigatorProvider) {
        this.imageLoaderProvider = imageLoaderProvider;
        this.activityNavigatorProvider = activityNavigatorProvider;
    }

    public static MembersInjector<BottomSheetDialog> create(
            Provider<ImageLoader> imageLoaderProvider,
            Provider<ActivityNavigator> activityNavigatorProvider) {
        return new BottomSheetDialog_MembersInjector(imageLoaderProvider, activityNavigatorProvider);
    }

    /**
     * Static, so the field can be set alone without building an injector or providers. It
     * overwrites any value already in the field.
     */
    public static void injectActivityNavigator(BottomSheetDialog instance,
            ActivityNavigator activityNavigator) {
        instance.activityNavigator = activityNavigator;
    }

    public static void injectImageLoader(BottomSheetDialog instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    @Override
    public void injectMembers(BottomSheetDialog instance) {
        // The image loader is resolved and stored before the navigator provider is consulted. If
        // the second provider fails, the dialog is left with only the loader set.
        injectImageLoader(instance, imageLoaderProvider.get());
        injectActivityNavigator(instance, activityNavigatorProvider.get());
    }
}
