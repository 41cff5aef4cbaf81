/*
 * Wraps LocationModule.provideCountry() as a factory of the country String; each get() calls the
 * module again.
 */
package com.zenvitec.lib.weather.location.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationModule_ProvideCountryFactory implements Factory {
  private final LocationModule module;

  public LocationModule_ProvideCountryFactory(LocationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideCountry(module);
  }

  public static LocationModule_ProvideCountryFactory create(LocationModule module) {
    return new LocationModule_ProvideCountryFactory(module);
  }

  /**
   * A null country from the module is rejected by checkNotNullFromProvides with a
   * NullPointerException instead of being injected.
   */
  public static String provideCountry(LocationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCountry());
  }
}
