/*
 * Writes a LocationUseCase's repository and locationMapper fields directly, either from values
 * handed to the static inject methods or from two providers read during injectMembers. The
 * component above uses only the static methods.
 */
package com.zenvitec.lib.weather.location.domain;

import com.zenvitec.lib.weather.location.presentation.mapper.LocationMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationUseCase_MembersInjector implements MembersInjector {
  private final Provider<LocationRepository> repositoryProvider;

  private final Provider<LocationMapper> locationMapperProvider;

  public LocationUseCase_MembersInjector(Provider<LocationRepository> repositoryProvider,
      Provider<LocationMapper> locationMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.locationMapperProvider = locationMapperProvider;
  }

  public static MembersInjector create(Provider<LocationRepository> repositoryProvider,
      Provider<LocationMapper> locationMapperProvider) {
    return new LocationUseCase_MembersInjector(repositoryProvider, locationMapperProvider);
  }

  public static void injectLocationMapper(LocationUseCase instance, LocationMapper locationMapper) {
    instance.locationMapper = locationMapper;
  }

  public static void injectRepository(LocationUseCase instance, LocationRepository repository) {
    instance.repository = repository;
  }

  @Override
  public void injectMembers(Object instance) {
    // Casts and delegates, so any argument that is not a LocationUseCase throws
    // ClassCastException.
    injectMembers((LocationUseCase) instance);
  }

  /**
   * Both providers are queried on every call, so the objects an instance receives depend on what
   * each provider returns at that moment.
   */
  public void injectMembers(LocationUseCase instance) {
    injectRepository(instance, repositoryProvider.get());
    injectLocationMapper(instance, locationMapperProvider.get());
  }
}
