/*
 * Fills HomeFragment's two injected fields from providers. Each injectMembers call asks both
 * providers for a value and assigns each value straight to the fragment's field, which works
 * because the fields are visible within this package. The static inject methods let a caller set a
 * single field with a value it already holds.
 */
package com.zenvitec.adhours.main.home;

import com.zenvitec.adhours.common.config.BilliConfig;
import com.zenvitec.adhours.common.preference.BilliPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<BilliConfig> billiConfigProvider;

  private final Provider<BilliPreference> billiPreferenceProvider;

  public HomeFragment_MembersInjector(Provider<BilliConfig> billiConfigProvider,
      Provider<BilliPreference> billiPreferenceProvider) {
    this.billiConfigProvider = billiConfigProvider;
    this.billiPreferenceProvider = billiPreferenceProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<BilliConfig> billiConfigProvider,
      Provider<BilliPreference> billiPreferenceProvider) {
    return new HomeFragment_MembersInjector(billiConfigProvider, billiPreferenceProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectBilliConfig(instance, billiConfigProvider.get());
    injectBilliPreference(instance, billiPreferenceProvider.get());
  }

  public static void injectBilliConfig(HomeFragment instance, BilliConfig billiConfig) {
    instance.billiConfig = billiConfig;
  }

  public static void injectBilliPreference(HomeFragment instance, BilliPreference billiPreference) {
    instance.billiPreference = billiPreference;
  }
}
