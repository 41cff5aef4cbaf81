/*
 * Dagger factory for MainViewModel: it keeps a BilliClient provider and builds a new view model on
 * each get(), while newInstance builds one from a client passed in directly.
 */
package com.zenvitec.adhours.main;

import com.zenvitec.adhours.common.network.volley.BilliClient;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<BilliClient> clientProvider;

  public MainViewModel_Factory(Provider<BilliClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public MainViewModel get() {
    // The provider is asked again on every call, so whether view models share a BilliClient
    // depends on how BilliClient is bound.
    return newInstance(clientProvider.get());
  }

  public static MainViewModel_Factory create(Provider<BilliClient> clientProvider) {
    return new MainViewModel_Factory(clientProvider);
  }

  public static MainViewModel newInstance(BilliClient client) {
    return new MainViewModel(client);
  }
}
