/*
 * Wraps LocationModule.provideLanguage() as a factory of the language String, calling the module
 * on each get().
 */
package com.zenvitec.lib.weather.location.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationModule_ProvideLanguageFactory implements Factory {
  private final LocationModule module;

  public LocationModule_ProvideLanguageFactory(LocationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideLanguage(module);
  }

  public static LocationModule_ProvideLanguageFactory create(LocationModule module) {
    return new LocationModule_ProvideLanguageFactory(module);
  }

  /**
   * checkNotNullFromProvides turns a null result from the module into a NullPointerException, so
   * consumers never receive a null language.
   */
  public static String provideLanguage(LocationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLanguage());
  }
}
