/*
 * Holds a nullable url and daily entries, empty by default.
 */
package com.zenvitec.lib.weather.weather.domain.model

internal class DailyForecast(
    val url: String?,
    val weathers: List<DailyWeather> = mutableListOf()
)
