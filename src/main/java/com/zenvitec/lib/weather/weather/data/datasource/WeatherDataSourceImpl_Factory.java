/*
 * Builds WeatherDataSourceImpl instances for dependency injection. It holds one Provider per
 * constructor argument and pulls a value from each on every get() call. create() wraps a set of
 * providers in a new factory. The static newInstance() takes values that are already resolved, so
 * callers that hold the objects can construct the data source directly. Both paths pass the
 * arguments in the constructor's order: service API, then current, hourly and daily mappers, then
 * the language string.
 */
package com.zenvitec.lib.weather.weather.data.datasource;

import com.zenvitec.lib.weather.weather.data.mapper.CurrentWeatherMapper;
import com.zenvitec.lib.weather.weather.data.mapper.DailyForecastMapper;
import com.zenvitec.lib.weather.weather.data.mapper.HourlyForecastMapper;
import com.zenvitec.weather.api.WeatherServiceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeatherDataSourceImpl_Factory implements Factory<WeatherDataSourceImpl> {
  private final Provider<WeatherServiceApi> weatherServiceApiProvider;

  private final Provider<CurrentWeatherMapper> currentWeatherMapperProvider;

  private final Provider<HourlyForecastMapper> hourlyForecastMapperProvider;

  private final Provider<DailyForecastMapper> dailyForecastMapperProvider;

  /**
   * The language reaches the data source as a plain String provider, so whatever String binding is
   * wired in here becomes the language argument.
   */
  private final Provider<String> languageProvider;

  public WeatherDataSourceImpl_Factory(Provider<WeatherServiceApi> weatherServiceApiProvider,
      Provider<CurrentWeatherMapper> currentWeatherMapperProvider,
      Provider<HourlyForecastMapper> hourlyForecastMapperProvider,
      Provider<DailyForecastMapper> dailyForecastMapperProvider, Provider<String> languageProvider) {
    this.weatherServiceApiProvider = weatherServiceApiProvider;
    this.currentWeatherMapperProvider = currentWeatherMapperProvider;
    this.hourlyForecastMapperProvider = hourlyForecastMapperProvider;
    this.dailyForecastMapperProvider = dailyForecastMapperProvider;
    this.languageProvider = languageProvider;
  }

  public static WeatherDataSourceImpl_Factory create(
      Provider<WeatherServiceApi> weatherServiceApiProvider,
      Provider<CurrentWeatherMapper> currentWeatherMapperProvider,
      Provider<HourlyForecastMapper> hourlyForecastMapperProvider,
      Provider<DailyForecastMapper> dailyForecastMapperProvider, Provider<String> languageProvider) {
    return new WeatherDataSourceImpl_Factory(weatherServiceApiProvider, currentWeatherMapperProvider, hourlyForecastMapperProvider, dailyForecastMapperProvider, languageProvider);
  }

  /**
   * newInstance() performs no checks of its own and hands each value to the WeatherDataSourceImpl
   * constructor unchanged.
   */
  public static WeatherDataSourceImpl newInstance(WeatherServiceApi weatherServiceApi,
      CurrentWeatherMapper currentWeatherMapper, HourlyForecastMapper hourlyForecastMapper,
      DailyForecastMapper dailyForecastMapper, String language) {
    return new WeatherDataSourceImpl(weatherServiceApi, currentWeatherMapper, hourlyForecastMapper, dailyForecastMapper, language);
  }

  @Override
  public WeatherDataSourceImpl get() {
    // Each call resolves all five providers again, so whether the dependencies are shared or fresh
    // depends on the providers passed in. If any provider throws, construction stops before the
    // constructor runs.
    return newInstance(weatherServiceApiProvider.get(), currentWeatherMapperProvider.get(), hourlyForecastMapperProvider.get(), dailyForecastMapperProvider.get(), languageProvider.get());
  }
}
