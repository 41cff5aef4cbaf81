package com.zenvitec.lib.weather.location.data;

import com.zenvitec.lib.weather.location.presentation.mapper.LocationMapper;

import di.DependencyFactory;
import di.Checks;

public final class LocationModule_ProvideLocationMapperFactory implements DependencyFactory {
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

  public static LocationMapper provideLocationMapper(LocationModule instance) {
    // Static form lets callers obtain the mapper from a module without constructing this factory;
    // get() delegates here.
    return Checks.checkNotNull(instance.provideLocationMapper());
  }
}
