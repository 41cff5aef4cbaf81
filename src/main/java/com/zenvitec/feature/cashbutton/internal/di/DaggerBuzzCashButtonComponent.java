/*
 * Wires the cash-button feature: BuzzCashButtonComponentImpl builds every use case a
 * BuzzCashButton needs and injects them through the static methods of
 * BuzzCashButton_MembersInjector. Only the CashButtonServiceImpl is cached per component; each use
 * case, and each RemoteDataSource, is built fresh on every inject call. The constructor runs
 * initialize() before any use-case method can read the provider, so that ordering matters.
 */
package com.zenvitec.feature.cashbutton.internal.di;

import com.zenvitec.feature.cashbutton.BuzzCashButton;
import com.zenvitec.feature.cashbutton.BuzzCashButton_MembersInjector;
import com.zenvitec.feature.cashbutton.internal.zenrovel.CashButtonServiceImpl;
import com.zenvitec.feature.cashbutton.internal.data.RemoteDataSource;
import com.zenvitec.feature.cashbutton.internal.domain.ActivateUseCase;
import com.zenvitec.feature.cashbutton.internal.domain.DashboardStateUseCase;
import com.zenvitec.feature.cashbutton.internal.domain.InitializeUseCase;
import com.zenvitec.feature.cashbutton.internal.domain.RouletteServiceOpenUseCase;
import com.zenvitec.feature.cashbutton.internal.domain.credentials.GetCredentialsUseCase;
import com.zenvitec.feature.cashbutton.internal.domain.exchange.ExchangeUseCase;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class DaggerBuzzCashButtonComponent {
  private DaggerBuzzCashButtonComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Shortcut for builder().build(); the builder takes no modules or arguments, so both paths yield
   * an equivalent fresh component.
   */
  public static BuzzCashButtonComponent create() {
    return new Builder().build();
  }

  public static final class Builder {
    private Builder() {
    }

    /**
     * Each build returns a separate component with its own cached service instance.
     */
    public BuzzCashButtonComponent build() {
      return new BuzzCashButtonComponentImpl();
    }
  }

  public static final class BuzzCashButtonComponentImpl implements BuzzCashButtonComponent {
    private final BuzzCashButtonComponentImpl buzzCashButtonComponentImpl = this;

    private Provider<CashButtonServiceImpl> provideCashButtonServiceImplProvider;

    private BuzzCashButtonComponentImpl() {

      // Must run before anything calls provideCashButtonServiceImplProvider.get(), which would
      // otherwise hit a null field.
      initialize();

    }

    private GetCredentialsUseCase getCredentialsUseCase() {
      return new GetCredentialsUseCase(new RemoteDataSource());
    }

    private ExchangeUseCase exchangeUseCase() {
      return new ExchangeUseCase(new RemoteDataSource());
    }

    private ActivateUseCase activateUseCase() {
      return new ActivateUseCase(provideCashButtonServiceImplProvider.get());
    }

    private DashboardStateUseCase dashboardStateUseCase() {
      return new DashboardStateUseCase(provideCashButtonServiceImplProvider.get());
    }

    /**
     * Pulls three dependencies; the credentials and exchange use cases each get their own new
     * RemoteDataSource, so one injection creates two of them.
     */
    private InitializeUseCase initializeUseCase() {
      return new InitializeUseCase(provideCashButtonServiceImplProvider.get(), getCredentialsUseCase(), exchangeUseCase());
    }

    private RouletteServiceOpenUseCase rouletteServiceOpenUseCase() {
      return new RouletteServiceOpenUseCase(provideCashButtonServiceImplProvider.get());
    }

    /**
     * Builds the use cases in the order initialize, activate, roulette, dashboard; all four share
     * the single service instance held by this component.
     */
    private BuzzCashButton injectBuzzCashButton(BuzzCashButton instance) {
      BuzzCashButton_MembersInjector.injectInitializeUseCase(instance, initializeUseCase());
      BuzzCashButton_MembersInjector.injectActivateUseCase(instance, activateUseCase());
      BuzzCashButton_MembersInjector.injectRouletteServiceOpenUseCase(instance, rouletteServiceOpenUseCase());
      BuzzCashButton_MembersInjector.injectDashboardStateUseCase(instance, dashboardStateUseCase());
      return instance;
    }

    private void initialize() {
      // Set once per component and read by all four use cases; DoubleCheck.provider wraps the factory's shared
      // instance.
      this.provideCashButtonServiceImplProvider = DoubleCheck.provider(BuzzCashButtonModule_Companion_ProvideCashButtonServiceImplFactory.create());
    }

    /**
     * Injecting the same button twice replaces its use cases with new objects but keeps the same
     * service instance.
     */
    @Override
    public void inject(BuzzCashButton buzzCashButton) {
      injectBuzzCashButton(buzzCashButton);
    }
  }
}
