/*
 * Dagger factory that supplies the base URL string. Each get call asks the held PopModule for the
 * URL and rejects a null result.
 */
package com.zenvitec.buzzad.benefit.pop.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PopModule_ProvideBaseUrlFactory implements Factory<String> {
  private final PopModule module;

  public PopModule_ProvideBaseUrlFactory(PopModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideBaseUrl(module);
  }

  public static PopModule_ProvideBaseUrlFactory create(PopModule module) {
    return new PopModule_ProvideBaseUrlFactory(module);
  }

  public static String provideBaseUrl(PopModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseUrl());
  }
}
