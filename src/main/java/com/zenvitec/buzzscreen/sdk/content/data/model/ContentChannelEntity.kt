/*
 * Gson model of a single channel; each field is bound to its JSON key, with icon_url read into
 * iconUrl.
 */
package com.zenvitec.buzzscreen.sdk.content.data.model

import com.google.gson.annotations.SerializedName

data class ContentChannelEntity(
    @SerializedName("id") val id: Long,
    @SerializedName("category")  val category: String,
    @SerializedName("icon_url") val iconUrl: String,
    @SerializedName("name") val name: String,
)
