/*
 * Dagger factory for PrivacyPolicyMigrationUseCase. The constructor and create only store the
 * repository provider. get fetches a repository from it, casts it from the raw Provider type and
 * passes it to newInstance, so each get call yields a new use case. Whether the repository is
 * shared is up to the provider.
 */
package com.zenvitec.buzzad.benefit.privacy.domain.usecase;

import com.zenvitec.buzzad.benefit.privacy.domain.repository.PrivacyPolicyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivacyPolicyMigrationUseCase_Factory implements Factory {
  private final Provider repositoryProvider;
  public PrivacyPolicyMigrationUseCase_Factory(Provider<PrivacyPolicyRepository> repositoryProvider
  ) {
    this.repositoryProvider = repositoryProvider;
  }

  public static PrivacyPolicyMigrationUseCase_Factory create(
      Provider<PrivacyPolicyRepository> repositoryProvider) {
    return new PrivacyPolicyMigrationUseCase_Factory(repositoryProvider);
  }

  public static PrivacyPolicyMigrationUseCase newInstance(PrivacyPolicyRepository repository) {
    return new PrivacyPolicyMigrationUseCase(repository);
  }

  @Override
  public PrivacyPolicyMigrationUseCase get() {
    return newInstance((PrivacyPolicyRepository)repositoryProvider.get());
  }
}
