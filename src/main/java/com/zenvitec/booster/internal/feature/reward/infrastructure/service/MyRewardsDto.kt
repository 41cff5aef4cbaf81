/*
 * Gson shape of the my-rewards reply. Each count may be absent, and toModel turns any absent count
 * into 0.
 */
package com.zenvitec.booster.internal.feature.reward.infrastructure.service

import com.google.gson.annotations.SerializedName
import com.zenvitec.booster.internal.feature.reward.domain.model.MyRewards

data class MyRewardsDto(
    @SerializedName("point") val point: Int?,
    @SerializedName("gifticon_count") val gifticonCount: Int?,
    @SerializedName("coupon_count") val couponCount: Int?,
    @SerializedName("ticket_count") val ticketCount: Int?,
) {
    /**
     * Example: {"point": 50} gives MyRewards(50, 0, 0, 0).
     */
    fun toModel() = MyRewards(point ?: 0, gifticonCount ?: 0, couponCount ?: 0, ticketCount ?: 0)
}
