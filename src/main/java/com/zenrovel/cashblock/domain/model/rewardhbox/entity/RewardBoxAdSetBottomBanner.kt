/*
 * The reward box's bottom banner ad: its adUse switch and placement ID.
 */
package com.zenrovel.cashblock.domain.model.rewardhbox.entity

data class RewardBoxAdSetBottomBanner(
    val adUse: Boolean = false,
    val placementID: String = "",
)
