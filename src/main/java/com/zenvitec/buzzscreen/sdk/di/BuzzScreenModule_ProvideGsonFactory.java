/*
 * Supplies the Gson from BuzzScreenModule to Dagger with no dependencies. create shares one lazily
 * created factory, and get asks the module for its Gson on each call.
 */
package com.zenvitec.buzzscreen.sdk.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuzzScreenModule_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static BuzzScreenModule_ProvideGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson() {
    // A null Gson from the module fails here with NullPointerException.
    return Preconditions.checkNotNull(BuzzScreenModule.INSTANCE.provideGson());
  }

  private abstract static class InstanceHolder {
    private static final BuzzScreenModule_ProvideGsonFactory INSTANCE = new BuzzScreenModule_ProvideGsonFactory();
  }
}
