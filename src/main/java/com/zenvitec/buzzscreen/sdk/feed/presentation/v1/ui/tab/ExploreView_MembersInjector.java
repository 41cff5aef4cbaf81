/*
 * Fills the fetchCategoriesUseCase field of ExploreView. Each injectMembers call asks the Provider
 * for a value and assigns it through injectFetchCategoriesUseCase, which can reach the field
 * because it is package-private. The Object overload casts to ExploreView, so any other type
 * throws ClassCastException.
 */
package com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.tab;

import com.zenvitec.buzzscreen.sdk.feed.domain.usecase.FetchCategoriesUseCase;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ExploreView_MembersInjector implements MembersInjector {
  private final Provider<FetchCategoriesUseCase> fetchCategoriesUseCaseProvider;

  public ExploreView_MembersInjector(
      Provider<FetchCategoriesUseCase> fetchCategoriesUseCaseProvider) {
    this.fetchCategoriesUseCaseProvider = fetchCategoriesUseCaseProvider;
  }

  public static MembersInjector create(
      Provider<FetchCategoriesUseCase> fetchCategoriesUseCaseProvider) {
    return new ExploreView_MembersInjector(fetchCategoriesUseCaseProvider);
  }

  public static void injectFetchCategoriesUseCase(ExploreView instance,
      FetchCategoriesUseCase fetchCategoriesUseCase) {
    instance.fetchCategoriesUseCase = fetchCategoriesUseCase;
  }

  public void injectMembers(Object instance) {
    injectMembers((ExploreView) instance);
  }

  public void injectMembers(ExploreView instance) {
    injectFetchCategoriesUseCase(instance, fetchCategoriesUseCaseProvider.get());
  }
}
