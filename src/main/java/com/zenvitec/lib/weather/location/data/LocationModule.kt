/*
 * Dagger module wiring the weather location feature: it hands out the constructor-supplied
 * context, language and country, plus preferences, a mapper, the API client and RxJava schedulers.
 * The nested binding module maps each location interface to its implementation, so a repository
 * request resolves to LocationRepositoryImpl, then LocationDataSourceImpl, then
 * LocationStorageImpl over the SharedPreferences given here.
 */
package com.zenvitec.lib.weather.location.data

import android.content.Context
import android.content.SharedPreferences

import com.zenvitec.lib.weather.location.data.datasource.LocationDataSource
import com.zenvitec.lib.weather.location.data.datasource.LocationDataSourceImpl
import com.zenvitec.lib.weather.location.data.datasource.LocationStorage
import com.zenvitec.lib.weather.location.data.datasource.LocationStorageImpl
import com.zenvitec.lib.weather.location.domain.LocationRepository
import com.zenvitec.lib.weather.location.presentation.mapper.LocationMapper
import com.zenvitec.weather.api.WeatherServiceApi

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Named

import retrofit2.Retrofit

@Module
class LocationModule internal constructor(private val context: Context, private val language: String, private val country: String) {

    @Provides
    fun provideContext(): Context {
        return context
    }

    /**
     * Every location stored by LocationStorageImpl lands in this private preferences file, so
     * renaming the file name orphans previously saved locations.
     */
    @Provides
    fun provideSharedPreference(): SharedPreferences {
        return provideContext().getSharedPreferences("zenvitec_weather_location", Context.MODE_PRIVATE)
    }

    @Module
    internal abstract class LocationBindingModule {

        @Binds
        abstract fun bindLocationRepository(locationRepositoryImpl: LocationRepositoryImpl): LocationRepository

        @Binds
        abstract fun bindLocationDataSource(locationDataSourceImpl: LocationDataSourceImpl): LocationDataSource

        @Binds
        abstract fun bindLocationStorage(locationStorage: LocationStorageImpl): LocationStorage
    }

    @Provides
    fun provideLocationMapper(): LocationMapper {
        return LocationMapper()
    }

    @Provides
    @Named("language")
    fun provideLanguage(): String {
        return language
    }

    @Provides
    @Named("country")
    fun provideCountry(): String {
        return country
    }

    /**
     * This module does not provide Retrofit, so the component using it must bind one for this
     * method to resolve.
     */
    @Provides
    fun provideWeatherServiceApi(retrofit: Retrofit): WeatherServiceApi {
        return retrofit.create(WeatherServiceApi::class.java)
    }

    /**
     * The "io" and "mainThread" names distinguish the two Scheduler bindings, which would
     * otherwise clash on the same type.
     */
    @Provides
    @Named("io")
    fun provideIoScheduler(): Scheduler = Schedulers.io()

    @Provides
    @Named("mainThread")
    fun provideMainThread(): Scheduler = AndroidSchedulers.mainThread()
}
