/*
 * Dagger factory for InitializeSessionUsecase. The provider given to create or to the constructor
 * is held, and each get resolves one SessionRepository from it and hands it to newInstance.
 */
package com.zenvitec.buzzscreen.sdk.feed.domain.usecase;

import com.zenvitec.buzzscreen.sdk.feed.domain.repository.SessionRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class InitializeSessionUsecase_Factory implements Factory {
  private final Provider<SessionRepository> repositoryProvider;

  public InitializeSessionUsecase_Factory(Provider<SessionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InitializeSessionUsecase get() {
    return newInstance(repositoryProvider.get());
  }

  public static InitializeSessionUsecase_Factory create(
      Provider<SessionRepository> repositoryProvider) {
    return new InitializeSessionUsecase_Factory(repositoryProvider);
  }

  public static InitializeSessionUsecase newInstance(SessionRepository repository) {
    // Goes through the @Inject constructor of InitializeSessionUsecase, which only stores the
    // repository. No request starts until execute is called.
    return new InitializeSessionUsecase(repository);
  }
}
