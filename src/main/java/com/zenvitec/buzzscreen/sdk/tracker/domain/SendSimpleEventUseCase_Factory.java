/*
 * Dagger factory for SendSimpleEventUseCase. get asks the EventRepository provider for a
 * repository and wraps it in a new use case each time. newInstance builds one from a repository
 * already in hand.
 */
package com.zenvitec.buzzscreen.sdk.tracker.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendSimpleEventUseCase_Factory implements Factory<SendSimpleEventUseCase>  {
  private final Provider<EventRepository> repositoryProvider;

  public SendSimpleEventUseCase_Factory(Provider<EventRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SendSimpleEventUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SendSimpleEventUseCase_Factory create(Provider<EventRepository> repositoryProvider) {
    return new SendSimpleEventUseCase_Factory(repositoryProvider);
  }

  public static SendSimpleEventUseCase newInstance(EventRepository repository) {
    return new SendSimpleEventUseCase(repository);
  }
}
