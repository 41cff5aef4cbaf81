/*
 * Supplies FetchPrivacyPolicyUseCase objects through Dagger's Factory interface, taking the
 * PrivacyRepository from a provider.
 */
package com.zenvitec.buzzscreen.sdk.privacy.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchPrivacyPolicyUseCase_Factory implements Factory<FetchPrivacyPolicyUseCase> {
  private final Provider<PrivacyRepository> repositoryProvider;

  public FetchPrivacyPolicyUseCase_Factory(Provider<PrivacyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchPrivacyPolicyUseCase get() {
    // Each call asks the provider for a repository and wraps it in a new use case. The repository
    // is shared only if its provider returns the same object each time.
    return newInstance(repositoryProvider.get());
  }

  public static FetchPrivacyPolicyUseCase_Factory create(
      Provider<PrivacyRepository> repositoryProvider) {
    return new FetchPrivacyPolicyUseCase_Factory(repositoryProvider);
  }

  public static FetchPrivacyPolicyUseCase newInstance(PrivacyRepository repository) {
    return new FetchPrivacyPolicyUseCase(repository);
  }
}
