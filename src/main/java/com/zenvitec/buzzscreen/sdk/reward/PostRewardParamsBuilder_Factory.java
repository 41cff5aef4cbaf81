/*
 * Dagger factory for PostRewardParamsBuilder. Each get() pulls the user profile, the advertising
 * id manager and a String from their providers and passes them to the builder's constructor.
 */
package com.zenvitec.buzzscreen.sdk.reward;

import com.zenvitec.buzzscreen.sdk.AdvertisingIdManager;
import com.zenvitec.buzzscreen.sdk.UserProfile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostRewardParamsBuilder_Factory implements Factory<PostRewardParamsBuilder> {
  private final Provider<UserProfile> profileProvider;

  private final Provider<AdvertisingIdManager> advertisingIdManagerProvider;

  /**
   * The String this provider supplies is passed as the builder's introUrl argument.
   */
  private final Provider<String> stringProvider;

  public PostRewardParamsBuilder_Factory(Provider<UserProfile> profileProvider,
      Provider<AdvertisingIdManager> advertisingIdManagerProvider,
      Provider<String> stringProvider) {
    this.profileProvider = profileProvider;
    this.advertisingIdManagerProvider = advertisingIdManagerProvider;
    this.stringProvider = stringProvider;
  }

  public static PostRewardParamsBuilder_Factory create(Provider<UserProfile> profileProvider,
      Provider<AdvertisingIdManager> advertisingIdManagerProvider,
      Provider<String> stringProvider) {
    return new PostRewardParamsBuilder_Factory(profileProvider, advertisingIdManagerProvider, stringProvider);
  }

  /**
   * Takes values that are already resolved, so the builder can be made without providers; the
   * arguments follow the constructor's order of profile, manager, introUrl.
   */
  public static PostRewardParamsBuilder newInstance(UserProfile profile,
      AdvertisingIdManager advertisingIdManager, String introUrl) {
    return new PostRewardParamsBuilder(profile, advertisingIdManager, introUrl);
  }

  @Override
  public PostRewardParamsBuilder get() {
    return newInstance(profileProvider.get(), advertisingIdManagerProvider.get(), stringProvider.get());
  }
}
