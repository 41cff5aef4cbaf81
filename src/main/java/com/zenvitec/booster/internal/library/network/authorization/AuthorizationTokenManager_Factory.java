/*
 * Creates AuthorizationTokenManager objects from a Context and a base URL string, each taken from
 * its own Provider. get reads both providers on every call and builds a new manager, so nothing is
 * cached here. newInstance takes the two values directly.
 */
package com.zenvitec.booster.internal.library.network.authorization;

import dagger.internal.Factory;

import android.content.Context;

import javax.inject.Provider;

public final class AuthorizationTokenManager_Factory implements Factory {
  private final Provider<Context> contextProvider;

  private final Provider<String> baseUrlProvider;

  public AuthorizationTokenManager_Factory(Provider<Context> contextProvider,
      Provider<String> baseUrlProvider) {
    this.contextProvider = contextProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public AuthorizationTokenManager get() {
    // The Context provider is queried before the base URL provider, because Java evaluates
    // arguments left to right.
    return newInstance(contextProvider.get(), baseUrlProvider.get());
  }

  public static AuthorizationTokenManager_Factory create(Provider<Context> contextProvider,
      Provider<String> baseUrlProvider) {
    return new AuthorizationTokenManager_Factory(contextProvider, baseUrlProvider);
  }

  public static AuthorizationTokenManager newInstance(Context context, String baseUrl) {
    return new AuthorizationTokenManager(context, baseUrl);
  }
}
