/*
 * Dagger members injector that sets the viewModel field of a BuzzHeadlineNewsView. injectMembers
 * obtains a HeadlineNewsViewModel from the provider on each call and hands it to the static
 * injectViewModel.
 */
package com.zenvitec.buzzheadlinenews;

import com.zenvitec.buzzheadlinenews.internal.presentation.HeadlineNewsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuzzHeadlineNewsView_MembersInjector implements MembersInjector<BuzzHeadlineNewsView> {
    private final Provider<HeadlineNewsViewModel> viewModelProvider;

    public BuzzHeadlineNewsView_MembersInjector(Provider<HeadlineNewsViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<BuzzHeadlineNewsView> create(Provider<HeadlineNewsViewModel> viewModelProvider) {
        return new BuzzHeadlineNewsView_MembersInjector(viewModelProvider);
    }

    @Override
    public void injectMembers(BuzzHeadlineNewsView instance) {
        injectViewModel(instance, viewModelProvider.get());
    }

    public static void injectViewModel(BuzzHeadlineNewsView instance, HeadlineNewsViewModel viewModel) {
        // The field is assigned directly, so it must not be private in BuzzHeadlineNewsView.
        instance.viewModel = viewModel;
    }
}
