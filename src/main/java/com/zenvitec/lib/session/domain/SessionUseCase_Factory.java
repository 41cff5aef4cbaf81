/*
 * Dagger factory that builds a SessionUseCase on top of a SessionRepository. get() pulls the
 * repository from its provider and passes it to newInstance(). The provider is typed to the
 * SessionRepository abstraction, so whichever implementation is bound gets injected.
 */
package com.zenvitec.lib.session.domain;

import com.zenvitec.lib.session.domain.repository.SessionRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionUseCase_Factory implements Factory<SessionUseCase> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  public SessionUseCase_Factory(Provider<SessionRepository> sessionRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public SessionUseCase get() {
    return newInstance(sessionRepositoryProvider.get());
  }

  public static SessionUseCase_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new SessionUseCase_Factory(sessionRepositoryProvider);
  }

  public static SessionUseCase newInstance(SessionRepository sessionRepository) {
    return new SessionUseCase(sessionRepository);
  }
}
