/*
 * Builds an ApplyPersistentVideoStatusUseCase from a persistent video status repository obtained
 * through a Provider. create() wraps the provider for the object graph, while newInstance() lets
 * callers pass a repository directly.
 */
package com.zenvitec.lib.covi.internal.domain.use_case;

import com.zenvitec.lib.covi.internal.domain.repository.PersistentVideoStatusRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplyPersistentVideoStatusUseCase_Factory implements Factory<ApplyPersistentVideoStatusUseCase> {
  // The provider is held rather than resolved up front, so the repository is looked up only when
  // get() runs.
  private final Provider<PersistentVideoStatusRepository> persistentVideoStatusRepositoryProvider;

  public ApplyPersistentVideoStatusUseCase_Factory(
      Provider<PersistentVideoStatusRepository> persistentVideoStatusRepositoryProvider) {
    this.persistentVideoStatusRepositoryProvider = persistentVideoStatusRepositoryProvider;
  }

  @Override
  public ApplyPersistentVideoStatusUseCase get() {
    // There is no caching here: each call asks the provider again and returns a new use case.
    return newInstance(persistentVideoStatusRepositoryProvider.get());
  }

  public static ApplyPersistentVideoStatusUseCase_Factory create(
      Provider<PersistentVideoStatusRepository> persistentVideoStatusRepositoryProvider) {
    return new ApplyPersistentVideoStatusUseCase_Factory(persistentVideoStatusRepositoryProvider);
  }

  public static ApplyPersistentVideoStatusUseCase newInstance(
      PersistentVideoStatusRepository persistentVideoStatusRepository) {
    return new ApplyPersistentVideoStatusUseCase(persistentVideoStatusRepository);
  }
}
