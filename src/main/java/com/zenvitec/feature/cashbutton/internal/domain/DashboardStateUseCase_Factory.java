/*
 * Produces a new DashboardStateUseCase on every get(), fetching the CashButtonService from the
 * stored provider at that moment. Whether successive use cases share one service is decided by
 * that provider, not here; newInstance builds one from a service given directly.
 */
package com.zenvitec.feature.cashbutton.internal.domain;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DashboardStateUseCase_Factory implements Factory {
  private final Provider<CashButtonService> cashButtonServiceProvider;

  public DashboardStateUseCase_Factory(Provider<CashButtonService> cashButtonServiceProvider) {
    this.cashButtonServiceProvider = cashButtonServiceProvider;
  }

  @Override
  public DashboardStateUseCase get() {
    return newInstance(cashButtonServiceProvider.get());
  }

  public static DashboardStateUseCase_Factory create(
      Provider<CashButtonService> cashButtonServiceProvider) {
    return new DashboardStateUseCase_Factory(cashButtonServiceProvider);
  }

  public static DashboardStateUseCase newInstance(CashButtonService cashButtonService) {
    return new DashboardStateUseCase(cashButtonService);
  }
}
