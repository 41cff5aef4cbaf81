/*
 * Fills a LockScreenDeepLinkActivity's injected fields from four providers: two for the config and
 * preference that BaseActivity declares, and two for the subclass's own config and preference.
 * injectMembers sets the base-class pair first through BaseActivity_MembersInjector, then the
 * subclass pair through this class's static helpers. Each call draws one value from each provider.
 */
package com.zenvitec.adhours.lockscreen;

import com.zenvitec.adhours.common.BaseActivity_MembersInjector;
import com.zenvitec.adhours.common.config.BilliConfig;
import com.zenvitec.adhours.common.preference.BilliPreference;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class LockScreenDeepLinkActivity_MembersInjector implements MembersInjector<LockScreenDeepLinkActivity> {
  private final Provider<BilliConfig> baseBilliConfigProvider;

  private final Provider<BilliPreference> baseBilliPreferenceProvider;

  private final Provider<BilliConfig> billiConfigProvider;

  private final Provider<BilliPreference> billiPreferenceProvider;

  public LockScreenDeepLinkActivity_MembersInjector(Provider<BilliConfig> baseBilliConfigProvider,
      Provider<BilliPreference> baseBilliPreferenceProvider, Provider<BilliConfig> billiConfigProvider,
      Provider<BilliPreference> billiPreferenceProvider) {
    this.baseBilliConfigProvider = baseBilliConfigProvider;
    this.baseBilliPreferenceProvider = baseBilliPreferenceProvider;
    this.billiConfigProvider = billiConfigProvider;
    this.billiPreferenceProvider = billiPreferenceProvider;
  }

  /**
   * Static factory with the same argument order as the constructor; it only wraps the providers in
   * a new injector.
   */
  public static MembersInjector<LockScreenDeepLinkActivity> create(Provider<BilliConfig> baseBilliConfigProvider,
      Provider<BilliPreference> baseBilliPreferenceProvider, Provider<BilliConfig> billiConfigProvider,
      Provider<BilliPreference> billiPreferenceProvider) {
    return new LockScreenDeepLinkActivity_MembersInjector(baseBilliConfigProvider, baseBilliPreferenceProvider,
        billiConfigProvider, billiPreferenceProvider);
  }

  /**
   * The config and preference fields are package-private, so these direct assignments compile only
   * because this class shares the activity's package.
   */
  public static void injectBilliConfig(LockScreenDeepLinkActivity instance, BilliConfig config) {
    instance.config = config;
  }

  public static void injectBilliPreference(LockScreenDeepLinkActivity instance, BilliPreference preference) {
    instance.preference = preference;
  }

  @Override
  public void injectMembers(LockScreenDeepLinkActivity instance) {
    // The subclass declares its own fields of the same types as BaseActivity's, so both pairs have
    // to be assigned separately.
    BaseActivity_MembersInjector.injectBilliConfig(instance, baseBilliConfigProvider.get());
    BaseActivity_MembersInjector.injectBilliPreference(instance, baseBilliPreferenceProvider.get());
    injectBilliConfig(instance, billiConfigProvider.get());
    injectBilliPreference(instance, billiPreferenceProvider.get());
  }
}
