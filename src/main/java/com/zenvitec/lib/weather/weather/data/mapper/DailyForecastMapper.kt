/*
 * Keeps the forecast's url and maps each server entry, in order, to a DailyWeather whose icon
 * comes from WeatherTypeDrawableMapper; a null forecast list becomes an empty list through
 * orEmpty.
 */
package com.zenvitec.lib.weather.weather.data.mapper

import com.zenvitec.lib.weather.weather.domain.model.DailyForecast
import com.zenvitec.lib.weather.weather.domain.model.DailyWeather
import com.zenvitec.weather.model.V1DailyForecast

/**
 * The server's daily forecast as the domain model; a missing list gives no entries.
 */
internal class DailyForecastMapper(private val weatherTypeDrawableMapper: WeatherTypeDrawableMapper) {
    fun transform(forecast: V1DailyForecast): DailyForecast {
        return DailyForecast(
            url = forecast.url,
            weathers = forecast.forecasts.orEmpty().map {
                // Temperatures, air quality and day pass through as they are; only the weather
                // type is converted, and a null type gives a null icon.
                DailyWeather(
                    minTemperature = it.minTemperature,
                    maxTemperature = it.maxTemperature,
                    airQuality = it.airQuality,
                    day = it.day,
                    iconResId = weatherTypeDrawableMapper.transform(it.weatherType)
                )
            }
        )
    }
}
