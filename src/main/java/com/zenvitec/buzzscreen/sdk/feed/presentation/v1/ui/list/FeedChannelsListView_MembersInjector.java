/*
 * Dagger members injector for FeedChannelsListView. It holds a Provider of FetchChannelsUseCase,
 * and on each injectMembers call it asks that provider for a value and writes the value straight
 * into the view's field. The untyped overload casts its argument, so anything other than a
 * FeedChannelsListView throws ClassCastException.
 */
package com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.list;

import com.zenvitec.buzzscreen.sdk.feed.domain.usecase.FetchChannelsUseCase;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FeedChannelsListView_MembersInjector implements MembersInjector {
  private final Provider<FetchChannelsUseCase> fetchChannelsUseCaseProvider;

  public FeedChannelsListView_MembersInjector(
      Provider<FetchChannelsUseCase> fetchChannelsUseCaseProvider) {
    this.fetchChannelsUseCaseProvider = fetchChannelsUseCaseProvider;
  }

  public static MembersInjector create(Provider<FetchChannelsUseCase> fetchChannelsUseCaseProvider) {
    return new FeedChannelsListView_MembersInjector(fetchChannelsUseCaseProvider);
  }

  public void injectMembers(Object feedChannelsListView) {
    injectMembers((FeedChannelsListView) feedChannelsListView);
  }

  public void injectMembers(FeedChannelsListView instance) {
    injectFetchChannelsUseCase(instance, fetchChannelsUseCaseProvider.get());
  }

  public static void injectFetchChannelsUseCase(FeedChannelsListView instance,
      FetchChannelsUseCase fetchChannelsUseCase) {
    // The field is assigned directly, so in the view it must stay visible to this package for this
    // line to compile.
    instance.fetchChannelsUseCase = fetchChannelsUseCase;
  }
}
