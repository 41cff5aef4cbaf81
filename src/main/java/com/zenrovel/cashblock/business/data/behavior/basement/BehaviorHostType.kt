package com.zenrovel.cashblock.business.data.behavior.basement

/**
 * The server environment a host app names in its manifest meta-data (BlockConfigType.CONFIG_HOST_TYPE).
 */
enum class BehaviorHostType(val value: String) {
    DEV("dev"),
    QA("qa"),
    STAGE("stage"),
    LIVE("live");

    companion object {
        fun from(value: String): BehaviorHostType? = values().firstOrNull { it.value.equals(value, true) }
    }
}
