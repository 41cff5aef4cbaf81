/*
 * Fills a BuyGiftActivity's injected fields from three providers. It sets the config and
 * preference that BaseActivity receives, then the activity's own preference field. Each value is
 * taken with Provider.get at the moment injectMembers runs, so every injection receives whatever
 * instance the provider returns then.
 */
package com.zenvitec.adhours.main.store;

import com.zenvitec.adhours.common.BaseActivity_MembersInjector;
import com.zenvitec.adhours.common.config.BilliConfig;
import com.zenvitec.adhours.common.preference.BilliPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyGiftActivity_MembersInjector implements MembersInjector {
  private final Provider<BilliConfig> billiConfigProvider;

  private final Provider<BilliPreference> basePreferenceProvider;

  private final Provider<BilliPreference> preferenceProvider;

  public BuyGiftActivity_MembersInjector(Provider<BilliConfig> billiConfigProvider,
      Provider<BilliPreference> basePreferenceProvider,
      Provider<BilliPreference> preferenceProvider) {
    this.billiConfigProvider = billiConfigProvider;
    this.basePreferenceProvider = basePreferenceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector create(Provider<BilliConfig> billiConfigProvider,
      Provider<BilliPreference> basePreferenceProvider,
      Provider<BilliPreference> preferenceProvider) {
    return new BuyGiftActivity_MembersInjector(billiConfigProvider, basePreferenceProvider, preferenceProvider);
  }

  /**
   * The untyped overload casts and delegates, so passing anything other than a BuyGiftActivity
   * throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((BuyGiftActivity) instance);
  }

  public void injectMembers(BuyGiftActivity instance) {
    BaseActivity_MembersInjector.injectBilliConfig(instance, billiConfigProvider.get());
    BaseActivity_MembersInjector.injectBilliPreference(instance, basePreferenceProvider.get());
    injectBilliPreference(instance, preferenceProvider.get());
  }

  /**
   * Writes the package-private preference field directly, and can be called without an injector
   * instance.
   */
  public static void injectBilliPreference(BuyGiftActivity instance,
      BilliPreference billiPreference) {
    instance.preference = billiPreference;
  }
}
