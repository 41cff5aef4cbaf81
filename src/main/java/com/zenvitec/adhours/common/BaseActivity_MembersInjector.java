/*
 * Fills BaseActivity's billiConfig and billiPreference fields from two Dagger providers.
 * injectMembers takes one instance from each provider on every call, setting the config first and
 * the preference second. The static inject methods let a caller assign either field directly,
 * without going through a provider.
 */
package com.zenvitec.adhours.common;

import com.zenvitec.adhours.common.config.BilliConfig;
import com.zenvitec.adhours.common.preference.BilliPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<BilliConfig> configProvider;

  private final Provider<BilliPreference> preferenceProvider;

  public BaseActivity_MembersInjector(Provider<BilliConfig> configProvider,
      Provider<BilliPreference> preferenceProvider) {
    this.configProvider = configProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<BilliConfig> configProvider,
      Provider<BilliPreference> preferenceProvider) {
    return new BaseActivity_MembersInjector(configProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Each call asks the provider again, so whether screens share one instance depends on how the
    // provider is scoped.
    injectBilliConfig(instance, configProvider.get());
    injectBilliPreference(instance, preferenceProvider.get());
  }

  public static void injectBilliConfig(BaseActivity instance, BilliConfig billiConfig) {
    instance.billiConfig = billiConfig;
  }

  public static void injectBilliPreference(BaseActivity instance, BilliPreference billiPreference) {
    instance.billiPreference = billiPreference;
  }
}
