/*
 * Gson-mapped point balance response; toModel copies its four fields one to one into the domain
 * Point, with point_unit becoming unit.
 */
package com.zenvitec.booster.internal.feature.point.infrastructure

import com.google.gson.annotations.SerializedName
import com.zenvitec.booster.internal.feature.point.domain.Point

internal data class PointResponseDto(
    @SerializedName("amount") val amount: Int,
    @SerializedName("point_unit") val unit: String,
    @SerializedName("description") val description: String,
    @SerializedName("icon_url") val iconUrl: String
) {
    fun toModel() = Point(
        amount = amount,
        unit = unit,
        description = description,
        iconUrl = iconUrl,
    )
}
