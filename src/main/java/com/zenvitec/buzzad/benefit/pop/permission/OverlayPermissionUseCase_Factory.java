/*
 * Dagger factory for OverlayPermissionUseCase, built from a PopEventTracker provider. create()
 * wraps the provider, get() resolves it on every call and newInstance() runs the constructor, so
 * each use case gets whatever tracker the provider yields at that moment.
 */
package com.zenvitec.buzzad.benefit.pop.permission;

import com.zenvitec.buzzad.benefit.pop.bi.PopEventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OverlayPermissionUseCase_Factory implements Factory {
  private final Provider<PopEventTracker> popEventTrackerProvider;

  public OverlayPermissionUseCase_Factory(Provider<PopEventTracker> popEventTrackerProvider) {
    this.popEventTrackerProvider = popEventTrackerProvider;
  }

  @Override
  public OverlayPermissionUseCase get() {
    return newInstance(popEventTrackerProvider.get());
  }

  public static OverlayPermissionUseCase_Factory create(
      Provider<PopEventTracker> popEventTrackerProvider) {
    return new OverlayPermissionUseCase_Factory(popEventTrackerProvider);
  }

  // Code that already holds a tracker can call this without a provider.
  public static OverlayPermissionUseCase newInstance(PopEventTracker popEventTracker) {
    return new OverlayPermissionUseCase(popEventTracker);
  }
}
