/*
 * Dagger members injector for CouponActivity. Four providers are captured at construction.
 * injectMembers takes one value from each, writing the base class's fields first through
 * BaseActivity_MembersInjector and then the activity's own through the static methods here. Those
 * static methods are public so that generated code can call each one on its own.
 */
package com.zenvitec.adhours.main.store;

import com.zenvitec.adhours.common.BaseActivity_MembersInjector;
import com.zenvitec.adhours.common.config.BilliConfig;
import com.zenvitec.adhours.common.preference.BilliPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills two separate pairs of fields. BaseActivity's config and preference come from the base
 * providers. CouponActivity's own billiConfig and billiPreference come from the other two.
 */
public final class CouponActivity_MembersInjector implements MembersInjector<CouponActivity> {
  /**
   * Each provider's get is called once per injectMembers call; whether it yields a shared or a new
   * object depends on its binding.
   */
  private final Provider<BilliConfig> baseConfigProvider;

  private final Provider<BilliPreference> basePreferenceProvider;

  private final Provider<BilliConfig> configProvider;

  private final Provider<BilliPreference> preferenceProvider;

  public CouponActivity_MembersInjector(Provider<BilliConfig> baseConfigProvider,
      Provider<BilliPreference> basePreferenceProvider, Provider<BilliConfig> configProvider,
      Provider<BilliPreference> preferenceProvider) {
    this.baseConfigProvider = baseConfigProvider;
    this.basePreferenceProvider = basePreferenceProvider;
    this.configProvider = configProvider;
    this.preferenceProvider = preferenceProvider;
  }

  /**
   * Static factory used by generated code; it only forwards to the constructor.
   */
  public static MembersInjector<CouponActivity> create(Provider<BilliConfig> baseConfigProvider,
      Provider<BilliPreference> basePreferenceProvider, Provider<BilliConfig> configProvider,
      Provider<BilliPreference> preferenceProvider) {
    return new CouponActivity_MembersInjector(baseConfigProvider, basePreferenceProvider, configProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(CouponActivity instance) {
    // Base fields are filled before the subclass's, although the two pairs are independent fields
    // and may receive different objects.
    BaseActivity_MembersInjector.injectBilliConfig(instance, baseConfigProvider.get());
    BaseActivity_MembersInjector.injectBilliPreference(instance, basePreferenceProvider.get());
    injectBilliConfig(instance, configProvider.get());
    injectBilliPreference(instance, preferenceProvider.get());
  }

  public static void injectBilliConfig(CouponActivity instance, BilliConfig billiConfig) {
    // Writes CouponActivity's own billiConfig, not BaseActivity's. This works because the field is
    // package-private and this class shares its package.
    instance.billiConfig = billiConfig;
  }

  public static void injectBilliPreference(CouponActivity instance, BilliPreference billiPreference) {
    // Writes the activity's own package-private billiPreference, like injectBilliConfig.
    instance.billiPreference = billiPreference;
  }
}
