/*
 * Dagger factory that builds SignInViewModel from five providers: context, user, config,
 * preference and tracker. create and the constructor only store the providers. get reads one value
 * from each provider in that order and passes them to newInstance, which calls the view model
 * constructor.
 */
package com.zenvitec.adhours.sign.signin;

import android.content.Context;

import com.zenvitec.adhours.common.User;
import com.zenvitec.adhours.common.config.BilliConfig;
import com.zenvitec.adhours.common.preference.BilliPreference;
import com.zenvitec.adhours.common.tracker.BilliTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInViewModel_Factory implements Factory<SignInViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<User> userProvider;

  private final Provider<BilliConfig> configProvider;

  private final Provider<BilliPreference> preferenceProvider;

  private final Provider<BilliTracker> trackerProvider;

  public SignInViewModel_Factory(Provider<Context> contextProvider, Provider<User> userProvider,
      Provider<BilliConfig> configProvider, Provider<BilliPreference> preferenceProvider,
      Provider<BilliTracker> trackerProvider) {
    this.contextProvider = contextProvider;
    this.userProvider = userProvider;
    this.configProvider = configProvider;
    this.preferenceProvider = preferenceProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public SignInViewModel get() {
    // All five providers are read on every call, so each get constructs a new SignInViewModel.
    return newInstance(contextProvider.get(), userProvider.get(), configProvider.get(), preferenceProvider.get(), trackerProvider.get());
  }

  public static SignInViewModel_Factory create(Provider<Context> contextProvider,
      Provider<User> userProvider, Provider<BilliConfig> configProvider,
      Provider<BilliPreference> preferenceProvider, Provider<BilliTracker> trackerProvider) {
    return new SignInViewModel_Factory(contextProvider, userProvider, configProvider, preferenceProvider, trackerProvider);
  }

  /**
   * Static so that callers holding the five values can build the view model without providers. The
   * argument order must match the SignInViewModel constructor.
   */
  public static SignInViewModel newInstance(Context context, User user, BilliConfig config,
      BilliPreference preference, BilliTracker tracker) {
    return new SignInViewModel(context, user, config, preference, tracker);
  }
}
