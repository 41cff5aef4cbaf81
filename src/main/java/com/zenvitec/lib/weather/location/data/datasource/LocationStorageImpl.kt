/*
 * Stores locations as Gson JSON in SharedPreferences: the selected one under its own key and the
 * saved list under another. The list is read from preferences once, lazily, into an in-memory
 * cache that every later read and write uses, and each write re-serialises the whole list and
 * commits it asynchronously with apply.
 */
package com.zenvitec.lib.weather.location.data.datasource

import android.content.SharedPreferences

import com.zenvitec.lib.weather.location.domain.model.Location
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import javax.inject.Inject

internal class LocationStorageImpl
@Inject constructor(private val preferences: SharedPreferences) : LocationStorage {
    // Null means not yet loaded; once set, preferences are no longer re-read for the list.
    private var locations: ArrayList<Location>? = null
    private val locationsKey = "locations"
    private val selectedLocationKey = "selected_location"

    override suspend fun selectLocation(location: Location) {
        preferences.edit().putString(selectedLocationKey, Gson().toJson(location)).apply()
    }

    override suspend fun getSelectedLocation(): Location? {
        val json = preferences.getString(selectedLocationKey, "")
        val type: Type = object : TypeToken<Location>() {}.type
        return Gson().fromJson<Location?>(json, type)
    }

    override suspend fun saveLocation(location: Location) {
        // Entries are kept by first occurrence of their code, and the new item is appended last,
        // so a duplicate code keeps the old entry: stored [A code "1"], adding B code "1" gives
        // [A, B], filtered to [A].
        if (locations == null) {
            loadLocations()
        }
        locations!!.add(location)
        val codes = HashSet<String>()
        val filteredList = ArrayList<Location>()
        for (item in locations!!) {
            if (codes.add(item.code)) { // 중복된 code value일 경우 filteredList에 추가 되지 않는다
                filteredList.add(item)
            }
        }
        // The cache is replaced by a new list here, whereas removeLocation mutates the cached list
        // in place.
        locations = ArrayList(filteredList)
        val json = Gson().toJson(locations!!)
        preferences.edit().putString(locationsKey, json).apply()
    }

    override suspend fun removeLocation(location: Location) {
        if (locations == null) {
            loadLocations()
        }
        // Removal relies on Location equality; if nothing matches, the list is unchanged but still
        // rewritten.
        locations!!.remove(location)
        val json = Gson().toJson(locations!!)
        preferences.edit().putString(locationsKey, json).apply()
    }

    // Returns the cached list itself, not a copy.
    override suspend fun getLocations(): List<Location> {
        if (locations == null) {
            loadLocations()
        }
        return locations!!
    }

    private fun loadLocations() {
        val json = preferences.getString(locationsKey, "")
        val type: Type = object : TypeToken<ArrayList<Location>>() {}.type
        // A null parse result becomes an empty list, which keeps the !! uses in the other methods
        // from throwing.
        locations = Gson().fromJson<ArrayList<Location>>(json, type) ?: ArrayList()
    }

}
