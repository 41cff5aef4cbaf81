/*
 * Produces AllocationUseCase objects from an AllocationV1Repository provider. get fetches the
 * repository and passes it to newInstance, while create only wraps the provider.
 */
package com.zenvitec.buzzscreen.sdk.allocation.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllocationUseCase_Factory implements Factory<AllocationUseCase> {
  private final Provider<AllocationV1Repository> repositoryProvider;

  public AllocationUseCase_Factory(Provider<AllocationV1Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AllocationUseCase get() {
    // Every get builds a new use case; only the repository provider's scoping decides whether the
    // repository is shared.
    return newInstance(repositoryProvider.get());
  }

  public static AllocationUseCase_Factory create(
      Provider<AllocationV1Repository> repositoryProvider) {
    return new AllocationUseCase_Factory(repositoryProvider);
  }

  public static AllocationUseCase newInstance(AllocationV1Repository repository) {
    return new AllocationUseCase(repository);
  }
}
