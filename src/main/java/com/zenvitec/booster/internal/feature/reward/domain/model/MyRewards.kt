package com.zenvitec.booster.internal.feature.reward.domain.model

/** How much of each reward the user holds. */
data class MyRewards(
    val point: Int,
    val gifticonCount: Int,
    val couponCount: Int,
    val ticketCount: Int,
)
