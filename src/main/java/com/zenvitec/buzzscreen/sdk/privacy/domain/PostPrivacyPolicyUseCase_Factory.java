/*
 * Supplies PostPrivacyPolicyUseCase objects through Dagger's Factory interface by combining a
 * privacy repository with a session-key collector and a device-id collector. The three providers
 * are stored by create() or by the constructor, and they are only resolved when get() runs.
 */
package com.zenvitec.buzzscreen.sdk.privacy.domain;

import com.zenvitec.buzzscreen.sdk.params.collector.DeviceIdCollector;
import com.zenvitec.buzzscreen.sdk.params.collector.SessionKeyCollector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostPrivacyPolicyUseCase_Factory implements Factory<PostPrivacyPolicyUseCase> {
  private final Provider<PrivacyRepository> repositoryProvider;

  private final Provider<SessionKeyCollector> sessionKeyCollectorProvider;

  private final Provider<DeviceIdCollector> deviceIdCollectorProvider;

  public PostPrivacyPolicyUseCase_Factory(Provider<PrivacyRepository> repositoryProvider,
      Provider<SessionKeyCollector> sessionKeyCollectorProvider,
      Provider<DeviceIdCollector> deviceIdCollectorProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionKeyCollectorProvider = sessionKeyCollectorProvider;
    this.deviceIdCollectorProvider = deviceIdCollectorProvider;
  }

  @Override
  public PostPrivacyPolicyUseCase get() {
    // Resolves the three providers on every call in constructor-argument order (repository,
    // session key, device id), so each get() builds a new use case.
    return newInstance(repositoryProvider.get(), sessionKeyCollectorProvider.get(), deviceIdCollectorProvider.get());
  }

  public static PostPrivacyPolicyUseCase_Factory create(
      Provider<PrivacyRepository> repositoryProvider,
      Provider<SessionKeyCollector> sessionKeyCollectorProvider,
      Provider<DeviceIdCollector> deviceIdCollectorProvider) {
    return new PostPrivacyPolicyUseCase_Factory(repositoryProvider, sessionKeyCollectorProvider, deviceIdCollectorProvider);
  }

  /**
   * The parameter order here must match PostPrivacyPolicyUseCase's constructor. get() and create()
   * pass their values in the same order.
   */
  public static PostPrivacyPolicyUseCase newInstance(PrivacyRepository repository,
      SessionKeyCollector sessionKeyCollector, DeviceIdCollector deviceIdCollector) {
    return new PostPrivacyPolicyUseCase(repository, sessionKeyCollector, deviceIdCollector);
  }
}
