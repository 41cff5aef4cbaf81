/*
 * Builds OverlayPermissionHelper objects for dependency injection. The factory holds a Context
 * provider, and each get() call takes a Context from it and passes it through newInstance to the
 * helper constructor.
 */
package com.zenvitec.buzzscreen.sdk.permission;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OverlayPermissionHelper_Factory implements Factory<OverlayPermissionHelper> {
  private final Provider<Context> contextProvider;

  public OverlayPermissionHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static OverlayPermissionHelper_Factory create(Provider<Context> contextProvider) {
    return new OverlayPermissionHelper_Factory(contextProvider);
  }

  public static OverlayPermissionHelper newInstance(Context context) {
    return new OverlayPermissionHelper(context);
  }

  @Override
  public OverlayPermissionHelper get() {
    // The provider is asked again on every call, and each call returns a separate helper; nothing
    // is cached here.
    return newInstance(contextProvider.get());
  }
}
