/*
 * Gson model of one priority content item, mapping snake_case keys such as image_url and
 * content_type to camelCase properties; all five fields are declared as non-null strings.
 */
package com.zenvitec.buzzad.benefit.core.ad.domain.model

import com.google.gson.annotations.SerializedName

data class PriorityContentResponse(
    @SerializedName("cursor")
    val cursor: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("deeplink")
    val deeplink: String,
    @SerializedName("content_type")
    val contentType: String
)
