/*
 * Gson-mapped shape of one redemption history entry from the API, turned into the domain model by
 * toModel. The JSON field description lands in the model's body.
 */
package com.zenvitec.booster.internal.feature.point.infrastructure

import com.google.gson.annotations.SerializedName
import com.zenvitec.booster.internal.feature.point.domain.PointRedemptionHistory
import com.zenvitec.booster.internal.library.date.toDateWithoutTimezone

internal data class PointRedemptionHistoryResponseDto(
    @SerializedName("id") val id: Int,
    @SerializedName("point_amount") val pointAmount: Int,
    @SerializedName("date") val date: String,
    @SerializedName("title") val title: String,
    @SerializedName("description") val body: String
) {
    /**
     * The date stays a raw string through Gson and is only converted here with
     * toDateWithoutTimezone.
     */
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
