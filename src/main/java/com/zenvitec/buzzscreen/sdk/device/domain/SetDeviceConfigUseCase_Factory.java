/*
 * Creates SetDeviceConfigUseCase objects for Dagger around a DeviceV3Repository. The repository
 * provider stays unread until get, which fetches a repository and passes it to newInstance to
 * build a new use case. Callers that already hold a repository can use newInstance alone.
 */
package com.zenvitec.buzzscreen.sdk.device.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetDeviceConfigUseCase_Factory implements Factory<SetDeviceConfigUseCase> {
  private final Provider<DeviceV3Repository> repositoryProvider;

  public SetDeviceConfigUseCase_Factory(Provider<DeviceV3Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetDeviceConfigUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SetDeviceConfigUseCase_Factory create(
      Provider<DeviceV3Repository> repositoryProvider) {
    return new SetDeviceConfigUseCase_Factory(repositoryProvider);
  }

  public static SetDeviceConfigUseCase newInstance(DeviceV3Repository repository) {
    return new SetDeviceConfigUseCase(repository);
  }
}
