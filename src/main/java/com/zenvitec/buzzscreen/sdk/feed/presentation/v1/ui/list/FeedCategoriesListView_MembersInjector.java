/*
 * Dagger members injector for FeedCategoriesListView. It holds a Provider of
 * FetchCategoriesUseCase, and on each injectMembers call it asks that provider for a value and
 * writes the value straight into the view's field. The untyped overload casts its argument, so
 * anything other than a FeedCategoriesListView throws ClassCastException.
 */
package com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.list;

import com.zenvitec.buzzscreen.sdk.feed.domain.usecase.FetchCategoriesUseCase;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FeedCategoriesListView_MembersInjector implements MembersInjector {
  private final Provider<FetchCategoriesUseCase> fetchCategoriesUseCaseProvider;

  public FeedCategoriesListView_MembersInjector(
      Provider<FetchCategoriesUseCase> fetchCategoriesUseCaseProvider) {
    this.fetchCategoriesUseCaseProvider = fetchCategoriesUseCaseProvider;
  }

  public static MembersInjector create(
      Provider<FetchCategoriesUseCase> fetchCategoriesUseCaseProvider) {
    return new FeedCategoriesListView_MembersInjector(fetchCategoriesUseCaseProvider);
  }

  public void injectMembers(Object feedCategoriesListView) {
    injectMembers((FeedCategoriesListView) feedCategoriesListView);
  }

  public void injectMembers(FeedCategoriesListView instance) {
    injectFetchCategoriesUseCase(instance, fetchCategoriesUseCaseProvider.get());
  }

  public static void injectFetchCategoriesUseCase(FeedCategoriesListView instance,
      FetchCategoriesUseCase fetchCategoriesUseCase) {
    // The field is assigned directly, so in the view it must stay visible to this package for this
    // line to compile.
    instance.fetchCategoriesUseCase = fetchCategoriesUseCase;
  }
}
