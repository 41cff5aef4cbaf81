package com.zenvitec.booster.internal.feature.point.infrastructure

import c8.c_2
import com.zenvitec.booster.internal.feature.point.domain.PointRedemptionHistory
import com.zenvitec.booster.internal.library.date.toDateWithoutTimezone

/**
 * Wire key "description" is stored as body, and date arrives as a string that toModel converts.
 */
internal data class PointRedemptionHistoryResponseDto(
    @c_2("id") val id: Int,
    @c_2("point_amount") val pointAmount: Int,
    @c_2("date") val date: String,
    @c_2("title") val title: String,
    @c_2("description") val body: String
) {
    fun toModel(): PointRedemptionHistory {
        return PointRedemptionHistory(
            id = id,
            title = title,
            body = body,
            date = date.toDateWithoutTimezone(),
            pointAmount = pointAmount,
        )
    }
}
