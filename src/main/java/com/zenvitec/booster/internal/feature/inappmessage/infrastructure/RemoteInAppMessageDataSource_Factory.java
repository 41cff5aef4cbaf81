/*
 * Builds a RemoteInAppMessageDataSource from a BuzzBoosterApi and a String naming the supported
 * in-app message type. get() reads both providers in that order and passes them to newInstance,
 * which returns a new data source on each call.
 */
package com.zenvitec.booster.internal.feature.inappmessage.infrastructure;

import dagger.internal.Factory;

import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;

import javax.inject.Provider;

public final class RemoteInAppMessageDataSource_Factory implements Factory<RemoteInAppMessageDataSource> {
  private final Provider<BuzzBoosterApi> apiProvider;

  /**
   * A bare String binding, so the values passed at each creation decide which message type this
   * data source is given.
   */
  private final Provider<String> supportedInAppMessageTypeProvider;

  public RemoteInAppMessageDataSource_Factory(Provider<BuzzBoosterApi> apiProvider,
      Provider<String> supportedInAppMessageTypeProvider) {
    this.apiProvider = apiProvider;
    this.supportedInAppMessageTypeProvider = supportedInAppMessageTypeProvider;
  }

  @Override
  public RemoteInAppMessageDataSource get() {
    return newInstance(apiProvider.get(), supportedInAppMessageTypeProvider.get());
  }

  public static RemoteInAppMessageDataSource_Factory create(Provider<BuzzBoosterApi> apiProvider,
      Provider<String> supportedInAppMessageTypeProvider) {
    return new RemoteInAppMessageDataSource_Factory(apiProvider, supportedInAppMessageTypeProvider);
  }

  /**
   * Passes the API and type straight to the constructor in the same order. Swapping the order here
   * would not compile, because the two parameter types differ.
   */
  public static RemoteInAppMessageDataSource newInstance(BuzzBoosterApi api,
      String supportedInAppMessageType) {
    return new RemoteInAppMessageDataSource(api, supportedInAppMessageType);
  }
}
