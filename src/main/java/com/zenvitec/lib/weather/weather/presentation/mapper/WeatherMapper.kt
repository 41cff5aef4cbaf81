/*
 * Converts domain weather objects into presentation models. Each forecast becomes its url plus a
 * list of row items, and each daily or hourly entry becomes a title, description and icon. Current
 * weather becomes rounded temperature strings plus drawable and text resources chosen from its
 * air-quality value. Date strings are parsed with fixed patterns and turned into weekday or hour
 * labels, and a null date gives an empty title. The class keeps no state between calls.
 */
package com.zenvitec.lib.weather.weather.presentation.mapper

import com.zenvitec.lib.weather.weather.domain.model.CurrentWeather
import com.zenvitec.lib.weather.weather.domain.model.DailyForecast
import com.zenvitec.lib.weather.weather.domain.model.DailyWeather
import com.zenvitec.lib.weather.weather.domain.model.HourlyForecast
import com.zenvitec.lib.weather.weather.domain.model.HourlyWeather
import com.zenvitec.lib.weather.weather.presentation.model.CurrentWeatherModel
import com.zenvitec.lib.weather.weather.presentation.model.WeatherForecastItemModel
import com.zenvitec.lib.weather.weather.presentation.model.WeatherForecastModel
import com.zenvitec.weather.R

import java.text.SimpleDateFormat
import java.util.Locale

internal class WeatherMapper {

    /**
     * Chooses the circle colour for an air-quality value, and null gives gray. The ranges share
     * their endpoints and when takes the first match, so 30 is blue, 50 is green and 100 is
     * yellow. A negative value such as -5 falls to else and is gray.
     */
    private fun airQualityResId(airQuality: Int?): Int {
        if (airQuality == null) {
            return R.drawable.buzz_weather_bg_gray_circle
        }

        return when (airQuality.toFloat()) {
            in 0.0f..30.0f -> {
                R.drawable.buzz_weather_bg_blue_circle
            }
            in 30.0f..50.0f -> {
                R.drawable.buzz_weather_bg_green_circle
            }
            in 50.0f..100.0f -> {
                R.drawable.buzz_weather_bg_yellow_circle
            }
            in 100.0f..Float.MAX_VALUE -> {
                R.drawable.buzz_weather_bg_red_circle
            }
            else -> {
                R.drawable.buzz_weather_bg_gray_circle
            }
        }
    }

    /**
     * Uses the same first-match rule over eight levels. For example, 15 gives level0, 16 gives
     * level1, 150 gives level6 and 151 gives level7. Null or negative values give the unknown
     * string.
     */
    private fun airQualityDescriptionResId(airQuality: Int?): Int {
        if (airQuality == null) {
            return R.string.buzz_weather_air_quality_level_unknown
        }

        return when (airQuality.toFloat()) {
            in 0.0f..15.0f -> {
                R.string.buzz_weather_air_quality_level0
            }
            in 15.0f..30.0f -> {
                R.string.buzz_weather_air_quality_level1
            }
            in 30.0f..40.0f -> {
                R.string.buzz_weather_air_quality_level2
            }
            in 40.0f..50.0f -> {
                R.string.buzz_weather_air_quality_level3
            }
            in 50.0f..75.0f -> {
                R.string.buzz_weather_air_quality_level4
            }
            in 75.0f..100.0f -> {
                R.string.buzz_weather_air_quality_level5
            }
            in 100.0f..150.0f -> {
                R.string.buzz_weather_air_quality_level6
            }
            in 150.0f..Float.MAX_VALUE -> {
                R.string.buzz_weather_air_quality_level7
            }
            else -> {
                R.string.buzz_weather_air_quality_level_unknown
            }
        }
    }

    /**
     * Parses a DATE_FORMAT string and returns its short weekday name. If the string doesn't fit
     * the pattern, parse throws ParseException, and this method lets it reach the caller.
     */
    private fun parseDay(date: String?): String {
        date ?: return ""
        val simpleDateFormat = SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH)
        val parsedDate = simpleDateFormat.parse(date)

        if (parsedDate != null) {
            // No locale is given here, so the weekday name follows the device's default locale
            // rather than English.
            return SimpleDateFormat("E").format(parsedDate)
        }

        return ""
    }

    /**
     * Parses HOUR_FORMAT and returns a 12-hour label with AM/PM, such as 15 becoming "3PM" or 00
     * becoming "12AM". The parsed instant is formatted in the device's default time zone, so the
     * label shifts if the input offset differs from it.
     */
    private fun parseHour(date: String?): String {
        date ?: return ""
        val format = SimpleDateFormat(HOUR_FORMAT, Locale.ENGLISH)
        val parsedDate = format.parse(date)
        if (parsedDate != null) {
            return SimpleDateFormat("ha", Locale.ENGLISH).format(parsedDate)
        }
        return ""
    }

    /**
     * The description joins the max and min strings with a slash, so "25" and "18" give "25/18".
     */
    fun transform(dailyWeather: DailyWeather): WeatherForecastItemModel {
        return WeatherForecastItemModel(
            parseDay(dailyWeather.day),
            "${dailyWeather.maxTemperatureString}/${dailyWeather.minTemperatureString}",
            dailyWeather.iconResId
        )
    }

    /**
     * map keeps the input order, so rows appear in the same order as the domain list.
     */
    fun transformDailyWeatherList(weathers: List<DailyWeather>): List<WeatherForecastItemModel> {
        return weathers.map { transform(it) }
    }

    fun transformHourlyWeatherList(weathers: List<HourlyWeather>): List<WeatherForecastItemModel> {
        return weathers.map { transform(it) }
    }

    /**
     * The url is passed through unchanged, and the entries become rows in order.
     */
    fun transform(hourlyForecast: HourlyForecast): WeatherForecastModel {
        return WeatherForecastModel(
            hourlyForecast.url, transformHourlyWeatherList(hourlyForecast.weathers)
        )
    }

    fun transform(dailyForecast: DailyForecast): WeatherForecastModel {
        return WeatherForecastModel(
            dailyForecast.url, transformDailyWeatherList(dailyForecast.weathers)
        )
    }

    /**
     * The title is the hour label and the description is the single temperature string.
     */
    fun transform(hourlyWeather: HourlyWeather): WeatherForecastItemModel {
        return WeatherForecastItemModel(
            parseHour(hourlyWeather.dateHour),
            hourlyWeather.temperatureString,
            hourlyWeather.iconResourceId
        )
    }

    /**
     * "%.0f" rounds to whole degrees, so 23.6 becomes "24°C". Only the current temperature gets
     * the C suffix. The raw air-quality value is kept and also drives both resource ids.
     */
    fun transform(currentWeather: CurrentWeather): CurrentWeatherModel {
        return CurrentWeatherModel(
            currentTemperature = "%.0f".format(currentWeather.currentTemperature) + DEGREE_CELSIUS,
            minTemperature = "%.0f".format(currentWeather.minTemperature) + DEGREE,
            maxTemperature = "%.0f".format(currentWeather.maxTemperature) + DEGREE,
            airQuality = currentWeather.airQuality,
            airQualityResId = airQualityResId(currentWeather.airQuality),
            airQualityDescriptionResId = airQualityDescriptionResId(currentWeather.airQuality),
            precipitation = currentWeather.precipitation,
            description = currentWeather.description,
            iconResId = currentWeather.iconResId
        )
    }

    companion object {
        /**
         * Both patterns end with a numeric zone offset, and the hourly one puts it directly after
         * the two-digit hour. Parsing uses English, so weekday names in the input must be English.
         */
        private const val DATE_FORMAT = "yyyy-MM-dd E Z"
        private const val HOUR_FORMAT = "yyyy-MM-dd HHZ"
        private const val DEGREE_CELSIUS = "\u00b0C"
        private const val DEGREE = "\u00b0"
    }
}
