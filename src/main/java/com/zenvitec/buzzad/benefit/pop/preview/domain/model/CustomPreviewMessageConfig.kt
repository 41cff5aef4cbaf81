/*
 * Describes one custom preview message with its text, landing URL, optional icon and a time and
 * date window kept as unparsed strings, mapped from JSON by Gson.
 */
package com.zenvitec.buzzad.benefit.pop.preview.domain.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class CustomPreviewMessageConfig(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("unit_id") val unitId: Long = 0,
    @SerializedName("message") val message: String,
    @SerializedName("landing_url") val landingUrl: String,
    @SerializedName("start_hour_minute") val startTime: String,
    @SerializedName("end_hour_minute") val endTime: String,
    @SerializedName("start_date") val startDate: String,
    @SerializedName("end_date") val endDate: String,
    @SerializedName("icon") val iconUrl: String?,
    @SerializedName("dipu") val dipu: Long = 3,
    @SerializedName("tipu") val tipu: Long = 5,
    @SerializedName("dcpu") val dcpu: Long = 3,
    @SerializedName("tcpu") val tcpu: Long = 5
)
