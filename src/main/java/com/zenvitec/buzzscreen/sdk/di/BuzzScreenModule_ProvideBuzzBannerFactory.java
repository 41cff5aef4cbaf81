/*
 * Exposes BuzzScreenModule's provideBuzzBanner as a Dagger factory with no dependencies. create
 * returns one shared factory that the holder class builds lazily. get calls the module again on
 * each call and returns the BuzzBannerWrapper it gives.
 */
package com.zenvitec.buzzscreen.sdk.di;

import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuzzScreenModule_ProvideBuzzBannerFactory implements Factory<BuzzBannerWrapper> {
  @Override
  public BuzzBannerWrapper get() {
    return provideBuzzBanner();
  }

  public static BuzzScreenModule_ProvideBuzzBannerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BuzzBannerWrapper provideBuzzBanner() {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNull(BuzzScreenModule.INSTANCE.provideBuzzBanner());
  }

  private abstract static class InstanceHolder {
    private static final BuzzScreenModule_ProvideBuzzBannerFactory INSTANCE = new BuzzScreenModule_ProvideBuzzBannerFactory();
  }
}
