package com.zenrovel.cashblock.domain.model.rewardhbox.entity

/**
 * Where a box image is drawn; images of any other locateType are left out.
 */
enum class RewardBoxImageLocateType(val value: String) {
    BACKGROUND("background"),
    BOX("box"),
    OPEN("open");

    companion object {
        fun of(value: String): RewardBoxImageLocateType? = values().firstOrNull { it.value.equals(value, true) }
    }
}
