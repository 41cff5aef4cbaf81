/*
 * Creates InitializeDeviceUseCase objects for Dagger, each bound to a DeviceV1Repository. The
 * stored provider is read only when get runs, and the repository it returns is passed to
 * newInstance. create is a static wrapper around the public constructor and does nothing more.
 */
package com.zenvitec.buzzscreen.sdk.device.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitializeDeviceUseCase_Factory implements Factory<InitializeDeviceUseCase> {
  private final Provider<DeviceV1Repository> repositoryProvider;

  public InitializeDeviceUseCase_Factory(Provider<DeviceV1Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InitializeDeviceUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static InitializeDeviceUseCase_Factory create(
      Provider<DeviceV1Repository> repositoryProvider) {
    return new InitializeDeviceUseCase_Factory(repositoryProvider);
  }

  public static InitializeDeviceUseCase newInstance(DeviceV1Repository repository) {
    return new InitializeDeviceUseCase(repository);
  }
}
