/*
 * Whether a banner can pay a direct reward, and how many points; the defaults are false and zero.
 */
package com.zenrovel.cashblock.domain.model.banner.entity

data class BannerDirectRewardData(
    val rewardable: Boolean = false,
    val rewardPoint: Int = 0,
)
