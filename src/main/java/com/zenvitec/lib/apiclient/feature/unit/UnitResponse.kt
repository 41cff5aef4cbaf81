/*
 * Gson fills this from a unit's JSON, holding its id, type and settings.
 */
package com.zenvitec.lib.apiclient.feature.unit

import com.google.gson.annotations.SerializedName

data class UnitResponse(
    @field:SerializedName("id") val id: Long,
    @field:SerializedName("type") val type: UnitType,
    @field:SerializedName("settings") val settings: Settings
)
