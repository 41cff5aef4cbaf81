package com.zenvitec.booster.internal.feature.gifticon.domain

/** A gifticon the user won: Idle until the user asks for it, then Published with its image. */
data class Gifticon(
    val id: String,
    val name: String,
    val brandName: String,
    val thumbnailUrl: String,
    val state: State,
) {
    sealed class State {
        object Idle : State()
        data class Published(val imageUrl: String) : State()
    }
}
