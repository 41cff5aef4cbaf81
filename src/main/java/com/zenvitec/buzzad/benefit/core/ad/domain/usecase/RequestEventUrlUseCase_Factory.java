/*
 * Supplies RequestEventUrlUseCase instances that wrap an EventUrlRepository. create() and the
 * constructor both just keep the provider, and get() resolves it and delegates to newInstance().
 */
package com.zenvitec.buzzad.benefit.core.ad.domain.usecase;

import com.zenvitec.buzzad.benefit.core.ad.domain.repository.EventUrlRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestEventUrlUseCase_Factory implements Factory {
  private final Provider<EventUrlRepository> eventUrlRepositoryProvider;

  public RequestEventUrlUseCase_Factory(Provider<EventUrlRepository> eventUrlRepositoryProvider) {
    // No null check here; a missing provider surfaces only as a NullPointerException inside get().
    this.eventUrlRepositoryProvider = eventUrlRepositoryProvider;
  }

  public static RequestEventUrlUseCase_Factory create(
      Provider<EventUrlRepository> eventUrlRepositoryProvider) {
    return new RequestEventUrlUseCase_Factory(eventUrlRepositoryProvider);
  }

  public static RequestEventUrlUseCase newInstance(EventUrlRepository eventUrlRepository) {
    return new RequestEventUrlUseCase(eventUrlRepository);
  }

  @Override
  public RequestEventUrlUseCase get() {
    // A new use case is built per call; the repository's identity depends on the provider.
    return newInstance(eventUrlRepositoryProvider.get());
  }
}
