/*
 * Dagger factory for BilliNoticeWebViewViewModel. It holds providers for a BilliClient and a
 * BilliPreference and builds a new view model from their current values on each get(). newInstance
 * builds one from values passed in directly.
 */
package com.zenvitec.adhours.main;

import com.zenvitec.adhours.common.network.volley.BilliClient;
import com.zenvitec.adhours.common.preference.BilliPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BilliNoticeWebViewViewModel_Factory implements Factory<BilliNoticeWebViewViewModel> {
  private final Provider<BilliClient> clientProvider;

  private final Provider<BilliPreference> preferenceProvider;

  public BilliNoticeWebViewViewModel_Factory(Provider<BilliClient> clientProvider,
      Provider<BilliPreference> preferenceProvider) {
    this.clientProvider = clientProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public BilliNoticeWebViewViewModel get() {
    // Both providers are asked again on every call, so whether instances are shared depends on how
    // they are bound.
    return newInstance(clientProvider.get(), preferenceProvider.get());
  }

  public static BilliNoticeWebViewViewModel_Factory create(Provider<BilliClient> clientProvider,
      Provider<BilliPreference> preferenceProvider) {
    return new BilliNoticeWebViewViewModel_Factory(clientProvider, preferenceProvider);
  }

  public static BilliNoticeWebViewViewModel newInstance(BilliClient client,
      BilliPreference preference) {
    return new BilliNoticeWebViewViewModel(client, preference);
  }
}
