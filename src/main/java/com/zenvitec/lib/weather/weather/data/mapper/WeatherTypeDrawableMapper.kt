/*
 * Maps a weather type to a drawable id by checking exact types first, then keywords in the type's
 * value string in a fixed order, falling back to the sunny icon.
 */
package com.zenvitec.lib.weather.weather.data.mapper

import com.zenvitec.weather.R
import com.zenvitec.weather.model.V1WeatherType

/**
 * Picks the weather icon for a weather type of the server; null (or NULL) gives no icon.
 */
internal class WeatherTypeDrawableMapper {
    fun transform(weatherType: V1WeatherType?): Int? {
        val name = weatherType?.value ?: return null
        // Earlier branches win, so a type matched by an exact check never reaches the keyword
        // rules.
        return when {
            weatherType == V1WeatherType.NULL -> null
            weatherType == V1WeatherType.COLD -> R.drawable.buzz_weather_ic_weather_cold
            weatherType == V1WeatherType.WINDY -> R.drawable.buzz_weather_ic_weather_windy
            weatherType == V1WeatherType.FOG -> R.drawable.buzz_weather_ic_weather_fog
            weatherType == V1WeatherType.RAIN -> R.drawable.buzz_weather_ic_weather_pouring
            weatherType == V1WeatherType.ICE || weatherType == V1WeatherType.SLEET ->
                R.drawable.buzz_weather_ic_weather_hail
            weatherType == V1WeatherType.FREEZING_RAIN || weatherType == V1WeatherType.RAIN_AND_SNOW ->
                R.drawable.buzz_weather_ic_weather_snowy_rainy
            // Snow is tested before the storm and shower rules, so a value containing both SNOW
            // and SHOWERS gets the snowy icon.
            name.contains("SNOW") || name.contains("FLURRIES") -> R.drawable.buzz_weather_ic_weather_snowy
            // This prefix also contains T_STORMS and starts with PARTLY, so it must come before
            // both of those rules; the PARTLY_SUNNY_W_SHOWERS prefix is ordered the same way.
            name.startsWith("PARTLY_SUNNY_W_T_STORMS") -> R.drawable.buzz_weather_ic_weather_sunnystorm
            name.contains("T_STORMS") -> R.drawable.buzz_weather_ic_weather_lightning_rainy
            name.startsWith("PARTLY_SUNNY_W_SHOWERS") -> R.drawable.buzz_weather_ic_weather_sunnyshowers
            name.contains("SHOWERS") -> R.drawable.buzz_weather_ic_weather_rainy
            name.startsWith("PARTLY") || name.startsWith("INTERMITTENT") ->
                R.drawable.buzz_weather_ic_weather_partlycloudy
            name.contains("CLOUDY") || name == "DREARY_OVERCAST" -> R.drawable.buzz_weather_ic_weather_cloudy
            else -> R.drawable.buzz_weather_ic_weather_sunny
        }
    }
}
