/*
 * A Dagger Factory that builds a FetchContentChannelsUseCase around the ContentV1Repository from
 * its provider. create wraps the provider, get resolves it, and newInstance calls the constructor.
 */
package com.zenvitec.buzzscreen.sdk.content.domain.usecase;

import com.zenvitec.buzzscreen.sdk.content.domain.ContentV1Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchContentChannelsUseCase_Factory implements Factory {
  private final Provider<ContentV1Repository> repositoryProvider;

  public FetchContentChannelsUseCase_Factory(Provider<ContentV1Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchContentChannelsUseCase get() {
    // No caching here: every get asks the provider again and returns a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static FetchContentChannelsUseCase_Factory create(
      Provider<ContentV1Repository> repositoryProvider) {
    return new FetchContentChannelsUseCase_Factory(repositoryProvider);
  }

  /**
   * Lets a use case be built directly from a repository that already exists, bypassing the
   * provider.
   */
  public static FetchContentChannelsUseCase newInstance(ContentV1Repository repository) {
    return new FetchContentChannelsUseCase(repository);
  }
}
