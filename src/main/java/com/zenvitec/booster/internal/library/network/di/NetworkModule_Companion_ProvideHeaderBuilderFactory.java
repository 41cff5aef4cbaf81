/*
 * Produces the HeaderBuilder by passing a base URL string and an AuthorizationTokenManager to
 * NetworkModule.Companion.provideHeaderBuilder. Both inputs come from providers that are read
 * afresh on every get call, and the module's result is checked for null before it is returned.
 * create only stores the two providers. The static provideHeaderBuilder lets callers supply both
 * values themselves.
 */
package com.zenvitec.booster.internal.library.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenvitec.booster.internal.library.network.HeaderBuilder;
import com.zenvitec.booster.internal.library.network.authorization.AuthorizationTokenManager;

import javax.inject.Provider;

public final class NetworkModule_Companion_ProvideHeaderBuilderFactory implements Factory {
  private final Provider<String> baseUrlProvider;

  /**
   * Each get here calls this provider's get, so whether a new or a shared manager arrives depends
   * on the provider passed to the constructor.
   */
  private final Provider<AuthorizationTokenManager> authorizationTokenManagerProvider;

  public NetworkModule_Companion_ProvideHeaderBuilderFactory(Provider<String> baseUrlProvider,
      Provider<AuthorizationTokenManager> authorizationTokenManagerProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.authorizationTokenManagerProvider = authorizationTokenManagerProvider;
  }

  @Override
  public HeaderBuilder get() {
    return provideHeaderBuilder(baseUrlProvider.get(), authorizationTokenManagerProvider.get());
  }

  public static NetworkModule_Companion_ProvideHeaderBuilderFactory create(
      Provider<String> baseUrlProvider,
      Provider<AuthorizationTokenManager> authorizationTokenManagerProvider) {
    return new NetworkModule_Companion_ProvideHeaderBuilderFactory(baseUrlProvider, authorizationTokenManagerProvider);
  }

  public static HeaderBuilder provideHeaderBuilder(String baseUrl,
      AuthorizationTokenManager authorizationTokenManager) {
    // Throws NullPointerException if the module method returns null, so get never yields a null
    // HeaderBuilder.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideHeaderBuilder(baseUrl, authorizationTokenManager));
  }
}
