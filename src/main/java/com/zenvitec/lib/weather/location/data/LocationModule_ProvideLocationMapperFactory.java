/*
 * Adapts LocationModule.provideLocationMapper() to a factory; get() delegates to the static
 * provideLocationMapper() with the module stored at construction.
 */
package com.zenvitec.lib.weather.location.data;

import com.zenvitec.lib.weather.location.presentation.mapper.LocationMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationModule_ProvideLocationMapperFactory implements Factory {
  private final LocationModule module;

  public LocationModule_ProvideLocationMapperFactory(LocationModule module) {
    this.module = module;
  }

  @Override
  public LocationMapper get() {
    return provideLocationMapper(module);
  }

  public static LocationModule_ProvideLocationMapperFactory create(LocationModule module) {
    return new LocationModule_ProvideLocationMapperFactory(module);
  }

  /**
   * The module method is called on every invocation, and a null return fails at once with
   * NullPointerException through checkNotNullFromProvides.
   */
  public static LocationMapper provideLocationMapper(LocationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocationMapper());
  }
}
