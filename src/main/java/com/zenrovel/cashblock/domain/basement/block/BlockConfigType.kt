package com.zenrovel.cashblock.domain.basement.block

/**
 * Manifest meta-data keys that the host app may set for the block.
 */
enum class BlockConfigType(val value: String) {
    CONFIG_HOST_TYPE("com.zenrovel.cashblock.config.host"),
    CONFIG_MARKET_TYPE("com.zenrovel.cashblock.config.market"),
    CONFIG_DEVELOPER("com.zenrovel.cashblock.config.developer"),
    CONFIG_MAINTENANCE("com.zenrovel.cashblock.config.maintenance"),
}
