/*
 * Dagger factory that builds a UserMapper from two providers, one for DeviceUserMapper and one for
 * RewardConfigMapper. create stores both providers, get() resolves them, and newInstance passes
 * the results straight to the UserMapper constructor.
 */
package com.zenvitec.buzzscreen.sdk.userreferral.data.mapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UserMapper_Factory implements Factory {
  private final Provider<DeviceUserMapper> deviceUserMapperProvider;

  private final Provider<RewardConfigMapper> rewardConfigMapperProvider;

  public UserMapper_Factory(Provider<DeviceUserMapper> deviceUserMapperProvider,
      Provider<RewardConfigMapper> rewardConfigMapperProvider) {
    this.deviceUserMapperProvider = deviceUserMapperProvider;
    this.rewardConfigMapperProvider = rewardConfigMapperProvider;
  }

  @Override
  public UserMapper get() {
    // Both providers are queried on every call, device-user first and then reward-config, and a
    // new UserMapper is returned each time.
    return newInstance(deviceUserMapperProvider.get(), rewardConfigMapperProvider.get());
  }

  public static UserMapper_Factory create(Provider<DeviceUserMapper> deviceUserMapperProvider,
      Provider<RewardConfigMapper> rewardConfigMapperProvider) {
    return new UserMapper_Factory(deviceUserMapperProvider, rewardConfigMapperProvider);
  }

  public static UserMapper newInstance(DeviceUserMapper deviceUserMapper,
      RewardConfigMapper rewardConfigMapper) {
    return new UserMapper(deviceUserMapper, rewardConfigMapper);
  }
}
