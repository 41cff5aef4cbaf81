/*
 * Exposes LocationModule.provideContext() as a Dagger factory, bound to the module instance passed
 * at creation.
 */
package com.zenvitec.lib.weather.location.data;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationModule_ProvideContextFactory implements Factory {
  private final LocationModule module;

  public LocationModule_ProvideContextFactory(LocationModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static LocationModule_ProvideContextFactory create(LocationModule module) {
    return new LocationModule_ProvideContextFactory(module);
  }

  /**
   * Calls the module method and passes its result through checkNotNullFromProvides, which throws
   * NullPointerException if the module returns null.
   */
  public static Context provideContext(LocationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
