/*
 * Thin suspend facade over LocationRepository: reads convert domain Location results into
 * presentation LocationModel through LocationMapper, while writes pass the domain Location
 * straight through. Both collaborators are field-injected, so LocationComponent.inject must run
 * before any method here is called.
 */
package com.zenvitec.lib.weather.location.domain

import com.zenvitec.lib.weather.location.domain.model.Location
import com.zenvitec.lib.weather.location.presentation.mapper.LocationMapper
import com.zenvitec.lib.weather.location.presentation.model.LocationModel
import javax.inject.Inject

/**
 * The constructor sets nothing, so touching either lateinit field before injection throws
 * UninitializedPropertyAccessException.
 */
class LocationUseCase() {
    @Inject
    internal lateinit var repository: LocationRepository

    @Inject
    internal lateinit var locationMapper: LocationMapper

    suspend fun getCity(latitude: String, longitude: String): LocationModel {
        return locationMapper.transform(repository.getCity(latitude, longitude))
    }

    suspend fun searchLocations(query: String): List<LocationModel> {
        return repository.searchLocation(query).map { locationMapper.transform(it) }
    }

    suspend fun selectLocation(location: Location) {
        repository.selectLocation(location)
    }

    suspend fun getSavedLocations(): List<LocationModel> {
        return repository.getSavedLocations().map { locationMapper.transform(it) }
    }

    suspend fun addLocation(location: Location) {
        repository.addLocation(location)
    }

    suspend fun removeLocation(location: Location) {
        repository.removeLocation(location)
    }

    suspend fun getSelectedLocation(): LocationModel? {
        // A null selection returns null and never reaches the mapper.
        return repository.getSelectedLocation()?.let { locationMapper.transform(it) }
    }
}
