/*
 * Dagger factory for PrivacyPolicyGrantUseCase. create keeps a PrivacyPolicyRepository provider.
 * Each get call fetches a repository from it, casts it from the raw Provider type and passes it to
 * newInstance, which builds a new use case every time.
 */
package com.zenvitec.buzzad.benefit.privacy.domain.usecase;

import com.zenvitec.buzzad.benefit.privacy.domain.repository.PrivacyPolicyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivacyPolicyGrantUseCase_Factory implements Factory {
  private final Provider repositoryProvider;
  public PrivacyPolicyGrantUseCase_Factory(Provider<PrivacyPolicyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static PrivacyPolicyGrantUseCase_Factory create(
      Provider<PrivacyPolicyRepository> repositoryProvider) {
    return new PrivacyPolicyGrantUseCase_Factory(repositoryProvider);
  }

  public static PrivacyPolicyGrantUseCase newInstance(PrivacyPolicyRepository repository) {
    return new PrivacyPolicyGrantUseCase(repository);
  }

  @Override
  public PrivacyPolicyGrantUseCase get() {
    return newInstance((PrivacyPolicyRepository)repositoryProvider.get());
  }
}
