package com.zenrovel.cashblock.domain.model.adunit.entity

/**
 * The ad format a placement's unit serves; an unknown unitID is null.
 */
enum class AdsPlacementUnit(val value: String) {
    Banner("banner"),
    Native("native"),
    Interstitial("interstitial");

    companion object {
        fun from(value: String): AdsPlacementUnit? = values().firstOrNull { it.value.equals(value, true) }
    }
}
