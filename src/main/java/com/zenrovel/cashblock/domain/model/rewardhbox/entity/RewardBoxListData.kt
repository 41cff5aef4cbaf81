/*
 * One reward box in a list, with its period, limits and remaining count.
 */
package com.zenrovel.cashblock.domain.model.rewardhbox.entity

data class RewardBoxListData(
    val boxID: String = "",
    val boxName: String = "",
    val isActive: Boolean = false,
    val period: Int = 0,
    val limitCount: Int = 0,
    val remainCount: Int = 0,
    val lotteryReward: Int = 0,
)
