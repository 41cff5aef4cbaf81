/*
 * Builds ActivateUseCase from a CashButtonService provider. get() asks the provider for a service
 * each time and wraps it in a new use case; newInstance lets callers that already hold a service
 * skip the provider. The factory keeps no cache of its own.
 */
package com.zenvitec.feature.cashbutton.internal.domain;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ActivateUseCase_Factory implements Factory {
  private final Provider<CashButtonService> cashButtonServiceProvider;

  public ActivateUseCase_Factory(Provider<CashButtonService> cashButtonServiceProvider) {
    this.cashButtonServiceProvider = cashButtonServiceProvider;
  }

  @Override
  public ActivateUseCase get() {
    return newInstance(cashButtonServiceProvider.get());
  }

  public static ActivateUseCase_Factory create(Provider<CashButtonService> cashButtonServiceProvider) {
    return new ActivateUseCase_Factory(cashButtonServiceProvider);
  }

  public static ActivateUseCase newInstance(CashButtonService cashButtonService) {
    return new ActivateUseCase(cashButtonService);
  }
}
