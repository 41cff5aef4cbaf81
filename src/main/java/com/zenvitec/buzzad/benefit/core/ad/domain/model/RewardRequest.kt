/*
 * Plain reward request data with no JSON key mapping; only baseReward may be null.
 */
package com.zenvitec.buzzad.benefit.core.ad.domain.model

data class RewardRequest(
    val unitId: String,
    val clickUrl: String,
    val userId: String,
    val deviceId: Long,
    val reward: Int,
    val baseReward: Int?,
)
