/*
 * Declares the suspend operations that fetch current weather, an hourly forecast and a daily
 * forecast as domain models. The forecasts take a request with region code and maximum count;
 * current weather takes just a region code.
 */
package com.zenvitec.lib.weather.weather.data.datasource

import com.zenvitec.lib.weather.weather.domain.model.CurrentWeather
import com.zenvitec.lib.weather.weather.domain.model.DailyForecast
import com.zenvitec.lib.weather.weather.domain.model.HourlyForecast
import com.zenvitec.lib.weather.weather.domain.model.WeatherForecastRequest

internal interface WeatherDataSource {
    suspend fun getCurrentWeather(regionCode: String): CurrentWeather
    suspend fun getHourlyWeather(weatherForecastRequest: WeatherForecastRequest): HourlyForecast
    suspend fun getDailyWeather(weatherForecastRequest: WeatherForecastRequest): DailyForecast
}
