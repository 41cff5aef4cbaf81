/*
 * Dagger factory for CustomPreviewMessageUseCase, which needs a unit id String and a
 * CustomPreviewMessageRepository. get() resolves both providers, unit id first, and passes them to
 * newInstance, which calls the constructor directly.
 */
package com.zenvitec.buzzad.benefit.pop.preview.domain;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CustomPreviewMessageUseCase_Factory implements Factory<CustomPreviewMessageUseCase> {
  /**
   * Bound as a plain String provider, so whichever binding supplies it decides the unit id the use
   * case receives.
   */
  private final Provider<String> unitIdProvider;

  private final Provider<CustomPreviewMessageRepository> repositoryProvider;

  public CustomPreviewMessageUseCase_Factory(Provider<String> unitIdProvider,
      Provider<CustomPreviewMessageRepository> repositoryProvider) {
    this.unitIdProvider = unitIdProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CustomPreviewMessageUseCase get() {
    return newInstance(unitIdProvider.get(), repositoryProvider.get());
  }

  public static CustomPreviewMessageUseCase_Factory create(Provider<String> unitIdProvider,
      Provider<CustomPreviewMessageRepository> repositoryProvider) {
    return new CustomPreviewMessageUseCase_Factory(unitIdProvider, repositoryProvider);
  }

  public static CustomPreviewMessageUseCase newInstance(String unitId,
      CustomPreviewMessageRepository repository) {
    return new CustomPreviewMessageUseCase(unitId, repository);
  }
}
