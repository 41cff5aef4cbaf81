/*
 * Contract for getting current conditions by region code and hourly or daily forecasts from a
 * WeatherForecastRequest; every call suspends, so callers need a coroutine.
 */
package com.zenvitec.lib.weather.weather.domain

import com.zenvitec.lib.weather.weather.domain.model.CurrentWeather
import com.zenvitec.lib.weather.weather.domain.model.DailyForecast
import com.zenvitec.lib.weather.weather.domain.model.HourlyForecast
import com.zenvitec.lib.weather.weather.domain.model.WeatherForecastRequest

internal interface WeatherRepository {
    suspend fun getCurrentWeather(regionCode: String): CurrentWeather
    suspend fun getHourlyWeather(weatherForecastRequest: WeatherForecastRequest): HourlyForecast
    suspend fun getDailyWeather(weatherForecastRequest: WeatherForecastRequest): DailyForecast
}
