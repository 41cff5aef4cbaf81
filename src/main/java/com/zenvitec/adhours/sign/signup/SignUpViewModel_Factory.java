/*
 * Dagger factory for SignUpViewModel. It holds one provider for each constructor argument:
 * context, user, config, preference and tracker. Each get() asks all five providers for values and
 * passes them to newInstance, so every call builds a new view model. create() and newInstance
 * offer the same construction without the factory's instance state.
 */
package com.zenvitec.adhours.sign.signup;

import android.content.Context;

import com.zenvitec.adhours.common.User;
import com.zenvitec.adhours.common.config.BilliConfig;
import com.zenvitec.adhours.common.preference.BilliPreference;
import com.zenvitec.adhours.common.tracker.BilliTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<User> userProvider;

  private final Provider<BilliConfig> configProvider;

  private final Provider<BilliPreference> preferenceProvider;

  private final Provider<BilliTracker> trackerProvider;

  public SignUpViewModel_Factory(Provider<Context> contextProvider, Provider<User> userProvider,
      Provider<BilliConfig> configProvider, Provider<BilliPreference> preferenceProvider,
      Provider<BilliTracker> trackerProvider) {
    this.contextProvider = contextProvider;
    this.userProvider = userProvider;
    this.configProvider = configProvider;
    this.preferenceProvider = preferenceProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public SignUpViewModel get() {
    // The providers are read in constructor-parameter order on every call. Whether two view models
    // share a User or a BilliPreference depends on how those providers are scoped, not on this
    // factory.
    return newInstance(contextProvider.get(), userProvider.get(), configProvider.get(), preferenceProvider.get(), trackerProvider.get());
  }

  public static SignUpViewModel_Factory create(Provider<Context> contextProvider,
      Provider<User> userProvider, Provider<BilliConfig> configProvider,
      Provider<BilliPreference> preferenceProvider, Provider<BilliTracker> trackerProvider) {
    return new SignUpViewModel_Factory(contextProvider, userProvider, configProvider, preferenceProvider, trackerProvider);
  }

  /**
   * The arguments go straight to the constructor without null checks, so the argument order here
   * must match the constructor's parameter order.
   */
  public static SignUpViewModel newInstance(Context context, User user, BilliConfig config,
      BilliPreference preference, BilliTracker tracker) {
    return new SignUpViewModel(context, user, config, preference, tracker);
  }
}
