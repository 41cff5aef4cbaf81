package com.zenvitec.buzzscreen.sdk.di;

import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerWrapper;

import inject.DependencyFactory;
import inject.NullCheck;

public final class BuzzScreenModule_ProvideBuzzBannerFactory implements DependencyFactory<BuzzBannerWrapper> {
  @Override
  public BuzzBannerWrapper get() {
    return provideBuzzBanner();
  }

  public static BuzzScreenModule_ProvideBuzzBannerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BuzzBannerWrapper provideBuzzBanner() {
    // Delegates to the single BuzzScreenModule.INSTANCE. The factory takes no dependencies, so one
    // shared, stateless factory is enough.
    return NullCheck.checkNotNull(BuzzScreenModule.INSTANCE.provideBuzzBanner());
  }

  private abstract static class InstanceHolder {
    private static final BuzzScreenModule_ProvideBuzzBannerFactory INSTANCE = new BuzzScreenModule_ProvideBuzzBannerFactory();
  }
}
