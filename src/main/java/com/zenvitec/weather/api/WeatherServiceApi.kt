/*
 * Each suspend function sends a GET under buzzbenefit/v1 with its arguments as query parameters
 * and decodes the body into the matching V1 model. The forecast and current-weather calls share
 * the region_code, language and max_span parameters, with maxCount sent as max_span.
 */
package com.zenvitec.weather.api

import com.zenvitec.weather.model.V1CurrentWeather
import com.zenvitec.weather.model.V1DailyForecast
import com.zenvitec.weather.model.V1HourlyForecast
import com.zenvitec.weather.model.V1Region
import com.zenvitec.weather.model.V1RegionList
import retrofit2.http.GET
import retrofit2.http.Query

interface WeatherServiceApi {
    @GET("buzzbenefit/v1/hourly-forecast")
    suspend fun get3HourlyForecast(
        @Query("region_code") locationCode: String,
        @Query("language") lang: String,
        @Query("max_span") maxCount: Int
    ): V1HourlyForecast

    @GET("buzzbenefit/v1/countries")
    suspend fun getCountries(
        @Query("language") language: String,
    ): V1RegionList

    /**
     * The search combines language, country and a free-text query, and returns a region list of
     * the same type as getCountries.
     */
    @GET("buzzbenefit/v1/cities")
    suspend fun getCities(
        @Query("language") language: String,
        @Query("country") country: String,
        @Query("query") query: String,
    ): V1RegionList

    /**
     * Coordinates are sent as Float query values and resolve to a single region.
     */
    @GET("buzzbenefit/v1/city")
    suspend fun getCity(
        @Query("latitude") latitude: Float,
        @Query("longitude") longitude: Float,
        @Query("language") language: String,
    ): V1Region

    @GET("buzzbenefit/v1/weather")
    suspend fun getWeather(
        @Query("region_code") locationCode: String,
        @Query("language") lang: String,
        @Query("max_span") maxCount: Int
    ): V1CurrentWeather

    @GET("buzzbenefit/v1/daily-forecast")
    suspend fun getDailyForecast(
        @Query("region_code") locationCode: String,
        @Query("language") lang: String,
        @Query("max_span") maxCount: Int
    ): V1DailyForecast
}
