package com.zenvitec.lib.weather.location.domain.model

/**
 * A region as the weather server names it: name ("City_Region") and code. Saved and selected
 * locations are stored as JSON of this class.
 */
data class Location(
    val name: String,
    val code: String
)
