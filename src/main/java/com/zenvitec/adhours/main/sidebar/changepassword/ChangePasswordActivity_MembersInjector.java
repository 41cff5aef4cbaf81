/*
 * Fills the fields ChangePasswordActivity inherits from BaseActivity, plus its own preference
 * field. injectMembers first hands the config and preference to BaseActivity_MembersInjector and
 * then sets the subclass field, so the base-class fields are filled before the subclass one. The
 * constructor and create take the providers in that same order.
 */
package com.zenvitec.adhours.main.sidebar.changepassword;

import com.zenvitec.adhours.common.BaseActivity_MembersInjector;
import com.zenvitec.adhours.common.config.BilliConfig;
import com.zenvitec.adhours.common.preference.BilliPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordActivity_MembersInjector implements MembersInjector<ChangePasswordActivity> {
  private final Provider<BilliConfig> configProvider;

  private final Provider<BilliPreference> preferenceProvider;

  private final Provider<BilliPreference> billiPreferenceProvider;

  public ChangePasswordActivity_MembersInjector(Provider<BilliConfig> configProvider,
      Provider<BilliPreference> preferenceProvider,
      Provider<BilliPreference> billiPreferenceProvider) {
    this.configProvider = configProvider;
    this.preferenceProvider = preferenceProvider;
    this.billiPreferenceProvider = billiPreferenceProvider;
  }

  public static MembersInjector<ChangePasswordActivity> create(Provider<BilliConfig> configProvider,
      Provider<BilliPreference> preferenceProvider,
      Provider<BilliPreference> billiPreferenceProvider) {
    return new ChangePasswordActivity_MembersInjector(configProvider, preferenceProvider, billiPreferenceProvider);
  }

  @Override
  public void injectMembers(ChangePasswordActivity instance) {
    // The base field and the subclass field come from two separate Provider<BilliPreference>
    // instances, each asked on its own. They end up holding the same object only if both bindings
    // return the same instance.
    BaseActivity_MembersInjector.injectBilliConfig(instance, configProvider.get());
    BaseActivity_MembersInjector.injectBilliPreference(instance, preferenceProvider.get());
    injectBilliPreference(instance, billiPreferenceProvider.get());
  }

  public static void injectBilliPreference(ChangePasswordActivity instance,
      BilliPreference preference) {
    instance.preference = preference;
  }
}
