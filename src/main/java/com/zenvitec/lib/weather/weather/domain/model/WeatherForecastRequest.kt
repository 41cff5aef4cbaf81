/*
 * Value object holding a region code and an entry limit defaulting to 0.
 */
package com.zenvitec.lib.weather.weather.domain.model

data class WeatherForecastRequest(
    val regionCode: String,
    val maxCount: Int = 0
)
