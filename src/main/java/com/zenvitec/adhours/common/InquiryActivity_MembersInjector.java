/*
 * Fills an InquiryActivity's injected fields from three providers: the config and preference
 * fields it inherits from BaseActivity through BaseActivity_MembersInjector, then its own
 * billiPreference field by a direct write.
 */
package com.zenvitec.adhours.common;

import com.zenvitec.adhours.common.config.BilliConfig;
import com.zenvitec.adhours.common.preference.BilliPreference;

import javax.inject.Provider;

public final class InquiryActivity_MembersInjector implements dagger.MembersInjector<InquiryActivity> {
  private final Provider<BilliConfig> configProvider;

  private final Provider<BilliPreference> basePreferenceProvider;

  private final Provider<BilliPreference> billiPreferenceProvider;

  public InquiryActivity_MembersInjector(Provider<BilliConfig> configProvider,
      Provider<BilliPreference> basePreferenceProvider,
      Provider<BilliPreference> billiPreferenceProvider) {
    this.configProvider = configProvider;
    this.basePreferenceProvider = basePreferenceProvider;
    this.billiPreferenceProvider = billiPreferenceProvider;
  }

  public static dagger.MembersInjector<InquiryActivity> create(Provider<BilliConfig> configProvider,
      Provider<BilliPreference> basePreferenceProvider,
      Provider<BilliPreference> billiPreferenceProvider) {
    return new InquiryActivity_MembersInjector(configProvider, basePreferenceProvider, billiPreferenceProvider);
  }

  @Override
  public void injectMembers(InquiryActivity instance) {
    // Base-class fields are set before the subclass's own; the two preference fields come from
    // separate providers, so whether they hold the same object depends on the binding's scope.
    BaseActivity_MembersInjector.injectBilliConfig(instance, configProvider.get());
    BaseActivity_MembersInjector.injectBilliPreference(instance, basePreferenceProvider.get());
    injectBilliPreference(instance, billiPreferenceProvider.get());
  }

  public static void injectBilliPreference(InquiryActivity instance,
      BilliPreference billiPreference) {
    // A direct assignment, so this field cannot be private in InquiryActivity.
    instance.billiPreference = billiPreference;
  }
}
