package com.zenrovel.cashblock.domain.model.feed.entity

/**
 * When a feed item pays its reward; an unknown reward_condition is UNKNOWN.
 */
enum class FeedRewardConditionType(val value: String) {
    CLICK("click"),
    ACTION("action"),
    UNKNOWN("");

    companion object {
        fun from(value: String): FeedRewardConditionType = values().firstOrNull { it.value.equals(value, true) } ?: UNKNOWN
    }
}
