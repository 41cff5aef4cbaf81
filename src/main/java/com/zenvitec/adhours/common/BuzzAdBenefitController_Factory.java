/*
 * Dagger factory for BuzzAdBenefitController: get draws a Context and a BilliRemoteConfigManager
 * from their providers and passes them to the constructor, while create and newInstance offer the
 * same steps as static calls.
 */
package com.zenvitec.adhours.common;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuzzAdBenefitController_Factory implements Factory<BuzzAdBenefitController> {
  private final Provider<Context> contextProvider;

  private final Provider<BilliRemoteConfigManager> remoteConfigManagerProvider;

  public BuzzAdBenefitController_Factory(Provider<Context> contextProvider,
      Provider<BilliRemoteConfigManager> remoteConfigManagerProvider) {
    this.contextProvider = contextProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public BuzzAdBenefitController get() {
    // No instance is cached, so each get call builds a new controller; any sharing comes from the
    // binding's scope.
    return newInstance(contextProvider.get(), remoteConfigManagerProvider.get());
  }

  public static BuzzAdBenefitController_Factory create(Provider<Context> contextProvider,
      Provider<BilliRemoteConfigManager> remoteConfigManagerProvider) {
    return new BuzzAdBenefitController_Factory(contextProvider, remoteConfigManagerProvider);
  }

  public static BuzzAdBenefitController newInstance(Context context,
      BilliRemoteConfigManager remoteConfigManager) {
    return new BuzzAdBenefitController(context, remoteConfigManager);
  }
}
