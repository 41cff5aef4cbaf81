/*
 * Fills the fetchContentsUseCase field of BookmarkView. Each injectMembers call asks the Provider
 * for a value and assigns it through injectFetchContentsUseCase, which can reach the field because
 * it is package-private. The Object overload casts to BookmarkView, so any other type throws
 * ClassCastException.
 */
package com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.tab;

import com.zenvitec.buzzscreen.sdk.feed.domain.usecase.FetchContentsUseCase;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class BookmarkView_MembersInjector implements MembersInjector {
  private final Provider<FetchContentsUseCase> fetchContentsUseCaseProvider;

  public BookmarkView_MembersInjector(Provider<FetchContentsUseCase> fetchContentsUseCaseProvider) {
    this.fetchContentsUseCaseProvider = fetchContentsUseCaseProvider;
  }

  public static MembersInjector create(Provider<FetchContentsUseCase> fetchContentsUseCaseProvider) {
    return new BookmarkView_MembersInjector(fetchContentsUseCaseProvider);
  }

  public static void injectFetchContentsUseCase(BookmarkView instance,
      FetchContentsUseCase fetchContentsUseCase) {
    instance.fetchContentsUseCase = fetchContentsUseCase;
  }

  public void injectMembers(Object instance) {
    injectMembers((BookmarkView) instance);
  }

  public void injectMembers(BookmarkView instance) {
    injectFetchContentsUseCase(instance, fetchContentsUseCaseProvider.get());
  }
}
