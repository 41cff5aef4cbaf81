/*
 * Assigns a LockActivity's config and preference fields from two providers. On every call,
 * injectMembers asks each provider for a value, config first and then preference, and hands both
 * values to the static setters. Those setters can also be called directly with ready values.
 */
package com.zenvitec.adhours.lockscreen.activity;

import com.zenvitec.adhours.common.config.BilliConfig;
import com.zenvitec.adhours.common.preference.BilliPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LockActivity_MembersInjector implements MembersInjector<LockActivity> {
  private final Provider<BilliConfig> billiConfigProvider;

  private final Provider<BilliPreference> billiPreferenceProvider;

  public LockActivity_MembersInjector(Provider<BilliConfig> billiConfigProvider,
      Provider<BilliPreference> billiPreferenceProvider) {
    this.billiConfigProvider = billiConfigProvider;
    this.billiPreferenceProvider = billiPreferenceProvider;
  }

  public static MembersInjector<LockActivity> create(Provider<BilliConfig> billiConfigProvider,
      Provider<BilliPreference> billiPreferenceProvider) {
    return new LockActivity_MembersInjector(billiConfigProvider, billiPreferenceProvider);
  }

  @Override
  public void injectMembers(LockActivity instance) {
    injectBilliConfig(instance, billiConfigProvider.get());
    injectBilliPreference(instance, billiPreferenceProvider.get());
  }

  /**
   * Writes straight into the field, so the field must be visible from this package; a null
   * argument is stored unchanged.
   */
  public static void injectBilliConfig(LockActivity instance, BilliConfig billiConfig) {
    instance.config = billiConfig;
  }

  public static void injectBilliPreference(LockActivity instance, BilliPreference billiPreference) {
    instance.preference = billiPreference;
  }
}
