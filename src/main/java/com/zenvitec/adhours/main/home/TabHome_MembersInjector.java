/*
 * Dagger members injector for TabHome. It holds one provider each for BilliConfig and
 * BilliPreference, and on injectMembers takes an instance from each and assigns it to TabHome's
 * package-visible fields. The static inject methods each set a single field and need no injector
 * instance.
 */
package com.zenvitec.adhours.main.home;

import com.zenvitec.adhours.common.config.BilliConfig;
import com.zenvitec.adhours.common.preference.BilliPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabHome_MembersInjector implements MembersInjector<TabHome> {
  private final Provider<BilliConfig> billiConfigProvider;

  private final Provider<BilliPreference> billiPreferenceProvider;

  public TabHome_MembersInjector(Provider<BilliConfig> billiConfigProvider,
      Provider<BilliPreference> billiPreferenceProvider) {
    this.billiConfigProvider = billiConfigProvider;
    this.billiPreferenceProvider = billiPreferenceProvider;
  }

  public static MembersInjector<TabHome> create(Provider<BilliConfig> billiConfigProvider,
      Provider<BilliPreference> billiPreferenceProvider) {
    return new TabHome_MembersInjector(billiConfigProvider, billiPreferenceProvider);
  }

  @Override
  public void injectMembers(TabHome instance) {
    // Each call asks the providers again. Whether repeated injections share an instance depends on
    // how the provider's binding is scoped.
    injectBilliConfig(instance, billiConfigProvider.get());
    injectBilliPreference(instance, billiPreferenceProvider.get());
  }

  public static void injectBilliConfig(TabHome instance, BilliConfig billiConfig) {
    instance.billiConfig = billiConfig;
  }

  public static void injectBilliPreference(TabHome instance, BilliPreference billiPreference) {
    instance.billiPreference = billiPreference;
  }
}
