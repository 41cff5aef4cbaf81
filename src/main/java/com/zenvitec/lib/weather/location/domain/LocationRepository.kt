/*
 * Suspend contract for location data: reverse lookup by coordinates, text search, one selected
 * location, and a saved list that can be added to or removed from.
 */
package com.zenvitec.lib.weather.location.domain

import com.zenvitec.lib.weather.location.domain.model.Location

interface LocationRepository {
    suspend fun getCity(latitude: String, longitude: String): Location

    suspend fun searchLocation(query: String): List<Location>

    suspend fun getSelectedLocation(): Location?

    suspend fun selectLocation(location: Location)

    suspend fun getSavedLocations(): List<Location>

    suspend fun addLocation(location: Location)

    suspend fun removeLocation(location: Location)
}
