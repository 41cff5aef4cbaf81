/*
 * Fills a TabStore's preference field from a provider. The untyped injectMembers casts to
 * TabStore. The typed one asks the provider for a value on each call and hands it to the static
 * setter, which writes the package-private field directly.
 */
package com.zenvitec.adhours.main.store;

import com.zenvitec.adhours.common.preference.BilliPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabStore_MembersInjector implements MembersInjector {
  private final Provider<BilliPreference> billiPreferenceProvider;

  public TabStore_MembersInjector(Provider<BilliPreference> billiPreferenceProvider) {
    this.billiPreferenceProvider = billiPreferenceProvider;
  }

  public static MembersInjector create(
      Provider<BilliPreference> billiPreferenceProvider) {
    return new TabStore_MembersInjector(billiPreferenceProvider);
  }

  public void injectMembers(Object instance) {
    injectMembers((TabStore) instance);
  }

  public void injectMembers(TabStore instance) {
    injectBilliPreference(instance, billiPreferenceProvider.get());
  }

  public static void injectBilliPreference(TabStore instance, BilliPreference billiPreference) {
    instance.preference = billiPreference;
  }
}
