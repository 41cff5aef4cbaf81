/*
 * Fetches weather from WeatherServiceApi and turns each response into a domain model with the
 * matching mapper. Each call passes the injected language and a region code. The forecast calls
 * take maxCount from the request, while current weather sends defaultMaxCount. Errors are logged
 * under TAG and rethrown unchanged, so callers still see them.
 */
package com.zenvitec.lib.weather.weather.data.datasource

import com.zenvitec.buzzlib.logger.BuzzLog
import com.zenvitec.lib.weather.weather.data.mapper.CurrentWeatherMapper
import com.zenvitec.lib.weather.weather.data.mapper.DailyForecastMapper
import com.zenvitec.lib.weather.weather.data.mapper.HourlyForecastMapper
import com.zenvitec.lib.weather.weather.domain.model.CurrentWeather
import com.zenvitec.lib.weather.weather.domain.model.DailyForecast
import com.zenvitec.lib.weather.weather.domain.model.HourlyForecast
import com.zenvitec.lib.weather.weather.domain.model.WeatherForecastRequest
import com.zenvitec.weather.api.WeatherServiceApi
import javax.inject.Inject
import javax.inject.Named

internal class WeatherDataSourceImpl @Inject constructor(
    private val weatherServiceApi: WeatherServiceApi,
    private val currentWeatherMapper: CurrentWeatherMapper,
    private val hourlyForecastMapper: HourlyForecastMapper,
    private val dailyForecastMapper: DailyForecastMapper,
    @Named private val language: String
) : WeatherDataSource {
    private val TAG = "WeatherDataSourceImpl"
    /**
     * Never changed in this class, so every current-weather call sends maxCount 0.
     */
    private var defaultMaxCount = 0

    override suspend fun getCurrentWeather(regionCode: String): CurrentWeather {
        try {
            val response =
                weatherServiceApi.getWeather(locationCode = regionCode, lang = language, maxCount = defaultMaxCount)
            return currentWeatherMapper.transform(response)
        } catch (e: Exception) {
            // Logging and then rethrowing keeps the original exception type and stack for the
            // repository and its callers. Mapper failures are caught here too, since transform
            // runs inside the try.
            BuzzLog.e(TAG, "Failed to fetch current weather", e)
            throw e
        }
    }

    override suspend fun getHourlyWeather(weatherForecastRequest: WeatherForecastRequest): HourlyForecast {
        try {
            // The hourly path uses the 3-hourly forecast endpoint, and the request's regionCode
            // becomes the API's locationCode.
            val response = weatherServiceApi.get3HourlyForecast(
                locationCode = weatherForecastRequest.regionCode,
                lang = language,
                maxCount = weatherForecastRequest.maxCount
            )
            return hourlyForecastMapper.transform(response)
        } catch (e: Exception) {
            BuzzLog.e(TAG, "Failed to fetch hourly weathers", e)
            throw e
        }
    }

    override suspend fun getDailyWeather(weatherForecastRequest: WeatherForecastRequest): DailyForecast {
        try {
            // Same shape as the hourly call, but with the daily endpoint and mapper.
            val response = weatherServiceApi.getDailyForecast(
                locationCode = weatherForecastRequest.regionCode,
                lang = language,
                maxCount = weatherForecastRequest.maxCount
            )
            return dailyForecastMapper.transform(response)
        } catch (e: Exception) {
            BuzzLog.e(TAG, "Failed to fetch daily weathers", e)
            throw e
        }
    }
}
