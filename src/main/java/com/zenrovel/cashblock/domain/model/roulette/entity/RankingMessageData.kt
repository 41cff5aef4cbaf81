/*
 * A ranking line of a roulette: participation id, reward and message.
 */
package com.zenrovel.cashblock.domain.model.roulette.entity

data class RankingMessageData(
    val participateID: String = "",
    val reward: Int = 0,
    val message: String = "",
)
