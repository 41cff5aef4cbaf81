/*
 * Turns repository results into presentation models: each method asks the injected
 * WeatherRepository, then hands the domain result to WeatherMapper.transform. Both fields are set
 * only through WeatherComponent.inject, which must run first, or reading a lateinit field throws
 * UninitializedPropertyAccessException.
 */
package com.zenvitec.lib.weather.weather.domain

import androidx.annotation.WorkerThread
import com.zenvitec.lib.weather.weather.domain.model.WeatherForecastRequest
import com.zenvitec.lib.weather.weather.presentation.mapper.WeatherMapper
import com.zenvitec.lib.weather.weather.presentation.model.CurrentWeatherModel
import com.zenvitec.lib.weather.weather.presentation.model.WeatherForecastModel
import javax.inject.Inject

internal class WeatherUseCase {

    @Inject
    internal lateinit var repository: WeatherRepository

    @Inject
    internal lateinit var weatherMapper: WeatherMapper

    @WorkerThread
    suspend fun getCurrentWeather(regionCode: String): CurrentWeatherModel =
        weatherMapper.transform(repository.getCurrentWeather(regionCode))


    /**
     * maxCount defaults to 0 and is passed unchanged in the request; its meaning is up to the
     * repository.
     */
    @WorkerThread
    suspend fun getDailyWeather(
        regionCode: String,
        maxCount: Int = 0
    ): WeatherForecastModel = weatherMapper.transform(
        repository.getDailyWeather(
            WeatherForecastRequest(
                regionCode = regionCode,
                maxCount = maxCount
            )
        )
    )


    @WorkerThread
    suspend fun getHourlyWeather(regionCode: String, maxCount: Int = 0): WeatherForecastModel =
        weatherMapper.transform(
            repository.getHourlyWeather(
                WeatherForecastRequest(
                    regionCode = regionCode,
                    maxCount = maxCount
                )
            )
        )

}
