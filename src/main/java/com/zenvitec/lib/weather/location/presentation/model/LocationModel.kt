/*
 * Display form of a location. Equality and hashing use only code, so a differing name, region or
 * selected flag never changes set or map membership.
 */
package com.zenvitec.lib.weather.location.presentation.model

data class LocationModel(
    val code: String,
    val name: String,
    val region: String = "",
    var selected: Boolean = false
) {
    override fun equals(other: Any?): Boolean {
        if (other is LocationModel) {
            return code == other.code
        }

        return false
    }

    override fun hashCode(): Int {
        return code.hashCode()
    }
}
