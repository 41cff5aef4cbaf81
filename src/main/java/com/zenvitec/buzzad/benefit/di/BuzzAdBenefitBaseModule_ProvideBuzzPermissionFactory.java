package com.zenvitec.buzzad.benefit.di;

import com.zenvitec.buzzlib.permission.BuzzPermission;

import j9.c_2;
import j9.f_2;

/**
 * Takes no inputs; every call is delegated to the BuzzAdBenefitBaseModule singleton, so one shared
 * factory is enough.
 */
public final class BuzzAdBenefitBaseModule_ProvideBuzzPermissionFactory implements c_2 {
  @Override
  public BuzzPermission get() {
    return provideBuzzPermission();
  }

  public static BuzzAdBenefitBaseModule_ProvideBuzzPermissionFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BuzzPermission provideBuzzPermission() {
    return (BuzzPermission) f_2.f(BuzzAdBenefitBaseModule.INSTANCE.provideBuzzPermission());
  }

  /**
   * Loaded on the first create() call.
   */
  private abstract static class InstanceHolder {
    private static final BuzzAdBenefitBaseModule_ProvideBuzzPermissionFactory INSTANCE = new BuzzAdBenefitBaseModule_ProvideBuzzPermissionFactory();
  }
}
