/*
 * Supplies FetchChannelsUseCase objects to Dagger by pairing a ChannelRepository provider with the
 * use case constructor. Both get and newInstance end in that constructor.
 */
package com.zenvitec.buzzscreen.sdk.feed.domain.usecase;

import com.zenvitec.buzzscreen.sdk.feed.domain.repository.ChannelRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FetchChannelsUseCase_Factory implements Factory {
  private final Provider<ChannelRepository> repositoryProvider;

  public FetchChannelsUseCase_Factory(Provider<ChannelRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchChannelsUseCase get() {
    // A new use case is built on every get. Only the repository may be reused, and only if the
    // provider returns the same one.
    return newInstance(repositoryProvider.get());
  }

  public static FetchChannelsUseCase_Factory create(
      Provider<ChannelRepository> repositoryProvider) {
    return new FetchChannelsUseCase_Factory(repositoryProvider);
  }

  public static FetchChannelsUseCase newInstance(ChannelRepository repository) {
    return new FetchChannelsUseCase(repository);
  }
}
