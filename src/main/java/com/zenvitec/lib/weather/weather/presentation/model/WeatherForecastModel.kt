package com.zenvitec.lib.weather.weather.presentation.model

/**
 * Holds a forecast's url and its ordered row items, with an empty list by default.
 */
class WeatherForecastModel(
    val url: String? = null,
    val items: List<WeatherForecastItemModel> = ArrayList()
)
