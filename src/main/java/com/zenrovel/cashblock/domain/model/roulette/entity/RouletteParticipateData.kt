/*
 * The result of one roulette participation: its id and the reward.
 */
package com.zenrovel.cashblock.domain.model.roulette.entity

data class RouletteParticipateData(
    val participateID: String = "",
    val reward: Int = 0,
)
