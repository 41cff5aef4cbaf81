/*
 * Splits location work between local storage and the weather API: selection, add, remove and
 * listing go straight to LocationStorage, while search and region lookup call WeatherServiceApi.
 * The injected language and country are fixed for the lifetime of the instance and passed into
 * every API request that takes them.
 */
package com.zenvitec.lib.weather.location.data.datasource

import com.zenvitec.lib.weather.location.domain.model.Location
import com.zenvitec.weather.api.WeatherServiceApi

import javax.inject.Inject
import javax.inject.Named

internal class LocationDataSourceImpl
@Inject
constructor(
        private val locationStorage: LocationStorage,
        private val weatherServiceApi: WeatherServiceApi,
        @Named("language") private val lang: String,
        @Named("country") private val country: String) : LocationDataSource {

    override suspend fun selectLocation(location: Location) {
        locationStorage.selectLocation(location)
    }

    override suspend fun getSelectedLocation(): Location? {
        return locationStorage.getSelectedLocation()
    }

    override suspend fun addLocation(location: Location) {
        locationStorage.saveLocation(location)
    }

    override suspend fun removeLocation(location: Location) {
        locationStorage.removeLocation(location)
    }

    override suspend fun getSavedLocations(): List<Location> {
        return locationStorage.getLocations()
    }

    // Each returned region becomes a Location of its name and code; the !! throws if the response
    // carries no regions list.
    override suspend fun search(query: String): List<Location> {
        val response = weatherServiceApi.getCities(lang, country, query)
        return response.regions!!.map { Location(it.name, it.code) }
    }

    // Both strings are parsed with toFloat, so a malformed coordinate throws before any request is
    // made; country is not sent here.
    override suspend fun getRegion(latitude: String, longitude: String): Location {
        val response = weatherServiceApi.getCity(latitude.toFloat(), longitude.toFloat(), lang)
        return Location(response.name, response.code)
    }
}
