/*
 * The reward box's open ad: its adUse and adPass switches and placement ID, off by default.
 */
package com.zenrovel.cashblock.domain.model.rewardhbox.entity

data class RewardBoxAdSetOpen(
    val adUse: Boolean = false,
    val adPass: Boolean = false,
    val placementID: String = "",
)
