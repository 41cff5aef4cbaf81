/*
 * Holds a preview message, its landing URL and an optional icon URL, read by Gson from snake_case
 * JSON keys.
 */
package com.zenvitec.buzzad.benefit.pop.preview.domain.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class CustomPreviewMessage(
    @SerializedName("message") val message: String,
    @SerializedName("landing_url") val landingUrl: String,
    @SerializedName("icon") val iconUrl: String?,
)
