/*
 * Dagger Factory that builds a NativeAdLoader from a provided unit id.
 */
package com.zenvitec.buzzad.benefit.presentation.nativead;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NativeAdLoader_Factory implements Factory {
  private final Provider<String> unitIdProvider;

  public NativeAdLoader_Factory(Provider<String> unitIdProvider) {
    this.unitIdProvider = unitIdProvider;
  }

  public static NativeAdLoader_Factory create(Provider<String> unitIdProvider) {
    return new NativeAdLoader_Factory(unitIdProvider);
  }

  public static NativeAdLoader newInstance(String unitId) {
    return new NativeAdLoader(unitId);
  }

  @Override
  public NativeAdLoader get() {
    // Reads the provider on every call, so each get returns a new loader.
    return newInstance(unitIdProvider.get());
  }
}
