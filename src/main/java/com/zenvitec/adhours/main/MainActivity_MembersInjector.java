/*
 * Fills a MainActivity's injected fields from five Dagger providers. injectMembers first sets
 * BaseActivity's config and preference through BaseActivity_MembersInjector, then sets
 * MainActivity's config, preference and tracker through the static setters here, calling get()
 * once per field. The setters assign fields directly, so those fields must stay accessible from
 * this package.
 */
package com.zenvitec.adhours.main;

import com.zenvitec.adhours.common.BaseActivity_MembersInjector;
import com.zenvitec.adhours.common.config.BilliConfig;
import com.zenvitec.adhours.common.preference.BilliPreference;
import com.zenvitec.adhours.common.tracker.BilliTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  // The base providers feed BaseActivity's fields, while configProvider and preferenceProvider
  // feed the ones this class sets, so a config and a preference are each fetched twice per
  // injection.
  private final Provider<BilliConfig> baseConfigProvider;

  private final Provider<BilliPreference> basePreferenceProvider;

  private final Provider<BilliConfig> configProvider;

  private final Provider<BilliPreference> preferenceProvider;

  private final Provider<BilliTracker> trackerProvider;

  public MainActivity_MembersInjector(Provider<BilliConfig> baseConfigProvider,
      Provider<BilliPreference> basePreferenceProvider, Provider<BilliConfig> configProvider,
      Provider<BilliPreference> preferenceProvider, Provider<BilliTracker> trackerProvider) {
    this.baseConfigProvider = baseConfigProvider;
    this.basePreferenceProvider = basePreferenceProvider;
    this.configProvider = configProvider;
    this.preferenceProvider = preferenceProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<BilliConfig> baseConfigProvider,
      Provider<BilliPreference> basePreferenceProvider, Provider<BilliConfig> configProvider,
      Provider<BilliPreference> preferenceProvider, Provider<BilliTracker> trackerProvider) {
    return new MainActivity_MembersInjector(baseConfigProvider, basePreferenceProvider, configProvider, preferenceProvider, trackerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Base-class fields are written first and this class's second; when both writes land on the
    // same field, the later value wins.
    BaseActivity_MembersInjector.injectBilliConfig(instance, baseConfigProvider.get());
    BaseActivity_MembersInjector.injectBilliPreference(instance, basePreferenceProvider.get());
    injectBilliConfig(instance, configProvider.get());
    injectBilliPreference(instance, preferenceProvider.get());
    injectBilliTracker(instance, trackerProvider.get());
  }

  public static void injectBilliConfig(MainActivity instance, BilliConfig billiConfig) {
    instance.billiConfig = billiConfig;
  }

  public static void injectBilliPreference(MainActivity instance, BilliPreference billiPreference) {
    instance.billiPreference = billiPreference;
  }

  public static void injectBilliTracker(MainActivity instance, BilliTracker billiTracker) {
    instance.billiTracker = billiTracker;
  }
}
