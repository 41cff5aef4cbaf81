/*
 * Dagger members injector for BuzzScreen. It holds one Provider per injectable dependency, and
 * injectMembers asks each provider for a value and writes it straight into the matching BuzzScreen
 * field. The static create factory and the constructor take the same ten providers in the same
 * order. The static inject methods each set one field, so a caller can fill a single field without
 * a provider. Whether a provider hands out a shared or a new instance is decided by its binding,
 * not here.
 */
package com.zenvitec.buzzscreen.sdk;

import com.zenvitec.buzzscreen.sdk.model.conversion.ConversionTracker;
import com.zenvitec.buzzscreen.sdk.model.eventbus.ActivationEventBus;
import com.zenvitec.buzzscreen.sdk.permission.notification.PostNotificationPermissionHelper;
import com.zenvitec.buzzscreen.sdk.privacy.PrivacyManager;
import com.zenvitec.buzzscreen.sdk.privacy.PrivacyPreferenceStore;
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BuzzScreen_MembersInjector implements MembersInjector<BuzzScreen> {
  /**
   * Providers are stored rather than resolved, so no dependency is obtained until injectMembers
   * runs.
   */
  private final Provider<AdvertisingIdManager> advertisingIdManagerProvider;

  private final Provider<PrivacyManager> privacyManagerProvider;

  private final Provider<PrivacyPreferenceStore> privacyPreferenceStoreProvider;

  private final Provider<PostNotificationPermissionHelper>
      postNotificationPermissionHelperProvider;

  private final Provider<UserProfile> userProfileProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ActivationEventBus> activationEventBusProvider;

  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<ConversionTracker> conversionTrackerProvider;

  private final Provider<BuzzBannerWrapper> buzzBannerWrapperProvider;

  /**
   * Each argument has a distinct Provider type, so passing them in the wrong order fails to
   * compile rather than wiring the wrong field.
   */
  public BuzzScreen_MembersInjector(
      Provider<AdvertisingIdManager> advertisingIdManagerProvider,
      Provider<PrivacyManager> privacyManagerProvider,
      Provider<PrivacyPreferenceStore> privacyPreferenceStoreProvider,
      Provider<PostNotificationPermissionHelper> postNotificationPermissionHelperProvider,
      Provider<UserProfile> userProfileProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<ActivationEventBus> activationEventBusProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<ConversionTracker> conversionTrackerProvider,
      Provider<BuzzBannerWrapper> buzzBannerWrapperProvider) {
    this.advertisingIdManagerProvider = advertisingIdManagerProvider;
    this.privacyManagerProvider = privacyManagerProvider;
    this.privacyPreferenceStoreProvider = privacyPreferenceStoreProvider;
    this.postNotificationPermissionHelperProvider = postNotificationPermissionHelperProvider;
    this.userProfileProvider = userProfileProvider;
    this.retrofitProvider = retrofitProvider;
    this.activationEventBusProvider = activationEventBusProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.conversionTrackerProvider = conversionTrackerProvider;
    this.buzzBannerWrapperProvider = buzzBannerWrapperProvider;
  }

  /**
   * Static factory that only forwards to the constructor and returns the MembersInjector interface
   * type.
   */
  public static MembersInjector<BuzzScreen> create(
      Provider<AdvertisingIdManager> advertisingIdManagerProvider,
      Provider<PrivacyManager> privacyManagerProvider,
      Provider<PrivacyPreferenceStore> privacyPreferenceStoreProvider,
      Provider<PostNotificationPermissionHelper> postNotificationPermissionHelperProvider,
      Provider<UserProfile> userProfileProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<ActivationEventBus> activationEventBusProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<ConversionTracker> conversionTrackerProvider,
      Provider<BuzzBannerWrapper> buzzBannerWrapperProvider) {
    return new BuzzScreen_MembersInjector(
        advertisingIdManagerProvider,
        privacyManagerProvider,
        privacyPreferenceStoreProvider,
        postNotificationPermissionHelperProvider,
        userProfileProvider,
        retrofitProvider,
        activationEventBusProvider,
        preferenceStoreProvider,
        conversionTrackerProvider,
        buzzBannerWrapperProvider);
  }

  /**
   * Assigns the field directly, so the BuzzScreen field must be visible within this package; the
   * argument is not checked for null.
   */
  public static void injectActivationEventBus(
      BuzzScreen instance, ActivationEventBus activationEventBus) {
    instance.activationEventBus = activationEventBus;
  }

  public static void injectAdvertisingIdManager(
      BuzzScreen instance, AdvertisingIdManager advertisingIdManager) {
    instance.advertisingIdManager = advertisingIdManager;
  }

  public static void injectBuzzBannerWrapper(
      BuzzScreen instance, BuzzBannerWrapper buzzBannerWrapper) {
    instance.buzzBannerWrapper = buzzBannerWrapper;
  }

  public static void injectConversionTracker(
      BuzzScreen instance, ConversionTracker conversionTracker) {
    instance.conversionTracker = conversionTracker;
  }

  public static void injectPostNotificationPermissionHelper(
      BuzzScreen instance, PostNotificationPermissionHelper postNotificationPermissionHelper) {
    instance.postNotificationPermissionHelper = postNotificationPermissionHelper;
  }

  public static void injectPreferenceStore(
      BuzzScreen instance, PreferenceStore preferenceStore) {
    instance.preferenceStore = preferenceStore;
  }

  /**
   * Like the other single-field setters, it overwrites any value already on the instance.
   */
  public static void injectPrivacyManager(BuzzScreen instance, PrivacyManager privacyManager) {
    instance.privacyManager = privacyManager;
  }

  public static void injectPrivacyPreferenceStore(
      BuzzScreen instance, PrivacyPreferenceStore privacyPreferenceStore) {
    instance.privacyPreferenceStore = privacyPreferenceStore;
  }

  public static void injectRetrofit(BuzzScreen instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }

  public static void injectUserProfile(BuzzScreen instance, UserProfile userProfile) {
    instance.userProfile = userProfile;
  }

  /**
   * Resolves each provider once per call, in declaration order, and assigns the result. Calling it
   * twice replaces every field with what the providers return the second time. If a provider
   * throws, the fields before it stay set and the later ones are not assigned.
   */
  @Override
  public void injectMembers(BuzzScreen instance) {
    injectAdvertisingIdManager(instance, advertisingIdManagerProvider.get());
    injectPrivacyManager(instance, privacyManagerProvider.get());
    injectPrivacyPreferenceStore(instance, privacyPreferenceStoreProvider.get());
    injectPostNotificationPermissionHelper(instance, postNotificationPermissionHelperProvider.get());
    injectUserProfile(instance, userProfileProvider.get());
    injectRetrofit(instance, retrofitProvider.get());
    injectActivationEventBus(instance, activationEventBusProvider.get());
    injectPreferenceStore(instance, preferenceStoreProvider.get());
    injectConversionTracker(instance, conversionTrackerProvider.get());
    injectBuzzBannerWrapper(instance, buzzBannerWrapperProvider.get());
  }
}
