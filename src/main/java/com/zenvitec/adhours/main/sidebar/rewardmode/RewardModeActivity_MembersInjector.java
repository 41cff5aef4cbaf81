/*
 * Writes dependencies into a RewardModeActivity's fields. One injectMembers call fetches each of
 * the five providers once and assigns the results, BaseActivity's fields first and then the
 * activity's own. The static inject methods each do a single field write and can also be called on
 * their own.
 */
package com.zenvitec.adhours.main.sidebar.rewardmode;

import com.zenvitec.adhours.common.BaseActivity_MembersInjector;
import com.zenvitec.adhours.common.config.BilliConfig;
import com.zenvitec.adhours.common.preference.BilliPreference;
import com.zenvitec.adhours.common.tracker.BilliTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RewardModeActivity_MembersInjector implements MembersInjector<RewardModeActivity> {
  /**
   * The two base providers feed BaseActivity's config and preference fields. preferenceProvider
   * and configProvider feed the same-named fields in RewardModeActivity. Whether the two pairs
   * hand out different or identical instances depends on their bindings.
   */
  private final Provider<BilliConfig> baseConfigProvider;

  private final Provider<BilliPreference> basePreferenceProvider;

  private final Provider<BilliPreference> preferenceProvider;

  private final Provider<BilliConfig> configProvider;

  private final Provider<BilliTracker> trackerProvider;

  public RewardModeActivity_MembersInjector(Provider<BilliConfig> baseConfigProvider,
      Provider<BilliPreference> basePreferenceProvider,
      Provider<BilliPreference> preferenceProvider, Provider<BilliConfig> configProvider,
      Provider<BilliTracker> trackerProvider) {
    this.baseConfigProvider = baseConfigProvider;
    this.basePreferenceProvider = basePreferenceProvider;
    this.preferenceProvider = preferenceProvider;
    this.configProvider = configProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<RewardModeActivity> create(Provider<BilliConfig> baseConfigProvider,
      Provider<BilliPreference> basePreferenceProvider,
      Provider<BilliPreference> preferenceProvider, Provider<BilliConfig> configProvider,
      Provider<BilliTracker> trackerProvider) {
    return new RewardModeActivity_MembersInjector(baseConfigProvider, basePreferenceProvider, preferenceProvider, configProvider, trackerProvider);
  }

  @Override
  public void injectMembers(RewardModeActivity instance) {
    // Base fields are set before the subclass's own, so both levels are filled by the time
    // injectMembers returns. Each get() may return a new or a shared object, depending on the
    // provider's scope.
    BaseActivity_MembersInjector.injectBilliConfig(instance, baseConfigProvider.get());
    BaseActivity_MembersInjector.injectBilliPreference(instance, basePreferenceProvider.get());
    injectBilliPreference(instance, preferenceProvider.get());
    injectBilliConfig(instance, configProvider.get());
    injectBilliTracker(instance, trackerProvider.get());
  }

  public static void injectBilliPreference(RewardModeActivity instance, BilliPreference billiPreference) {
    instance.billiPreference = billiPreference;
  }

  public static void injectBilliConfig(RewardModeActivity instance, BilliConfig billiConfig) {
    instance.billiConfig = billiConfig;
  }

  public static void injectBilliTracker(RewardModeActivity instance, BilliTracker billiTracker) {
    instance.billiTracker = billiTracker;
  }
}
