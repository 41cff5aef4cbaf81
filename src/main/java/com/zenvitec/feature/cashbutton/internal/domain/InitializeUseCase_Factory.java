/*
 * Builds InitializeUseCase from three providers: the CashButtonService and the credentials and
 * exchange use cases. get() requests one value from each provider, in constructor order, and
 * passes them to newInstance, which only calls the constructor. Nothing is cached, so each get()
 * yields a new use case, and each dependency is new or shared as its own provider decides.
 */
package com.zenvitec.feature.cashbutton.internal.domain;

import com.zenvitec.feature.cashbutton.internal.domain.credentials.GetCredentialsUseCase;
import com.zenvitec.feature.cashbutton.internal.domain.exchange.ExchangeUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class InitializeUseCase_Factory implements Factory {
  private final Provider<CashButtonService> cashButtonServiceProvider;

  private final Provider<GetCredentialsUseCase> getCredentialsUseCaseProvider;

  private final Provider<ExchangeUseCase> exchangeUseCaseProvider;

  public InitializeUseCase_Factory(Provider<CashButtonService> cashButtonServiceProvider,
      Provider<GetCredentialsUseCase> getCredentialsUseCaseProvider,
      Provider<ExchangeUseCase> exchangeUseCaseProvider) {
    this.cashButtonServiceProvider = cashButtonServiceProvider;
    this.getCredentialsUseCaseProvider = getCredentialsUseCaseProvider;
    this.exchangeUseCaseProvider = exchangeUseCaseProvider;
  }

  /**
   * The providers are read in the order service, credentials, exchange; if one throws, the later
   * ones are not queried and no use case is made.
   */
  @Override
  public InitializeUseCase get() {
    return newInstance(cashButtonServiceProvider.get(), getCredentialsUseCaseProvider.get(), exchangeUseCaseProvider.get());
  }

  public static InitializeUseCase_Factory create(
      Provider<CashButtonService> cashButtonServiceProvider,
      Provider<GetCredentialsUseCase> getCredentialsUseCaseProvider,
      Provider<ExchangeUseCase> exchangeUseCaseProvider) {
    return new InitializeUseCase_Factory(cashButtonServiceProvider, getCredentialsUseCaseProvider, exchangeUseCaseProvider);
  }

  public static InitializeUseCase newInstance(CashButtonService cashButtonService,
      GetCredentialsUseCase getCredentialsUseCase, ExchangeUseCase exchangeUseCase) {
    return new InitializeUseCase(cashButtonService, getCredentialsUseCase, exchangeUseCase);
  }
}
