/*
 * Fills SplashActivity's config and preference fields from their providers. injectMembers reads
 * one value from each provider per call and assigns it through the static setters.
 */
package com.zenvitec.adhours.splash;

import com.zenvitec.adhours.common.config.BilliConfig;
import com.zenvitec.adhours.common.preference.BilliPreference;

import javax.inject.Provider;

/**
 * Implements the raw MembersInjector type, so the Object overload casts to SplashActivity before
 * delegating.
 */
public final class SplashActivity_MembersInjector implements dagger.MembersInjector {
  private final Provider<BilliConfig> configProvider;

  private final Provider<BilliPreference> preferenceProvider;

  public SplashActivity_MembersInjector(Provider<BilliConfig> configProvider,
      Provider<BilliPreference> preferenceProvider) {
    this.configProvider = configProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static dagger.MembersInjector create(Provider<BilliConfig> configProvider,
      Provider<BilliPreference> preferenceProvider) {
    return new SplashActivity_MembersInjector(configProvider, preferenceProvider);
  }

  public void injectMembers(Object instance) {
    injectMembers((SplashActivity) instance);
  }

  /**
   * Config is assigned before preference. Each call asks the provider again, so whether the same
   * instance returns depends on the binding's scope.
   */
  public void injectMembers(SplashActivity instance) {
    injectBilliConfig(instance, configProvider.get());
    injectBilliPreference(instance, preferenceProvider.get());
  }

  public static void injectBilliConfig(SplashActivity instance, BilliConfig config) {
    instance.config = config;
  }

  public static void injectBilliPreference(SplashActivity instance, BilliPreference preference) {
    instance.preference = preference;
  }
}
