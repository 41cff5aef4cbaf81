/*
 * Supplies CreativeSupplementServiceImpl objects through Dagger's Factory interface. It combines a
 * BuzzCoviAgent and an AuthManager, each drawn from its own stored provider, into the service
 * constructor.
 */
package com.zenvitec.buzzad.benefit.core.ad.data.service;

import com.zenvitec.buzzad.benefit.core.auth.AuthManager;
import com.zenvitec.buzzad.benefit.core.video.BuzzCoviAgent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreativeSupplementServiceImpl_Factory implements Factory<CreativeSupplementServiceImpl> {
  private final Provider<BuzzCoviAgent> coviAgentProvider;

  private final Provider<AuthManager> authManagerProvider;

  public CreativeSupplementServiceImpl_Factory(Provider<BuzzCoviAgent> coviAgentProvider,
      Provider<AuthManager> authManagerProvider) {
    this.coviAgentProvider = coviAgentProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public CreativeSupplementServiceImpl get() {
    // Providers are queried in argument order, the agent first and then the auth manager. If
    // either provider throws, no service is built, and each successful call creates a new service.
    return newInstance(coviAgentProvider.get(), authManagerProvider.get());
  }

  public static CreativeSupplementServiceImpl_Factory create(
      Provider<BuzzCoviAgent> coviAgentProvider, Provider<AuthManager> authManagerProvider) {
    return new CreativeSupplementServiceImpl_Factory(coviAgentProvider, authManagerProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies.
   */
  public static CreativeSupplementServiceImpl newInstance(BuzzCoviAgent coviAgent,
      AuthManager authManager) {
    return new CreativeSupplementServiceImpl(coviAgent, authManager);
  }
}
