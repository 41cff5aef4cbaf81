/*
 * Fills the dependencies of a CampaignPool instance: it holds one provider per injected member,
 * and injectMembers takes a value from each provider and assigns it straight to the matching
 * field. The static inject methods write the fields directly, so those fields must be visible from
 * this package; appId and advertisingIdManager are package-private. Injection has to finish before
 * the pool's first pull, because buildAllocationParams reads appId, userProfile and
 * advertisingIdManager.
 */
package com.zenvitec.locker;

import com.zenvitec.buzzlib.dagger.base.qualifier.AppId;
import com.zenvitec.buzzscreen.sdk.AdvertisingIdManager;
import com.zenvitec.buzzscreen.sdk.Campaign;
import com.zenvitec.buzzscreen.sdk.PreferenceStore;
import com.zenvitec.buzzscreen.sdk.UserProfile;
import com.zenvitec.buzzscreen.sdk.allocation.domain.AllocationUseCase;
import com.zenvitec.buzzscreen.sdk.loader.CampaignLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CampaignPool_MembersInjector implements MembersInjector<CampaignPool> {
  private final Provider<String> appIdProvider;

  private final Provider<UserProfile> userProfileProvider;

  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<AllocationUseCase> allocationUseCaseProvider;

  private final Provider<AdvertisingIdManager> advertisingIdManagerProvider;

  private final Provider<CampaignLoader<Campaign>> campaignLoaderProvider;

  public CampaignPool_MembersInjector(Provider<String> appIdProvider,
      Provider<UserProfile> userProfileProvider, Provider<PreferenceStore> preferenceStoreProvider,
      Provider<AllocationUseCase> allocationUseCaseProvider,
      Provider<AdvertisingIdManager> advertisingIdManagerProvider,
      Provider<CampaignLoader<Campaign>> campaignLoaderProvider) {
    this.appIdProvider = appIdProvider;
    this.userProfileProvider = userProfileProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.allocationUseCaseProvider = allocationUseCaseProvider;
    this.advertisingIdManagerProvider = advertisingIdManagerProvider;
    this.campaignLoaderProvider = campaignLoaderProvider;
  }

  /**
   * Static factory that takes the same arguments as the constructor.
   */
  public static MembersInjector<CampaignPool> create(Provider<String> appIdProvider,
      Provider<UserProfile> userProfileProvider, Provider<PreferenceStore> preferenceStoreProvider,
      Provider<AllocationUseCase> allocationUseCaseProvider,
      Provider<AdvertisingIdManager> advertisingIdManagerProvider,
      Provider<CampaignLoader<Campaign>> campaignLoaderProvider) {
    return new CampaignPool_MembersInjector(appIdProvider, userProfileProvider,
        preferenceStoreProvider, allocationUseCaseProvider, advertisingIdManagerProvider,
        campaignLoaderProvider);
  }

  /**
   * Calls get() on every provider each time an instance is injected, in the order shown; whether
   * that returns a shared or a fresh object depends on each provider's binding.
   */
  @Override
  public void injectMembers(CampaignPool instance) {
    injectAppId(instance, appIdProvider.get());
    injectUserProfile(instance, userProfileProvider.get());
    injectPreferenceStore(instance, preferenceStoreProvider.get());
    injectAllocationUseCase(instance, allocationUseCaseProvider.get());
    injectAdvertisingIdManager(instance, advertisingIdManagerProvider.get());
    injectCampaignLoader(instance, campaignLoaderProvider.get());
  }

  /**
   * The AppId qualifier selects which String binding supplies appId.
   */
  @AppId
  public static void injectAppId(CampaignPool instance, String appId) {
    instance.appId = appId;
  }

  public static void injectUserProfile(CampaignPool instance, UserProfile userProfile) {
    instance.userProfile = userProfile;
  }

  public static void injectPreferenceStore(CampaignPool instance,
      PreferenceStore preferenceStore) {
    instance.preferenceStore = preferenceStore;
  }

  public static void injectAllocationUseCase(CampaignPool instance,
      AllocationUseCase allocationUseCase) {
    instance.allocationUseCase = allocationUseCase;
  }

  public static void injectAdvertisingIdManager(CampaignPool instance,
      AdvertisingIdManager advertisingIdManager) {
    instance.advertisingIdManager = advertisingIdManager;
  }

  public static void injectCampaignLoader(CampaignPool instance,
      CampaignLoader<Campaign> campaignLoader) {
    instance.campaignLoader = campaignLoader;
  }
}
