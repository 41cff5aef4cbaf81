/*
 * The reward box's popup ad. It holds the close button's delay and its size and position rates,
 * the view's centring and position rate, and a mutable adUnusualNetwork list. adTimming defaults
 * to 7.
 */
package com.zenrovel.cashblock.domain.model.rewardhbox.entity

data class RewardBoxAdSetPopup(
    val adUse: Boolean = false,
    val adPass: Boolean = false,
    val adTimming: Int = 7,
    val adCloseButtonDelayTime: Long = 0,
    val adCloseButtonSizeRate: Float = 1.0f,
    val adCloseButtonPositionRate: Float = 0.0f,
    val adCloseButtonUnusualPositionRate: Float = 1.2f,
    val adViewCenterInScreen: Boolean = false,
    val adViewPositionRate: Float = 0.5f,
    val adUnusualNetwork: MutableList<String> = mutableListOf(),
    val placementID: String = "",
)
