package com.zenvitec.booster.internal.feature.point.infrastructure

import c8.c_2
import com.zenvitec.booster.internal.feature.point.domain.Point

/**
 * Wire key "point_unit" becomes unit, which PointRepositoryImpl remembers after each fetched
 * point.
 */
internal data class PointResponseDto(
    @c_2("amount") val amount: Int,
    @c_2("point_unit") val unit: String,
    @c_2("description") val description: String,
    @c_2("icon_url") val iconUrl: String
) {
    fun toModel() = Point(
        amount = amount,
        unit = unit,
        description = description,
        iconUrl = iconUrl,
    )
}
