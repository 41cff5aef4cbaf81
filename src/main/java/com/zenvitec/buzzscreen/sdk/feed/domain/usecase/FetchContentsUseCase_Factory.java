/*
 * Creates FetchContentsUseCase for Dagger from a CampaignRepository provider, the same repository
 * type the categories factory uses. create stores the provider, and get resolves it before
 * constructing.
 */
package com.zenvitec.buzzscreen.sdk.feed.domain.usecase;

import com.zenvitec.buzzscreen.sdk.feed.domain.repository.CampaignRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FetchContentsUseCase_Factory implements Factory {
  private final Provider<CampaignRepository> repositoryProvider;

  public FetchContentsUseCase_Factory(Provider<CampaignRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchContentsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static FetchContentsUseCase_Factory create(
      Provider<CampaignRepository> repositoryProvider) {
    return new FetchContentsUseCase_Factory(repositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository build the use case without a provider. get
   * routes through here.
   */
  public static FetchContentsUseCase newInstance(CampaignRepository repository) {
    return new FetchContentsUseCase(repository);
  }
}
