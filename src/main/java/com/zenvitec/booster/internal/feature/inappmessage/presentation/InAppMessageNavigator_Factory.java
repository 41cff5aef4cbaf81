/*
 * Produces an InAppMessageNavigator from three collaborators: the skip service, the
 * FetchInAppMessages use case and FetchBuzzBoosterConfig. get() reads the providers in constructor
 * order and passes the values to newInstance, so every call yields a new navigator. The skip
 * service here has the same type as the one injected into InAppMessageActivity, but the two
 * objects are the same only if that provider returns a shared instance.
 */
package com.zenvitec.booster.internal.feature.inappmessage.presentation;

import dagger.internal.Factory;

import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig;
import com.zenvitec.booster.internal.feature.inappmessage.domain.FetchInAppMessages;
import com.zenvitec.booster.internal.feature.inappmessage.domain.SkipInAppMessageService;

import javax.inject.Provider;

public final class InAppMessageNavigator_Factory implements Factory<InAppMessageNavigator> {
  private final Provider<SkipInAppMessageService> skipServiceProvider;

  private final Provider<FetchInAppMessages> fetchMessagesProvider;

  private final Provider<FetchBuzzBoosterConfig> fetchConfigProvider;

  public InAppMessageNavigator_Factory(Provider<SkipInAppMessageService> skipServiceProvider,
      Provider<FetchInAppMessages> fetchMessagesProvider,
      Provider<FetchBuzzBoosterConfig> fetchConfigProvider) {
    this.skipServiceProvider = skipServiceProvider;
    this.fetchMessagesProvider = fetchMessagesProvider;
    this.fetchConfigProvider = fetchConfigProvider;
  }

  @Override
  public InAppMessageNavigator get() {
    // Each get() reads all three providers in this order, so any provider that creates new objects
    // hands this navigator fresh copies.
    return newInstance(skipServiceProvider.get(), fetchMessagesProvider.get(), fetchConfigProvider.get());
  }

  public static InAppMessageNavigator_Factory create(
      Provider<SkipInAppMessageService> skipServiceProvider,
      Provider<FetchInAppMessages> fetchMessagesProvider,
      Provider<FetchBuzzBoosterConfig> fetchConfigProvider) {
    return new InAppMessageNavigator_Factory(skipServiceProvider, fetchMessagesProvider, fetchConfigProvider);
  }

  /**
   * The arguments are passed through unchanged in constructor order: skip service, message
   * fetcher, config fetcher.
   */
  public static InAppMessageNavigator newInstance(SkipInAppMessageService skipService,
      FetchInAppMessages fetchMessages, FetchBuzzBoosterConfig fetchConfig) {
    return new InAppMessageNavigator(skipService, fetchMessages, fetchConfig);
  }
}
