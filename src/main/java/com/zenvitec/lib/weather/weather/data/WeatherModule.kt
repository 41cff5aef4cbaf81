/*
 * Supplies the weather data layer's Dagger bindings. The nested module maps the repository and
 * data source interfaces to their implementations. The outer module is built with a context and a
 * language, and provides those values along with mappers, the API service and RxJava schedulers.
 * None of the providers is scoped, so each request builds a new instance.
 */
package com.zenvitec.lib.weather.weather.data

import android.content.Context
import com.zenvitec.lib.weather.weather.data.datasource.WeatherDataSource
import com.zenvitec.lib.weather.weather.data.datasource.WeatherDataSourceImpl
import com.zenvitec.lib.weather.weather.data.mapper.CurrentWeatherMapper
import com.zenvitec.lib.weather.weather.data.mapper.DailyForecastMapper
import com.zenvitec.lib.weather.weather.data.mapper.HourlyForecastMapper
import com.zenvitec.lib.weather.weather.data.mapper.WeatherTypeDrawableMapper
import com.zenvitec.lib.weather.weather.domain.WeatherRepository
import com.zenvitec.lib.weather.weather.presentation.mapper.WeatherMapper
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
internal class WeatherModule(private val context: Context, private val language: String) {
    @Module
    abstract class WeatherBindingModule {
        @Binds
        abstract fun bindWeatherRepository(weatherRepositoryImpl: WeatherRepositoryImpl): WeatherRepository

        @Binds
        abstract fun bindWeatherDataSource(weatherDataSource: WeatherDataSourceImpl): WeatherDataSource
    }

    @Provides
    fun provideContext(): Context = context

    @Provides
    fun provideWeatherTypeDrawableMapper(): WeatherTypeDrawableMapper = WeatherTypeDrawableMapper()

    /**
     * Each mapper provider calls provideWeatherTypeDrawableMapper directly rather than taking it
     * as a parameter, so every mapper gets its own new WeatherTypeDrawableMapper.
     */
    @Provides
    fun provideCurrentWeatherMapper(): CurrentWeatherMapper =
        CurrentWeatherMapper(provideWeatherTypeDrawableMapper())

    @Provides
    fun provideHourlyWeatherMapper(): HourlyForecastMapper =
        HourlyForecastMapper(provideWeatherTypeDrawableMapper())

    @Provides
    fun provideDailyWeatherMapper(): DailyForecastMapper =
        DailyForecastMapper(provideWeatherTypeDrawableMapper())

    @Provides
    fun provideWeatherMapper(): WeatherMapper = WeatherMapper()

    @Provides
    @Named
    fun provideLanguage(): String = language

    /**
     * Retrofit generates the service implementation from the interface's annotations, so a
     * Retrofit instance must be available in the graph.
     */
    @Provides
    fun provideWeatherServiceApi(retrofit: Retrofit): WeatherServiceApi =
        retrofit.create(WeatherServiceApi::class.java)

    /**
     * The "io" and "mainThread" qualifiers keep the two Scheduler bindings apart, since both have
     * the same type.
     */
    @Provides
    @Named("io")
    fun provideIoScheduler(): Scheduler = Schedulers.io()

    @Provides
    @Named("mainThread")
    fun provideMainThread(): Scheduler = AndroidSchedulers.mainThread()
}
