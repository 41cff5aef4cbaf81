/*
 * Persistence contract for one selected location and a saved list of locations, all as suspend
 * calls.
 */
package com.zenvitec.lib.weather.location.data.datasource

import com.zenvitec.lib.weather.location.domain.model.Location

internal interface LocationStorage {

    suspend fun selectLocation(location: Location)

    suspend fun getSelectedLocation(): Location?

    suspend fun saveLocation(location: Location)

    suspend fun getLocations(): List<Location>

    suspend fun removeLocation(location: Location)
}
