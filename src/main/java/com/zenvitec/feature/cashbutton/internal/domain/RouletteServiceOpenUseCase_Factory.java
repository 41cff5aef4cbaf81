package com.zenvitec.feature.cashbutton.internal.domain;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Wraps a CashButtonService provider and turns each get() into a fresh RouletteServiceOpenUseCase
 * built around whatever service the provider returns then. create() and the constructor are
 * equivalent; newInstance skips the provider for callers that already have a service.
 */
public final class RouletteServiceOpenUseCase_Factory implements Factory {
  private final Provider<CashButtonService> cashButtonServiceProvider;

  public RouletteServiceOpenUseCase_Factory(Provider<CashButtonService> cashButtonServiceProvider) {
    this.cashButtonServiceProvider = cashButtonServiceProvider;
  }

  @Override
  public RouletteServiceOpenUseCase get() {
    return newInstance(cashButtonServiceProvider.get());
  }

  public static RouletteServiceOpenUseCase_Factory create(
      Provider<CashButtonService> cashButtonServiceProvider) {
    return new RouletteServiceOpenUseCase_Factory(cashButtonServiceProvider);
  }

  public static RouletteServiceOpenUseCase newInstance(CashButtonService cashButtonService) {
    return new RouletteServiceOpenUseCase(cashButtonService);
  }
}
