package com.zenvitec.lib.apiclient.feature.unit

import v7.c_2

/**
 * Settings itself is non-null, though each of its fields may be null.
 */
data class UnitResponse(
    @field:c_2("id") val id: Long,
    @field:c_2("type") val type: UnitType,
    @field:c_2("settings") val settings: Settings
)
