/*
 * Implements the domain WeatherRepository by forwarding each suspend call straight to the injected
 * WeatherDataSource. It adds no caching, mapping or error handling, so failures from the data
 * source reach the caller unchanged. Dagger builds it through the @Inject constructor, and
 * WeatherBindingModule binds it to the interface.
 */
package com.zenvitec.lib.weather.weather.data

import com.zenvitec.lib.weather.weather.data.datasource.WeatherDataSource
import com.zenvitec.lib.weather.weather.domain.WeatherRepository
import com.zenvitec.lib.weather.weather.domain.model.CurrentWeather
import com.zenvitec.lib.weather.weather.domain.model.DailyForecast
import com.zenvitec.lib.weather.weather.domain.model.HourlyForecast
import com.zenvitec.lib.weather.weather.domain.model.WeatherForecastRequest
import javax.inject.Inject

internal class WeatherRepositoryImpl @Inject constructor(
    private val weatherDataSource: WeatherDataSource
) : WeatherRepository {
    /**
     * Current weather takes only a region code, while both forecast methods take a request that
     * also carries maxCount.
     */
    override suspend fun getCurrentWeather(regionCode: String): CurrentWeather {
        return weatherDataSource.getCurrentWeather(regionCode)
    }

    override suspend fun getHourlyWeather(weatherForecastRequest: WeatherForecastRequest): HourlyForecast {
        return weatherDataSource.getHourlyWeather(weatherForecastRequest)
    }

    override suspend fun getDailyWeather(weatherForecastRequest: WeatherForecastRequest): DailyForecast {
        return weatherDataSource.getDailyWeather(weatherForecastRequest)
    }
}
