/*
 * Dagger factory for ExternalProfileUseCase: get() resolves an ExternalProfileRepository from the
 * held provider and passes it to the static newInstance, which constructs the use case.
 */
package com.zenvitec.buzzscreen.sdk.externalprofile.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExternalProfileUseCase_Factory implements Factory {
  private final Provider<ExternalProfileRepository> externalProfileRepositoryProvider;

  public ExternalProfileUseCase_Factory(
      Provider<ExternalProfileRepository> externalProfileRepositoryProvider) {
    this.externalProfileRepositoryProvider = externalProfileRepositoryProvider;
  }

  public static ExternalProfileUseCase_Factory create(
      Provider<ExternalProfileRepository> externalProfileRepositoryProvider) {
    return new ExternalProfileUseCase_Factory(externalProfileRepositoryProvider);
  }

  /**
   * Callers that already have a repository can use this directly and skip the provider.
   */
  public static ExternalProfileUseCase newInstance(
      ExternalProfileRepository externalProfileRepository) {
    return new ExternalProfileUseCase(externalProfileRepository);
  }

  @Override
  public ExternalProfileUseCase get() {
    // Each call creates a new use case; nothing is cached in this factory.
    return newInstance(externalProfileRepositoryProvider.get());
  }
}
