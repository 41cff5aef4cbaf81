/*
 * Sets the four use-case fields of a BuzzCashButton from four providers held by the injector. The
 * instance-level injectMembers pulls one value from each provider and hands it to a static inject
 * method, which assigns the field directly. The static methods can also be called on their own, as
 * the generated component does with values it builds itself. Provider.get() is called once per
 * field on every injection, so whether two buttons share a use case depends on the providers.
 */
package com.zenvitec.feature.cashbutton;

import com.zenvitec.feature.cashbutton.internal.domain.ActivateUseCase;
import com.zenvitec.feature.cashbutton.internal.domain.DashboardStateUseCase;
import com.zenvitec.feature.cashbutton.internal.domain.InitializeUseCase;
import com.zenvitec.feature.cashbutton.internal.domain.RouletteServiceOpenUseCase;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BuzzCashButton_MembersInjector implements MembersInjector {
  private final Provider<InitializeUseCase> initializeUseCaseProvider;

  private final Provider<ActivateUseCase> activateUseCaseProvider;

  private final Provider<RouletteServiceOpenUseCase> rouletteServiceOpenUseCaseProvider;

  private final Provider<DashboardStateUseCase> dashboardStateUseCaseProvider;

  /**
   * Providers are only stored here; nothing is requested from them until injectMembers runs.
   */
  public BuzzCashButton_MembersInjector(
      Provider<InitializeUseCase> initializeUseCaseProvider,
      Provider<ActivateUseCase> activateUseCaseProvider,
      Provider<RouletteServiceOpenUseCase> rouletteServiceOpenUseCaseProvider,
      Provider<DashboardStateUseCase> dashboardStateUseCaseProvider) {
    this.initializeUseCaseProvider = initializeUseCaseProvider;
    this.activateUseCaseProvider = activateUseCaseProvider;
    this.rouletteServiceOpenUseCaseProvider = rouletteServiceOpenUseCaseProvider;
    this.dashboardStateUseCaseProvider = dashboardStateUseCaseProvider;
  }

  public static MembersInjector create(
      Provider<InitializeUseCase> initializeUseCaseProvider,
      Provider<ActivateUseCase> activateUseCaseProvider,
      Provider<RouletteServiceOpenUseCase> rouletteServiceOpenUseCaseProvider,
      Provider<DashboardStateUseCase> dashboardStateUseCaseProvider) {
    return new BuzzCashButton_MembersInjector(initializeUseCaseProvider, activateUseCaseProvider, rouletteServiceOpenUseCaseProvider, dashboardStateUseCaseProvider);
  }

  /**
   * Untyped entry point: the cast throws ClassCastException for anything that is not a
   * BuzzCashButton.
   */
  @Override
  public void injectMembers(Object instance) {
    injectMembers((BuzzCashButton) instance);
  }

  /**
   * Fields are filled in the fixed order initialize, activate, roulette, dashboard; a provider
   * that throws leaves the later fields unset.
   */
  public void injectMembers(BuzzCashButton instance) {
    injectInitializeUseCase(instance, initializeUseCaseProvider.get());
    injectActivateUseCase(instance, activateUseCaseProvider.get());
    injectRouletteServiceOpenUseCase(instance, rouletteServiceOpenUseCaseProvider.get());
    injectDashboardStateUseCase(instance, dashboardStateUseCaseProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay accessible from this package; no null check
   * is made on the value.
   */
  public static void injectActivateUseCase(BuzzCashButton instance,
      ActivateUseCase activateUseCase) {
    instance.activateUseCase = activateUseCase;
  }

  public static void injectDashboardStateUseCase(BuzzCashButton instance,
      DashboardStateUseCase dashboardStateUseCase) {
    instance.dashboardStateUseCase = dashboardStateUseCase;
  }

  public static void injectInitializeUseCase(BuzzCashButton instance,
      InitializeUseCase initializeUseCase) {
    instance.initializeUseCase = initializeUseCase;
  }

  public static void injectRouletteServiceOpenUseCase(BuzzCashButton instance,
      RouletteServiceOpenUseCase rouletteServiceOpenUseCase) {
    instance.rouletteServiceOpenUseCase = rouletteServiceOpenUseCase;
  }
}
