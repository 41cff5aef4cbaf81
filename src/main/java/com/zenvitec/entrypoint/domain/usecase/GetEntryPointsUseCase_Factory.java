/*
 * Builds GetEntryPointsUseCase objects from an EntryPointRepository supplied by a provider, so the
 * use case receives whatever repository the graph binds.
 */
package com.zenvitec.entrypoint.domain.usecase;

import com.zenvitec.entrypoint.domain.repository.EntryPointRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEntryPointsUseCase_Factory implements Factory<GetEntryPointsUseCase> {
  private final Provider<EntryPointRepository> repositoryProvider;

  public GetEntryPointsUseCase_Factory(Provider<EntryPointRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetEntryPointsUseCase get() {
    // Each get call creates a new use case around the repository the provider returns at that
    // moment.
    return newInstance(repositoryProvider.get());
  }

  public static GetEntryPointsUseCase_Factory create(
      Provider<EntryPointRepository> repositoryProvider) {
    return new GetEntryPointsUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case directly from a repository already at hand, skipping the provider.
   */
  public static GetEntryPointsUseCase newInstance(EntryPointRepository repository) {
    return new GetEntryPointsUseCase(repository);
  }
}
