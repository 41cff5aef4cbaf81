/*
 * Gson-mapped data class holding a minimum version plus title, description, button text and market
 * URL, read from snake_case JSON keys.
 */
package com.zenvitec.adhours.common

import com.google.gson.annotations.SerializedName

data class BilliForceUpdateInfo(
    @SerializedName("min_version") val minVersion: Int,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
    @SerializedName("button") val button: String,
    @SerializedName("market_url") val marketUrl: String,
)
