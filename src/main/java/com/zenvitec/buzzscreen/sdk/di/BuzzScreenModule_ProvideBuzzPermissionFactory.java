/*
 * Wraps BuzzScreenModule's provideBuzzPermission in a Dagger factory that has no dependencies. The
 * single factory object lives in InstanceHolder and is created the first time create touches it.
 * Each get then forwards to the module and returns the BuzzPermission it gives.
 */
package com.zenvitec.buzzscreen.sdk.di;

import com.zenvitec.permission.BuzzPermission;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuzzScreenModule_ProvideBuzzPermissionFactory implements Factory<BuzzPermission> {
  @Override
  public BuzzPermission get() {
    return provideBuzzPermission();
  }

  public static BuzzScreenModule_ProvideBuzzPermissionFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BuzzPermission provideBuzzPermission() {
    return Preconditions.checkNotNull(BuzzScreenModule.INSTANCE.provideBuzzPermission());
  }

  private abstract static class InstanceHolder {
    private static final BuzzScreenModule_ProvideBuzzPermissionFactory INSTANCE = new BuzzScreenModule_ProvideBuzzPermissionFactory();
  }
}
