/*
 * One hour's forecast; 18.4 gives "18°" and a null temperature gives "null°".
 */
package com.zenvitec.lib.weather.weather.domain.model

internal class HourlyWeather(
        private val temperature: Float? = null,
        val dateHour: String? = null,
        val iconResourceId: Int? = null
) {
    val temperatureString: String
        get() = "${String.format("%.0f", temperature)}°"
}
