/*
 * Wires the object graph that WeatherUseCase needs. A builder collects a Retrofit instance and a
 * WeatherModule, and the component builds everything else from them. inject() fills the use case's
 * repository and mapper fields. The repository wraps a data source, which gets a service API made
 * from the module and Retrofit, plus three mappers and a language string from the module. The
 * component stores only the module and Retrofit, so each inject call builds a new repository and
 * data source and asks the module again for every dependency.
 */
package com.zenvitec.lib.weather.weather.domain;

import com.zenvitec.lib.weather.weather.data.WeatherModule;
import com.zenvitec.lib.weather.weather.data.WeatherModule_ProvideCurrentWeatherMapperFactory;
import com.zenvitec.lib.weather.weather.data.WeatherModule_ProvideDailyWeatherMapperFactory;
import com.zenvitec.lib.weather.weather.data.WeatherModule_ProvideHourlyWeatherMapperFactory;
import com.zenvitec.lib.weather.weather.data.WeatherModule_ProvideLanguageFactory;
import com.zenvitec.lib.weather.weather.data.WeatherModule_ProvideWeatherMapperFactory;
import com.zenvitec.lib.weather.weather.data.WeatherModule_ProvideWeatherServiceApiFactory;
import com.zenvitec.lib.weather.weather.data.WeatherRepositoryImpl;
import com.zenvitec.lib.weather.weather.data.datasource.WeatherDataSourceImpl;
import com.zenvitec.weather.api.WeatherServiceApi;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class DaggerWeatherComponent {
  private DaggerWeatherComponent() {
  }

  public static WeatherComponent.Builder builder() {
    return new DaggerWeatherComponentBuilder();
  }

  private static final class DaggerWeatherComponentBuilder implements WeatherComponent.Builder {
    private Retrofit retrofitInstance;

    private WeatherModule weatherModuleInstance;

    @Override
    public DaggerWeatherComponentBuilder retrofit(Retrofit retrofit) {
      // Null is rejected in the setter, so a missing value fails here rather than during
      // injection; calling the setter again replaces the earlier value.
      this.retrofitInstance = Preconditions.checkNotNull(retrofit);
      return this;
    }

    @Override
    public DaggerWeatherComponentBuilder weatherModule(WeatherModule weatherModule) {
      this.weatherModuleInstance = Preconditions.checkNotNull(weatherModule);
      return this;
    }

    @Override
    public WeatherComponent build() {
      // Both builder inputs are required: build() throws if retrofit() or weatherModule() was
      // never called, because the service API needs both.
      Preconditions.checkBuilderRequirement(retrofitInstance, Retrofit.class);
      Preconditions.checkBuilderRequirement(weatherModuleInstance, WeatherModule.class);
      return new DaggerWeatherComponentImpl(weatherModuleInstance, retrofitInstance);
    }
  }

  private static final class DaggerWeatherComponentImpl implements WeatherComponent {
    private final WeatherModule weatherModule;

    private final Retrofit retrofit;

    private final DaggerWeatherComponentImpl componentSelf = this;

    private DaggerWeatherComponentImpl(WeatherModule weatherModuleParam,
        Retrofit retrofitParam) {

      this.weatherModule = weatherModuleParam;
      this.retrofit = retrofitParam;
    }

    /**
     * The repository is assigned before the mapper, and each call builds a fresh repository chain
     * through createWeatherRepository().
     */
    private WeatherUseCase injectWeatherUseCase(WeatherUseCase instance) {
      WeatherUseCase_MembersInjector.injectRepository(instance, createWeatherRepository());
      WeatherUseCase_MembersInjector.injectWeatherMapper(instance, WeatherModule_ProvideWeatherMapperFactory.provideWeatherMapper(weatherModule));
      return instance;
    }

    private WeatherDataSourceImpl createWeatherDataSource() {
      // The argument order must match the WeatherDataSourceImpl constructor: service API, then the
      // current, hourly and daily mappers, then the language.
      return new WeatherDataSourceImpl(createWeatherServiceApi(), WeatherModule_ProvideCurrentWeatherMapperFactory.provideCurrentWeatherMapper(weatherModule), WeatherModule_ProvideHourlyWeatherMapperFactory.provideHourlyWeatherMapper(weatherModule), WeatherModule_ProvideDailyWeatherMapperFactory.provideDailyWeatherMapper(weatherModule), WeatherModule_ProvideLanguageFactory.provideLanguage(weatherModule));
    }

    private WeatherRepositoryImpl createWeatherRepository() {
      return new WeatherRepositoryImpl(createWeatherDataSource());
    }

    private WeatherServiceApi createWeatherServiceApi() {
      // The service API comes from the module using the Retrofit instance given to the builder,
      // and it is requested again for every data source created.
      return WeatherModule_ProvideWeatherServiceApiFactory.provideWeatherServiceApi(weatherModule, retrofit);
    }

    @Override
    public void inject(WeatherUseCase useCase) {
      injectWeatherUseCase(useCase);
    }
  }
}
