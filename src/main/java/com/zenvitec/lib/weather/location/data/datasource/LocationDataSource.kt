/*
 * Suspend contract for location data: selection and a saved list handled locally, plus search and
 * coordinate lookup answered remotely by the implementation.
 */
package com.zenvitec.lib.weather.location.data.datasource

import com.zenvitec.lib.weather.location.domain.model.Location

/**
 * 위치 정보를 다루는 data source.
 */
internal interface LocationDataSource {

    suspend fun selectLocation(location: Location)

    suspend fun getSelectedLocation(): Location?

    suspend fun removeLocation(location: Location)

    suspend fun getSavedLocations(): List<Location>

    suspend fun addLocation(location: Location)

    suspend fun getRegion(latitude: String, longitude: String): Location

    suspend fun search(query: String): List<Location>

}
