/*
 * The offerwall's available total reward, zero by default.
 */
package com.zenrovel.cashblock.domain.model.ofw.entity

data class OfwAvailableRewardData(
    val totalReward: Int = 0,
)
