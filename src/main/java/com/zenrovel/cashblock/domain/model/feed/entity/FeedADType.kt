package com.zenrovel.cashblock.domain.model.feed.entity

/**
 * The feed item's type field; an unknown type is UNKNOWN.
 */
enum class FeedADType(val value: String) {
    NATIVE("native"),
    IMAGE("image"),
    UNKNOWN("");

    companion object {
        fun from(value: String): FeedADType = values().firstOrNull { it.value.equals(value, true) } ?: UNKNOWN
    }
}
