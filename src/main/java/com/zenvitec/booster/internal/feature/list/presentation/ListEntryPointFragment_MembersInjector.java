/*
 * Fills the injectable fields of a ListEntryPointFragment that already exists, rather than
 * constructing one. injectMembers resolves the view-model factory provider first and the image
 * loader provider second. It hands each value to a static setter that writes straight into the
 * fragment's field. Either setter can also be called alone to set just one field.
 */
package com.zenvitec.booster.internal.feature.list.presentation;

import dagger.MembersInjector;

import com.zenvitec.booster.internal.library.imageloader.ImageLoader;

import javax.inject.Provider;

public final class ListEntryPointFragment_MembersInjector implements MembersInjector<ListEntryPointFragment> {
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<ListEntryPointViewModelFactory> viewModelFactoryProvider;

    public ListEntryPointFragment_MembersInjector(Provider<ListEntryPointViewModelFactory> viewModelFactoryProvider, Provider<ImageLoader> imageLoaderProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    public void injectMembers(ListEntryPointFragment listEntryPointFragment) {
        injectViewModelFactory(listEntryPointFragment, this.viewModelFactoryProvider.get());
        injectImageLoader(listEntryPointFragment, this.imageLoaderProvider.get());
    }

    public static MembersInjector<ListEntryPointFragment> create(Provider<ListEntryPointViewModelFactory> viewModelFactoryProvider, Provider<ImageLoader> imageLoaderProvider) {
        return new ListEntryPointFragment_MembersInjector(viewModelFactoryProvider, imageLoaderProvider);
    }

    /**
     * Writes the field directly with no null check, so the fragment's field must be visible from
     * this package. Whatever the provider returned, null included, is stored unchanged, and a
     * later call overwrites the earlier value.
     */
    public static void injectViewModelFactory(ListEntryPointFragment listEntryPointFragment, ListEntryPointViewModelFactory listEntryPointViewModelFactory) {
        listEntryPointFragment.viewModelFactory = listEntryPointViewModelFactory;
    }

    public static void injectImageLoader(ListEntryPointFragment listEntryPointFragment, ImageLoader imageLoader) {
        listEntryPointFragment.imageLoader = imageLoader;
    }
}
