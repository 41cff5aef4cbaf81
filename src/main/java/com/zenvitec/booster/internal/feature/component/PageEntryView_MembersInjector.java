/*
 * Fills the image loader and activity navigator fields of an existing PageEntryView. The two
 * providers are only stored at construction. injectMembers resolves them in turn, loader before
 * navigator, and writes each result through the matching static setter.
 */
package com.zenvitec.booster.internal.feature.component;

import dagger.MembersInjector;

import com.zenvitec.booster.internal.library.android.ActivityNavigator;
import com.zenvitec.booster.internal.library.imageloader.ImageLoader;

import javax.inject.Provider;

public final class PageEntryView_MembersInjector implements MembersInjector<PageEntryView> {
    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<ActivityNavigator> activityNavigatorProvider;

    public PageEntryView_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
            Provider<ActivityNavigator> activityNavigatorProvider) {
        this.imageLoaderProvider = imageLoaderProvider;
        this.activityNavigatorProvider = activityNavigatorProvider;
    }

    public static MembersInjector<PageEntryView> create(Provider<ImageLoader> imageLoaderProvider,
            Provider<ActivityNavigator> activityNavigatorProvider) {
        return new PageEntryView_MembersInjector(imageLoaderProvider, activityNavigatorProvider);
    }

    /**
     * Callable without an injector instance, so other code can set just the navigator. It replaces
     * any earlier value.
     */
    public static void injectActivityNavigator(PageEntryView instance,
            ActivityNavigator activityNavigator) {
        instance.activityNavigator = activityNavigator;
    }

    public static void injectImageLoader(PageEntryView instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    @Override
    public void injectMembers(PageEntryView instance) {
        // If the loader provider throws, the navigator is never resolved or set.
        injectImageLoader(instance, imageLoaderProvider.get());
        injectActivityNavigator(instance, activityNavigatorProvider.get());
    }
}
