/*
 * Fills the three injectable fields of BilliFcmListenerService from Dagger providers. The create
 * factory builds the injector from the three providers. injectMembers then asks each provider for
 * a value and hands it to the matching static setter, which writes straight into the service's
 * field. The static setters can also be called one by one with values the caller already has. The
 * fields must be visible from this package for the direct assignments to compile.
 */
package com.zenvitec.adhours.common.fcm;

import com.zenvitec.adhours.common.preference.BilliPreference;
import com.zenvitec.adhours.common.tracker.BilliTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BilliFcmListenerService_MembersInjector implements MembersInjector<BilliFcmListenerService> {
  private final Provider<BilliPreference> billiPreferenceProvider;

  private final Provider<BilliTracker> billiTrackerProvider;

  private final Provider<PushNotificationMapper> pushNotificationMapperProvider;

  public BilliFcmListenerService_MembersInjector(
      Provider<BilliPreference> billiPreferenceProvider,
      Provider<BilliTracker> billiTrackerProvider,
      Provider<PushNotificationMapper> pushNotificationMapperProvider) {
    this.billiPreferenceProvider = billiPreferenceProvider;
    this.billiTrackerProvider = billiTrackerProvider;
    this.pushNotificationMapperProvider = pushNotificationMapperProvider;
  }

  public static MembersInjector<BilliFcmListenerService> create(
      Provider<BilliPreference> billiPreferenceProvider,
      Provider<BilliTracker> billiTrackerProvider,
      Provider<PushNotificationMapper> pushNotificationMapperProvider) {
    return new BilliFcmListenerService_MembersInjector(billiPreferenceProvider, billiTrackerProvider, pushNotificationMapperProvider);
  }

  @Override
  public void injectMembers(BilliFcmListenerService instance) {
    // Each provider's get() is called on every injection, so whether the service receives a shared
    // or a fresh object depends on the provider's binding.
    injectBilliPreference(instance, billiPreferenceProvider.get());
    injectBilliTracker(instance, billiTrackerProvider.get());
    injectPushNotificationMapper(instance, pushNotificationMapperProvider.get());
  }

  public static void injectBilliPreference(BilliFcmListenerService instance,
      BilliPreference billiPreference) {
    instance.billiPreference = billiPreference;
  }

  public static void injectBilliTracker(BilliFcmListenerService instance,
      BilliTracker billiTracker) {
    instance.billiTracker = billiTracker;
  }

  public static void injectPushNotificationMapper(BilliFcmListenerService instance,
      PushNotificationMapper pushNotificationMapper) {
    instance.pushNotificationMapper = pushNotificationMapper;
  }
}
