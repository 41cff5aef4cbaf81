/*
 * Builds TabHomeViewModel from four providers: two ad unit id strings, the remote config manager
 * and the tracker. Each get() call takes one value from every provider and passes them to
 * newInstance, which is the only place the constructor is called. create() is the static way to
 * build the factory itself.
 */
package com.zenvitec.adhours.main.home;

import com.zenvitec.adhours.common.BilliRemoteConfigManager;
import com.zenvitec.adhours.common.tracker.BilliTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TabHomeViewModel_Factory implements Factory<TabHomeViewModel> {
  /**
   * Both ids are Provider<String>, so a swap would still compile. The constructor, create and
   * newInstance all keep adUnitId before flexAdUnitId.
   */
  private final Provider<String> adUnitIdProvider;

  private final Provider<String> flexAdUnitIdProvider;

  private final Provider<BilliRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<BilliTracker> trackerProvider;

  public TabHomeViewModel_Factory(Provider<String> adUnitIdProvider,
      Provider<String> flexAdUnitIdProvider,
      Provider<BilliRemoteConfigManager> remoteConfigManagerProvider,
      Provider<BilliTracker> trackerProvider) {
    this.adUnitIdProvider = adUnitIdProvider;
    this.flexAdUnitIdProvider = flexAdUnitIdProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public TabHomeViewModel get() {
    // Each call builds a new view model. Whether its arguments are shared objects depends on how
    // the providers are scoped.
    return newInstance(adUnitIdProvider.get(), flexAdUnitIdProvider.get(), remoteConfigManagerProvider.get(), trackerProvider.get());
  }

  public static TabHomeViewModel_Factory create(Provider<String> adUnitIdProvider,
      Provider<String> flexAdUnitIdProvider,
      Provider<BilliRemoteConfigManager> remoteConfigManagerProvider,
      Provider<BilliTracker> trackerProvider) {
    return new TabHomeViewModel_Factory(adUnitIdProvider, flexAdUnitIdProvider, remoteConfigManagerProvider, trackerProvider);
  }

  public static TabHomeViewModel newInstance(String adUnitId, String flexAdUnitId,
      BilliRemoteConfigManager remoteConfigManager, BilliTracker tracker) {
    return new TabHomeViewModel(adUnitId, flexAdUnitId, remoteConfigManager, tracker);
  }
}
