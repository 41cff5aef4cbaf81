/*
 * Builds an UpdatePersistentVideoStatusUseCase over the same PersistentVideoStatusRepository type
 * the apply use case depends on, fetching it from a Provider when get() runs. newInstance() skips
 * the provider when the repository is already available.
 */
package com.zenvitec.lib.covi.internal.domain.use_case;

import com.zenvitec.lib.covi.internal.domain.repository.PersistentVideoStatusRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdatePersistentVideoStatusUseCase_Factory implements Factory<UpdatePersistentVideoStatusUseCase> {
  private final Provider<PersistentVideoStatusRepository> persistentVideoStatusRepositoryProvider;

  public UpdatePersistentVideoStatusUseCase_Factory(
      Provider<PersistentVideoStatusRepository> persistentVideoStatusRepositoryProvider) {
    // The provider is stored as given; a null provider is not rejected here and would only fail
    // when get() runs.
    this.persistentVideoStatusRepositoryProvider = persistentVideoStatusRepositoryProvider;
  }

  @Override
  public UpdatePersistentVideoStatusUseCase get() {
    // Each call yields a new use case instance.
    return newInstance(persistentVideoStatusRepositoryProvider.get());
  }

  public static UpdatePersistentVideoStatusUseCase_Factory create(
      Provider<PersistentVideoStatusRepository> persistentVideoStatusRepositoryProvider) {
    return new UpdatePersistentVideoStatusUseCase_Factory(persistentVideoStatusRepositoryProvider);
  }

  public static UpdatePersistentVideoStatusUseCase newInstance(
      PersistentVideoStatusRepository persistentVideoStatusRepository) {
    return new UpdatePersistentVideoStatusUseCase(persistentVideoStatusRepository);
  }
}
