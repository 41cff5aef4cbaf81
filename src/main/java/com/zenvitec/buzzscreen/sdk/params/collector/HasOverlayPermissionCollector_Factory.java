/*
 * Dagger factory for HasOverlayPermissionCollector, whose only dependency is an
 * OverlayPermissionHelper. create() stores the helper's provider, and newInstance() builds a
 * collector from a helper the caller already has.
 */
package com.zenvitec.buzzscreen.sdk.params.collector;

import com.zenvitec.buzzscreen.sdk.permission.OverlayPermissionHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HasOverlayPermissionCollector_Factory implements Factory {
  private final Provider<OverlayPermissionHelper> overlayPermissionHelperProvider;

  public HasOverlayPermissionCollector_Factory(
      Provider<OverlayPermissionHelper> overlayPermissionHelperProvider) {
    this.overlayPermissionHelperProvider = overlayPermissionHelperProvider;
  }

  public static HasOverlayPermissionCollector_Factory create(
      Provider<OverlayPermissionHelper> overlayPermissionHelperProvider) {
    return new HasOverlayPermissionCollector_Factory(overlayPermissionHelperProvider);
  }

  public static HasOverlayPermissionCollector newInstance(OverlayPermissionHelper overlayPermissionHelper) {
    return new HasOverlayPermissionCollector(overlayPermissionHelper);
  }

  /**
   * Each call gets a helper from the provider and builds a new collector; the factory keeps no
   * collector of its own between calls.
   */
  @Override
  public HasOverlayPermissionCollector get() {
    return newInstance(overlayPermissionHelperProvider.get());
  }
}
