/*
 * Injects the FetchContentsUseCase into a FeedChannelPageView by assigning its package-visible
 * field a value taken from the provider. The untyped injectMembers casts the instance and
 * delegates to the typed overload.
 */
package com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui;

import com.zenvitec.buzzscreen.sdk.feed.domain.usecase.FetchContentsUseCase;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FeedChannelPageView_MembersInjector implements MembersInjector {

    private final Provider fetchContentsUseCaseProvider;

    public FeedChannelPageView_MembersInjector(Provider<FetchContentsUseCase> usecaseProvider) {
        this.fetchContentsUseCaseProvider = usecaseProvider;
    }

    public static MembersInjector create(Provider<FetchContentsUseCase> usecaseProvider) {
        return new FeedChannelPageView_MembersInjector(usecaseProvider);
    }

    public static void injectFetchContentsUseCase(FeedChannelPageView instance, FetchContentsUseCase useCase) {
        instance.fetchContentsUseCase = useCase;
    }

    @Override
    public void injectMembers(Object instance) {
        injectMembers((FeedChannelPageView) instance);
    }

    public void injectMembers(FeedChannelPageView instance) {
        // Provider.get is called on every injection, so the view receives whatever instance the
        // provider yields at that moment.
        injectFetchContentsUseCase(instance, (FetchContentsUseCase) fetchContentsUseCaseProvider.get());
    }
}
