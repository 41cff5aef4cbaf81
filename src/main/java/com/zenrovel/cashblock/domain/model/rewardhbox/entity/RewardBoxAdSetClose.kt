/*
 * The reward box's close ad: its adUse and adPass switches and placement ID, off by default.
 */
package com.zenrovel.cashblock.domain.model.rewardhbox.entity

data class RewardBoxAdSetClose(
    val adUse: Boolean = false,
    val adPass: Boolean = false,
    val placementID: String = "",
)
