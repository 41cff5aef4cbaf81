/*
 * A reward box result shown to the user: amount, title and message.
 */
package com.zenrovel.cashblock.domain.model.rewardhbox.entity

data class RewardBoxReward(
    val rewardAmount: String = "",
    val rewardTitle: String = "",
    val rewardMessage: String = "",
)
