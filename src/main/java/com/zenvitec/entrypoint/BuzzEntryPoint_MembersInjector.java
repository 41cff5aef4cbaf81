/*
 * Sets the getEntryPointsUseCase field of a BuzzEntryPoint to a GetEntryPointsUseCase taken from a
 * Provider.
 */
package com.zenvitec.entrypoint;

import com.zenvitec.entrypoint.domain.usecase.GetEntryPointsUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuzzEntryPoint_MembersInjector implements MembersInjector<BuzzEntryPoint> {
  private final Provider<GetEntryPointsUseCase> getEntryPointsUseCaseProvider;

  public BuzzEntryPoint_MembersInjector(Provider<GetEntryPointsUseCase> getEntryPointsUseCaseProvider) {
    this.getEntryPointsUseCaseProvider = getEntryPointsUseCaseProvider;
  }

  public static MembersInjector<BuzzEntryPoint> create(
      Provider<GetEntryPointsUseCase> getEntryPointsUseCaseProvider) {
    return new BuzzEntryPoint_MembersInjector(getEntryPointsUseCaseProvider);
  }

  @Override
  public void injectMembers(BuzzEntryPoint instance) {
    // Asks the provider on every call, so whether injected objects are shared depends on how that
    // provider is scoped.
    injectGetEntryPointsUseCase(instance, getEntryPointsUseCaseProvider.get());
  }

  public static void injectGetEntryPointsUseCase(BuzzEntryPoint instance,
      GetEntryPointsUseCase getEntryPointsUseCase) {
    // Assigns the field directly and overwrites any earlier value, which needs the field to be
    // visible within the package.
    instance.getEntryPointsUseCase = getEntryPointsUseCase;
  }
}
