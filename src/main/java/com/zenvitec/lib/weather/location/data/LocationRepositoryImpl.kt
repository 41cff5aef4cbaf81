/*
 * Implements the location repository as a pure pass-through: each suspend call forwards unchanged
 * to the injected LocationDataSource. Local calls (select, add, remove, list) end in preference
 * storage, while search and getCity go through the remote weather API in the data source.
 */
package com.zenvitec.lib.weather.location.data

import com.zenvitec.lib.weather.location.data.datasource.LocationDataSource
import com.zenvitec.lib.weather.location.domain.LocationRepository
import com.zenvitec.lib.weather.location.domain.model.Location

import javax.inject.Inject

internal class LocationRepositoryImpl
@Inject
constructor(private val locationDataSource: LocationDataSource) : LocationRepository {
    override suspend fun selectLocation(location: Location) {
        locationDataSource.selectLocation(location)
    }

    override suspend fun getSelectedLocation(): Location? {
        return locationDataSource.getSelectedLocation()
    }

    override suspend fun getSavedLocations(): List<Location> {
        return locationDataSource.getSavedLocations()
    }

    override suspend fun removeLocation(location: Location) {
        locationDataSource.removeLocation(location)
    }

    override suspend fun addLocation(location: Location) {
        locationDataSource.addLocation(location)
    }

    override suspend fun searchLocation(query: String): List<Location> {
        return locationDataSource.search(query)
    }

    // Coordinates arrive as strings and are parsed to floats only in the data source, so a
    // non-numeric value fails there with a NumberFormatException.
    override suspend fun getCity(latitude: String, longitude: String): Location {
        return locationDataSource.getRegion(latitude, longitude)
    }
}
