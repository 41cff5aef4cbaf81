/*
 * Sets the two injectable fields of WeatherUseCase, repository and weatherMapper. It can fill them
 * from stored providers through injectMembers(), or directly through the static inject methods
 * that the component calls. The fields are assigned directly, so they must stay visible from this
 * package.
 */
package com.zenvitec.lib.weather.weather.domain;

import com.zenvitec.lib.weather.weather.presentation.mapper.WeatherMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeatherUseCase_MembersInjector implements MembersInjector<WeatherUseCase> {
  private final Provider<WeatherRepository> repositoryProvider;

  private final Provider<WeatherMapper> weatherMapperProvider;

  public WeatherUseCase_MembersInjector(Provider<WeatherRepository> repositoryProvider,
      Provider<WeatherMapper> weatherMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.weatherMapperProvider = weatherMapperProvider;
  }

  public static MembersInjector<WeatherUseCase> create(Provider<WeatherRepository> repositoryProvider,
      Provider<WeatherMapper> weatherMapperProvider) {
    return new WeatherUseCase_MembersInjector(repositoryProvider, weatherMapperProvider);
  }

  public static void injectRepository(WeatherUseCase instance, WeatherRepository repository) {
    // This is a plain field assignment with no null check, and a later call overwrites the earlier
    // repository.
    instance.repository = repository;
  }

  public static void injectWeatherMapper(WeatherUseCase instance, WeatherMapper weatherMapper) {
    instance.weatherMapper = weatherMapper;
  }

  @Override
  public void injectMembers(WeatherUseCase instance) {
    // The repository is set first, then the mapper; each call pulls new values from both
    // providers.
    injectRepository(instance, repositoryProvider.get());
    injectWeatherMapper(instance, weatherMapperProvider.get());
  }
}
