/*
 * Keeps the forecast's url and maps each server entry, in order, to an HourlyWeather whose icon
 * comes from WeatherTypeDrawableMapper; a null list becomes an empty list.
 */
package com.zenvitec.lib.weather.weather.data.mapper

import com.zenvitec.lib.weather.weather.domain.model.HourlyForecast
import com.zenvitec.lib.weather.weather.domain.model.HourlyWeather
import com.zenvitec.weather.model.V1HourlyForecast

/**
 * The server's hourly forecast as the domain model; a missing list gives no entries.
 */
internal class HourlyForecastMapper(private val weatherTypeDrawableMapper: WeatherTypeDrawableMapper) {
    fun transform(forecast: V1HourlyForecast): HourlyForecast {
        return HourlyForecast(
            url = forecast.url,
            weathers = forecast.forecasts.orEmpty().map {
                // Temperature and dateHour are copied unchanged; the icon field here is named
                // iconResourceId, not iconResId as in the daily and current models.
                HourlyWeather(
                    temperature = it.temperature,
                    dateHour = it.dateHour,
                    iconResourceId = weatherTypeDrawableMapper.transform(it.weatherType)
                )
            }
        )
    }
}
