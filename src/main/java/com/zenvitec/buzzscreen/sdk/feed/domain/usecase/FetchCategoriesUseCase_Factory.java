/*
 * Builds FetchCategoriesUseCase instances for Dagger. create wraps a CampaignRepository provider,
 * and get pulls a repository from it and passes it to newInstance, which calls the constructor
 * directly.
 */
package com.zenvitec.buzzscreen.sdk.feed.domain.usecase;

import com.zenvitec.buzzscreen.sdk.feed.domain.repository.CampaignRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FetchCategoriesUseCase_Factory implements Factory {
  private final Provider<CampaignRepository> repositoryProvider;

  public FetchCategoriesUseCase_Factory(Provider<CampaignRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchCategoriesUseCase get() {
    // Each call asks the provider again, so whether repositories are shared depends on how the
    // provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static FetchCategoriesUseCase_Factory create(
      Provider<CampaignRepository> repositoryProvider) {
    return new FetchCategoriesUseCase_Factory(repositoryProvider);
  }

  public static FetchCategoriesUseCase newInstance(CampaignRepository repository) {
    return new FetchCategoriesUseCase(repository);
  }
}
