package com.zenvitec.booster.internal.feature.gifticon.infrastructure

import com.google.gson.annotations.SerializedName

/** A gifticon as the booster server sends it; image_url is set once it is published. */
data class GifticonDto(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String?,
    @SerializedName("brand_name") val brandName: String?,
    @SerializedName("thumbnail_url") val thumbnailUrl: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("image_url") val imageUrl: String?,
)
