/*
 * Dagger factory that produces RequestByUrlUseCase objects around a BuzzScreenHttpClient taken
 * from a provider.
 */
package com.zenvitec.buzzscreen.sdk.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestByUrlUseCase_Factory implements Factory {
  private final Provider<BuzzScreenHttpClient> httpClientProvider;

  public RequestByUrlUseCase_Factory(Provider<BuzzScreenHttpClient> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  public static RequestByUrlUseCase_Factory create(
      Provider<BuzzScreenHttpClient> httpClientProvider) {
    return new RequestByUrlUseCase_Factory(httpClientProvider);
  }

  public static RequestByUrlUseCase newInstance(BuzzScreenHttpClient httpClient) {
    return new RequestByUrlUseCase(httpClient);
  }

  /**
   * Nothing is cached here: each get() asks the provider for a client and returns a new use case.
   */
  @Override
  public RequestByUrlUseCase get() {
    return newInstance(httpClientProvider.get());
  }
}
