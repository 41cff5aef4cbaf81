package com.zenrovel.cashblock.business.data.behavior.basement

/**
 * The store a host app is published in (BlockConfigType.CONFIG_MARKET_TYPE), sent with each request.
 */
enum class BehaviorMarketType(val value: String) {
    GOOGLE("google"),
    ONESTORE("onestore"),
    GALAXY("galaxy");

    companion object {
        fun from(value: String): BehaviorMarketType? = values().firstOrNull { it.value.equals(value, true) }
    }
}
