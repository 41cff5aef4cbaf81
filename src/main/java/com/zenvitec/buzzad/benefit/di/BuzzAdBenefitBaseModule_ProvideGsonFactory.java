package com.zenvitec.buzzad.benefit.di;

import com.google.gson.Gson;

import j9.c_2;
import j9.f_2;

/**
 * Stateless; the Gson comes from BuzzAdBenefitBaseModule.INSTANCE on every call and is not cached
 * here.
 */
public final class BuzzAdBenefitBaseModule_ProvideGsonFactory implements c_2 {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static BuzzAdBenefitBaseModule_ProvideGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson() {
    return (Gson) f_2.f(BuzzAdBenefitBaseModule.INSTANCE.provideGson());
  }

  /**
   * JVM class loading runs this initializer once.
   */
  private abstract static class InstanceHolder {
    private static final BuzzAdBenefitBaseModule_ProvideGsonFactory INSTANCE = new BuzzAdBenefitBaseModule_ProvideGsonFactory();
  }
}
