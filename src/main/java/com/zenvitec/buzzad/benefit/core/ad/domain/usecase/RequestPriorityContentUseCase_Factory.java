/*
 * Turns a PriorityContentRepository provider into RequestPriorityContentUseCase objects. The
 * factory holds only that provider and does no work until get(), which resolves the repository and
 * delegates to newInstance(). Tests or manual wiring can call newInstance() with a repository
 * directly.
 */
package com.zenvitec.buzzad.benefit.core.ad.domain.usecase;

import com.zenvitec.buzzad.benefit.core.ad.domain.repository.PriorityContentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestPriorityContentUseCase_Factory implements Factory {
  private final Provider<PriorityContentRepository> priorityContentRepositoryProvider;

  public RequestPriorityContentUseCase_Factory(
      Provider<PriorityContentRepository> priorityContentRepositoryProvider) {
    this.priorityContentRepositoryProvider = priorityContentRepositoryProvider;
  }

  public static RequestPriorityContentUseCase_Factory create(
      Provider<PriorityContentRepository> priorityContentRepositoryProvider) {
    return new RequestPriorityContentUseCase_Factory(priorityContentRepositoryProvider);
  }

  public static RequestPriorityContentUseCase newInstance(
      PriorityContentRepository priorityContentRepository) {
    // Each call constructs a separate use case; nothing is cached between calls.
    return new RequestPriorityContentUseCase(priorityContentRepository);
  }

  @Override
  public RequestPriorityContentUseCase get() {
    // The provider is asked on every get(), so one factory can yield many use cases.
    return newInstance(priorityContentRepositoryProvider.get());
  }
}
