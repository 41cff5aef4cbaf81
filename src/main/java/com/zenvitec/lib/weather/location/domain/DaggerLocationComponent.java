/*
 * Builds a location component from a Retrofit instance and a LocationModule, then fills a
 * LocationUseCase's repository and mapper fields on request. Callers get a builder from builder(),
 * must pass both values before calling build(), and then call inject on each use case. Every
 * inject call builds a new object chain: preference storage and the weather service API feed a
 * data source, the data source feeds a repository, and that repository goes into the use case.
 * Nothing is cached between calls, so two injected use cases never share a repository or data
 * source.
 */
package com.zenvitec.lib.weather.location.domain;

import com.zenvitec.lib.weather.location.data.LocationModule;
import com.zenvitec.lib.weather.location.data.LocationModule_ProvideCountryFactory;
import com.zenvitec.lib.weather.location.data.LocationModule_ProvideLanguageFactory;
import com.zenvitec.lib.weather.location.data.LocationModule_ProvideLocationMapperFactory;
import com.zenvitec.lib.weather.location.data.LocationModule_ProvideSharedPreferenceFactory;
import com.zenvitec.lib.weather.location.data.LocationModule_ProvideWeatherServiceApiFactory;
import com.zenvitec.lib.weather.location.data.LocationRepositoryImpl;
import com.zenvitec.lib.weather.location.data.datasource.LocationDataSourceImpl;
import com.zenvitec.lib.weather.location.data.datasource.LocationStorageImpl;
import com.zenvitec.weather.api.WeatherServiceApi;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class DaggerLocationComponent {
  private DaggerLocationComponent() {
  }

  public static LocationComponent.Builder builder() {
    return new LocationComponentBuilder();
  }

  private static final class LocationComponentBuilder implements LocationComponent.Builder {
    private Retrofit retrofit;

    private LocationModule locationModule;

    @Override
    public LocationComponentBuilder locationModule(LocationModule module) {
      // A null module throws here, at the setter, instead of failing later at build time.
      this.locationModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public LocationComponentBuilder retrofit(Retrofit retrofit) {
      this.retrofit = Preconditions.checkNotNull(retrofit);
      return this;
    }

    @Override
    public LocationComponent build() {
      // If either setter was never called, build throws an IllegalStateException that names the
      // missing type; Retrofit is checked before the module.
      Preconditions.checkBuilderRequirement(retrofit, Retrofit.class);
      Preconditions.checkBuilderRequirement(locationModule, LocationModule.class);
      return new LocationComponentImpl(locationModule, retrofit);
    }
  }

  private static final class LocationComponentImpl implements LocationComponent {
    private final LocationModule locationModule;

    private final Retrofit retrofit;

    private final LocationComponentImpl component = this;

    private LocationComponentImpl(LocationModule locationModuleParam,
        Retrofit retrofitParam) {
      this.locationModule = locationModuleParam;
      this.retrofit = retrofitParam;


    }

    /**
     * The repository is set first, then the mapper; the mapper is requested from the module again
     * on every injection.
     */
    private LocationUseCase injectUseCase(LocationUseCase instance) {
      LocationUseCase_MembersInjector.injectRepository(instance, createLocationRepository());
      LocationUseCase_MembersInjector.injectLocationMapper(instance, LocationModule_ProvideLocationMapperFactory.provideLocationMapper(locationModule));
      return instance;
    }

    private LocationDataSourceImpl createLocationDataSource() {
      // The argument order follows the data source constructor: storage, service API, language,
      // country; language and country are read from the module for each new data source.
      return new LocationDataSourceImpl(createLocationStorage(), createWeatherServiceApi(), LocationModule_ProvideLanguageFactory.provideLanguage(locationModule), LocationModule_ProvideCountryFactory.provideCountry(locationModule));
    }

    private LocationRepositoryImpl createLocationRepository() {
      return new LocationRepositoryImpl(createLocationDataSource());
    }

    private LocationStorageImpl createLocationStorage() {
      return new LocationStorageImpl(LocationModule_ProvideSharedPreferenceFactory.provideSharedPreference(locationModule));
    }

    private WeatherServiceApi createWeatherServiceApi() {
      // The module turns the Retrofit passed to the builder into the service API; this runs once
      // for each data source created.
      return LocationModule_ProvideWeatherServiceApiFactory.provideWeatherServiceApi(locationModule, retrofit);
    }

    @Override
    public void inject(LocationUseCase usecase) {
      // The use case is filled in place, and the returned instance is dropped.
      injectUseCase(usecase);
    }
  }
}
