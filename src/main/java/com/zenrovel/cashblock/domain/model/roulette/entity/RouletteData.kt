/*
 * One roulette: its id, name, ticket count and the rewards as integers.
 */
package com.zenrovel.cashblock.domain.model.roulette.entity

data class RouletteData(
    val rouletteID: String = "",
    val name: String = "",
    val ticketCount: Int = 0,
    val rewards: List<Int> = emptyList(),
)
