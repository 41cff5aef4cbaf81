/*
 * Dagger factory for BIFamiliesPolicyNetworkBlocker: get pulls an
 * IsRestrictedByFamiliesPolicyUseCase from its provider on each call and passes it to newInstance,
 * which builds a new blocker, so no instance is cached here. create wraps a provider in a factory,
 * and newInstance builds a blocker directly from a use case.
 */
package com.zenvitec.buzzad.benefit.presentation;

import com.zenvitec.buzzad.benefit.policy.IsRestrictedByFamiliesPolicyUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BIFamiliesPolicyNetworkBlocker_Factory implements Factory<BIFamiliesPolicyNetworkBlocker> {
  private final Provider<IsRestrictedByFamiliesPolicyUseCase> useCaseProvider;

  public BIFamiliesPolicyNetworkBlocker_Factory(
      Provider<IsRestrictedByFamiliesPolicyUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public BIFamiliesPolicyNetworkBlocker get() {
    return newInstance(useCaseProvider.get());
  }

  public static BIFamiliesPolicyNetworkBlocker_Factory create(
      Provider<IsRestrictedByFamiliesPolicyUseCase> useCaseProvider) {
    return new BIFamiliesPolicyNetworkBlocker_Factory(useCaseProvider);
  }

  public static BIFamiliesPolicyNetworkBlocker newInstance(
      IsRestrictedByFamiliesPolicyUseCase useCase) {
    return new BIFamiliesPolicyNetworkBlocker(useCase);
  }
}
