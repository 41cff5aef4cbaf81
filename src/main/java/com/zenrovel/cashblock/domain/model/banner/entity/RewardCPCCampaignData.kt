/*
 * A click campaign with its image URL, reward and limitSeconds, all empty or zero by default.
 */
package com.zenrovel.cashblock.domain.model.banner.entity

data class RewardCPCCampaignData(
    val cpcID: String = "",
    val imageUrl: String = "",
    val reward: Int = 0,
    val limitSeconds: Long = 0,
)
