/*
 * One day's forecast whose temperatures are private and read only as rounded strings.
 */
package com.zenvitec.lib.weather.weather.domain.model

internal class DailyWeather(
    private val minTemperature: Float? = null,
    private val maxTemperature: Float? = null,
    /**
     * airQuality가 null일 수 있다.
     */
    val airQuality: Int? = null,
    val day: String? = null,
    val iconResId: Int? = null
) {
       /**
        * Rounds with the default locale, so 21.6 gives "22°"; null gives "null°".
        */
       val maxTemperatureString : String
              get() = "${String.format("%.0f", maxTemperature)}°"

       val minTemperatureString : String
              get() = "${String.format("%.0f", minTemperature)}°"
}
