/*
 * Copies each field of the server's current weather into CurrentWeather unchanged, except
 * weatherType, which WeatherTypeDrawableMapper turns into a drawable id or null.
 */
package com.zenvitec.lib.weather.weather.data.mapper

import com.zenvitec.lib.weather.weather.domain.model.CurrentWeather
import com.zenvitec.weather.model.V1CurrentWeather

/**
 * The server's current weather as the domain model, with the icon of its weather type.
 */
internal class CurrentWeatherMapper(private val weatherTypeDrawableMapper: WeatherTypeDrawableMapper) {
    /**
     * No field is checked or given a default here; a null or NULL weather type reaches the icon
     * mapper and comes back as a null icon.
     */
    fun transform(weather: V1CurrentWeather): CurrentWeather {
        return CurrentWeather(
            currentTemperature = weather.temperature,
            minTemperature = weather.minTemperature,
            maxTemperature = weather.maxTemperature,
            airQuality = weather.airQuality,
            precipitation = weather.precipitation,
            description = weather.description,
            iconResId = weatherTypeDrawableMapper.transform(weather.weatherType)
        )
    }
}
